package com.cylario.sdxhy;

import android.support.annotation.IdRes;

/**
 * Holds int constants named after resource IDs. Every field is static final and initialised with a
 * literal, so each is a compile-time constant. That lets it appear where Java requires constants,
 * such as annotation arguments and switch case labels. Such constants are also inlined into the
 * classes that use them. If a value here changes, classes compiled against the old value keep it
 * until they are recompiled.
 */
public final class R2 {
  /**
   * Only view IDs live in this nested class. Each value's upper 16 bits are 0x7f10, so all entries
   * come from one resource type in one package. Only the lower 16 bits tell them apart, e.g.
   * 0x7f100271 for activity_main versus 0x7f100068 for add. No two fields share a value, and that
   * must stay true. A switch over these constants with a repeated value would not compile, and
   * findViewById-style lookups would hit the wrong view.
   */
  public static final class id {
    @IdRes
    public static final int activity_main = 0x7f100271;

    @IdRes
    public static final int add = 0x7f100068;

    @IdRes
    public static final int addVideo = 0x7f1002d1;

    @IdRes
    public static final int addView = 0x7f100129;

    @IdRes
    public static final int aflb = 0x7f100116;

    @IdRes
    public static final int afqk = 0x7f1002a9;

    @IdRes
    public static final int alertTitle = 0x7f1000ba;

    @IdRes
    public static final int all = 0x7f100083;

    @IdRes
    public static final int always = 0x7f100091;

    @IdRes
    public static final int async = 0x7f100085;

    @IdRes
    public static final int attention_lay = 0x7f10014b;

    @IdRes
    public static final int audio_empty_layout = 0x7f10028d;

    @IdRes
    public static final int auto = 0x7f100072;

    @IdRes
    public static final int autoTxt_account = 0x7f100177;

    @IdRes
    public static final int auto_center = 0x7f1000a3;

    @IdRes
    public static final int back = 0x7f100504;

    @IdRes
    public static final int back_name = 0x7f10039c;

    @IdRes
    public static final int badge_delete = 0x7f100572;

    @IdRes
    public static final int banner_home = 0x7f10022b;

    @IdRes
    public static final int base_layout = 0x7f1003d1;

    @IdRes
    public static final int beginning = 0x7f100089;

    @IdRes
    public static final int blacklist_status = 0x7f10043a;

    @IdRes
    public static final int blacklist_text_status = 0x7f10043b;

    @IdRes
    public static final int blocking = 0x7f100086;

    @IdRes
    public static final int bmjy_no = 0x7f100172;

    @IdRes
    public static final int bmjy_yes = 0x7f100171;

    @IdRes
    public static final int bottom = 0x7f100073;

    @IdRes
    public static final int bottom_control = 0x7f100596;

    @IdRes
    public static final int bottom_progressbar = 0x7f100594;

    @IdRes
    public static final int bottomline = 0x7f100362;

    @IdRes
    public static final int bt_ok = 0x7f10017d;

    @IdRes
    public static final int bt_set = 0x7f100202;

    @IdRes
    public static final int bt_sjjl = 0x7f100200;

    @IdRes
    public static final int bt_sjsb = 0x7f1001ff;

    @IdRes
    public static final int bt_xhjl = 0x7f1001fe;

    @IdRes
    public static final int bt_xx = 0x7f100201;

    @IdRes
    public static final int btnCancel = 0x7f100330;

    @IdRes
    public static final int btnSubmit = 0x7f100332;

    @IdRes
    public static final int btn_cancel = 0x7f100433;

    @IdRes
    public static final int btn_commit = 0x7f100434;

    @IdRes
    public static final int btn_dz = 0x7f1002ba;

    @IdRes
    public static final int btn_left = 0x7f1003d3;

    @IdRes
    public static final int btn_login = 0x7f100179;

    @IdRes
    public static final int btn_next_one = 0x7f100217;

    @IdRes
    public static final int btn_next_two = 0x7f100221;

    @IdRes
    public static final int btn_ok = 0x7f1003d9;

    @IdRes
    public static final int btn_register = 0x7f10021c;

    @IdRes
    public static final int btn_right = 0x7f1003d4;

    @IdRes
    public static final int btn_up_one = 0x7f100220;

    @IdRes
    public static final int btn_up_two = 0x7f10021b;

    @IdRes
    public static final int buttonPanel = 0x7f1000ad;

    @IdRes
    public static final int cache_size = 0x7f10027d;

    @IdRes
    public static final int calkit_list_view_select_member = 0x7f1000d7;

    @IdRes
    public static final int callkit_btn_ok = 0x7f1000d9;

    /**
     * Field names keep the exact spelling and case of the ID names, mixed camelCase and snake_case
     * included. Compare calkit_list_view_select_member with callkit_btn_ok. Source code refers to
     * each constant by that name, so renaming a field breaks every reference to it even when the
     * value stays the same.
     */
    @IdRes
    public static final int callkit_callhang_up_left = 0x7f100537;

    @IdRes
    public static final int callkit_conference_selected_number = 0x7f1000d8;

    /**
     * Odd spellings such as mutilAudio and signleVideo are part of the names. Code that looks up
     * these constants must use them letter for letter.
     */
    @IdRes
    public static final int callkit_mutilAudio_Floatinglayer = 0x7f100560;

    @IdRes
    public static final int callkit_voip_user_name_signleVideo = 0x7f100527;

    @IdRes
    public static final int camera = 0x7f100425;

    @IdRes
    public static final int camera_mask = 0x7f100515;

    @IdRes
    public static final int can_edit_tip1 = 0x7f1002b8;

    @IdRes
    public static final int can_edit_tip2 = 0x7f1002bb;

    @IdRes
    public static final int can_edit_tip3 = 0x7f1002bd;

    @IdRes
    public static final int can_edit_tip4 = 0x7f1002bf;

    @IdRes
    public static final int can_edit_tip5 = 0x7f1002c1;

    @IdRes
    public static final int can_edit_tip6 = 0x7f1002c3;

    @IdRes
    public static final int can_edit_tipvideo = 0x7f1002cd;

    @IdRes
    public static final int can_edit_tipvoice = 0x7f1002d2;

    @IdRes
    public static final int cancel = 0x7f100306;

    @IdRes
    public static final int cancelBtn = 0x7f1003dc;

    @IdRes
    public static final int cancel_action = 0x7f1003f3;

    @IdRes
    public static final int catalog_listview = 0x7f10050b;

    @IdRes
    public static final int catalog_window = 0x7f10050a;

    @IdRes
    public static final int cbLoopViewPager = 0x7f100333;

    @IdRes
    public static final int cb_name = 0x7f100368;

    @IdRes
    public static final int cc_scolall = 0x7f10033e;

    @IdRes
    public static final int center = 0x7f100074;

    @IdRes
    public static final int center_horizontal = 0x7f100075;

    @IdRes
    public static final int center_vertical = 0x7f100076;

    @IdRes
    public static final int ch_dc1 = 0x7f1002c5;

    @IdRes
    public static final int ch_dc2 = 0x7f1002c6;

    @IdRes
    public static final int changephone = 0x7f100277;

    @IdRes
    public static final int check = 0x7f10041f;

    /**
     * Numbered siblings (check1, check2, checkaf1, checkaf2, ch_dc1, ch_dc2) carry unrelated
     * values, e.g. 0x7f1002e7 and 0x7f1002e8 here but 0x7f1002c5 and 0x7f1002c6 for ch_dc1 and
     * ch_dc2. Code must not compute one sibling's ID from another's by adding an offset. Each name
     * has to be referenced on its own.
     */
    @IdRes
    public static final int check1 = 0x7f1002e7;

    @IdRes
    public static final int check2 = 0x7f1002e8;

    @IdRes
    public static final int checkaf1 = 0x7f1002e3;

    @IdRes
    public static final int checkaf2 = 0x7f1002e4;

    @IdRes
    public static final int checkbox = 0x7f1000bd;

    @IdRes
    public static final int checkbox1 = 0x7f10039e;

    @IdRes
    public static final int child2 = 0x7f1003ce;

    @IdRes
    public static final int choucha = 0x7f1002c9;

    @IdRes
    public static final int chronometer = 0x7f1003fa;

    /**
     * Some names, like center, bottom, fill and clip_vertical, read like layout keywords. Here
     * they are plain view ID constants of the same kind as the rest, with their own values, e.g.
     * center is 0x7f100074.
     */
    @IdRes
    public static final int circle = 0x7f100070;

    @IdRes
    public static final int cjhzzw = 0x7f1001c8;

    @IdRes
    public static final int clean_friend = 0x7f10032c;

    @IdRes
    public static final int clearcache = 0x7f10027c;

    @IdRes
    public static final int clip_horizontal = 0x7f10007f;

    @IdRes
    public static final int clip_vertical = 0x7f100080;

    @IdRes
    public static final int close_record = 0x7f100287;

    @IdRes
    public static final int clrtab = 0x7f100376;

    @IdRes
    public static final int cltime = 0x7f100378;

    @IdRes
    public static final int clz = 0x7f100441;

    @IdRes
    public static final int collapseActionView = 0x7f100092;

    @IdRes
    public static final int confirm = 0x7f100305;

    @IdRes
    public static final int confirmpwd = 0x7f1000e4;

    @IdRes
    public static final int contact_below = 0x7f100299;

    @IdRes
    public static final int contact_name = 0x7f10044b;

    @IdRes
    public static final int contact_phone = 0x7f100298;

    @IdRes
    public static final int contact_top = 0x7f100297;

    @IdRes
    public static final int container = 0x7f100309;

    @IdRes
    public static final int content = 0x7f100096;

    @IdRes
    public static final int contentPanel = 0x7f1000b0;

    @IdRes
    public static final int content_container = 0x7f1003d8;

    @IdRes
    public static final int coordinator = 0x7f10030a;

    @IdRes
    public static final int cover = 0x7f100595;

    @IdRes
    public static final int create_groupname = 0x7f10011c;

    @IdRes
    public static final int create_ok = 0x7f10011d;

    @IdRes
    public static final int current = 0x7f100597;

    @IdRes
    public static final int custom = 0x7f1000b7;

    @IdRes
    public static final int customPanel = 0x7f1000b6;

    @IdRes
    public static final int date = 0x7f100259;

    @IdRes
    public static final int day = 0x7f100408;

    @IdRes
    public static final int dclx = 0x7f1001e5;

    @IdRes
    public static final int decor_content_parent = 0x7f1000c4;

    @IdRes
    public static final int default_activity_button = 0x7f1000aa;

    @IdRes
    public static final int delete = 0x7f10038f;

    @IdRes
    public static final int deliver_tip = 0x7f10031f;

    @IdRes
    public static final int description = 0x7f1004c6;

    @IdRes
    public static final int design_bottom_sheet = 0x7f10030c;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f100313;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f100312;

    @IdRes
    public static final int design_menu_item_text = 0x7f100311;

    @IdRes
    public static final int design_navigation_view = 0x7f100310;

    @IdRes
    public static final int dis = 0x7f10025d;

    @IdRes
    public static final int dis_catalog = 0x7f1003b7;

    @IdRes
    public static final int dis_dialog = 0x7f100291;

    @IdRes
    public static final int dis_frienditem = 0x7f1003b8;

    @IdRes
    public static final int dis_friendlistview = 0x7f100290;

    @IdRes
    public static final int dis_friendname = 0x7f1003ba;

    @IdRes
    public static final int dis_frienduri = 0x7f1003b9;

    @IdRes
    public static final int dis_select = 0x7f1003bb;

    @IdRes
    public static final int dis_show_no_friend = 0x7f10028f;

    @IdRes
    public static final int dis_sidrbar = 0x7f100292;

    @IdRes
    public static final int disableHome = 0x7f10005c;

    @IdRes
    public static final int discu_clean = 0x7f10012f;

    @IdRes
    public static final int discu_gridview = 0x7f10012c;

    @IdRes
    public static final int discu_member_size = 0x7f10012b;

    @IdRes
    public static final int discu_quit = 0x7f100133;

    @IdRes
    public static final int drawer_layout = 0x7f100213;

    @IdRes
    public static final int drawer_layout_jz_history = 0x7f100222;

    @IdRes
    public static final int ed_phone_num = 0x7f100216;

    @IdRes
    public static final int ed_psd = 0x7f100219;

    @IdRes
    public static final int ed_psd_cfm = 0x7f10021a;

    @IdRes
    public static final int ed_verty_code = 0x7f10021e;

    @IdRes
    public static final int edit_area = 0x7f100154;

    @IdRes
    public static final int edit_bz = 0x7f100255;

    @IdRes
    public static final int edit_query = 0x7f1000c8;

    @IdRes
    public static final int edit_search = 0x7f1002b4;

    @IdRes
    public static final int end = 0x7f100077;

    @IdRes
    public static final int end_padder = 0x7f100400;

    @IdRes
    public static final int enter = 0x7f1004c7;

    @IdRes
    public static final int enterAlways = 0x7f100063;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f100064;

    @IdRes
    public static final int error_img = 0x7f1003ed;

    @IdRes
    public static final int error_network = 0x7f100097;

    @IdRes
    public static final int error_title = 0x7f1003eb;

    @IdRes
    public static final int error_unknown = 0x7f100098;

    @IdRes
    public static final int et_bax_filter = 0x7f1003e2;

    @IdRes
    public static final int et_bcsm = 0x7f100446;

    @IdRes
    public static final int et_bm = 0x7f100160;

    @IdRes
    public static final int et_bm_old = 0x7f100161;

    @IdRes
    public static final int et_bmjy = 0x7f100173;

    @IdRes
    public static final int et_bz = 0x7f100174;

    @IdRes
    public static final int et_des = 0x7f100121;

    @IdRes
    public static final int et_des_dx = 0x7f1002be;

    @IdRes
    public static final int et_des_syax_area = 0x7f1002c2;

    @IdRes
    public static final int et_des_syax_length = 0x7f1002c0;

    @IdRes
    public static final int et_des_syax_tj = 0x7f1002c4;

    @IdRes
    public static final int et_des_zrr = 0x7f1002dd;

    @IdRes
    public static final int et_dz = 0x7f100162;

    @IdRes
    public static final int et_dz_lgtd = 0x7f100167;

    @IdRes
    public static final int et_dz_lttd = 0x7f100168;

    @IdRes
    public static final int et_gcmc = 0x7f100443;

    @IdRes
    public static final int et_hhmc_filter = 0x7f1003e1;

    @IdRes
    public static final int et_ip = 0x7f10017c;

    @IdRes
    public static final int et_jz_number_filter = 0x7f1003e0;

    @IdRes
    public static final int et_password = 0x7f100178;

    @IdRes
    public static final int et_river = 0x7f1003cc;

    @IdRes
    public static final int et_search = 0x7f10014e;

    @IdRes
    public static final int et_shxm_name = 0x7f1002ec;

    @IdRes
    public static final int et_title = 0x7f100120;

    @IdRes
    public static final int et_wtms = 0x7f1002e1;

    @IdRes
    public static final int et_wtxh = 0x7f1002e0;

    @IdRes
    public static final int evaluate_text = 0x7f1004e1;

    @IdRes
    public static final int event3 = 0x7f1003cd;

    @IdRes
    public static final int eventSrc = 0x7f100344;

    @IdRes
    public static final int event_dz = 0x7f100164;

    @IdRes
    public static final int event_process_del = 0x7f10037c;

    @IdRes
    public static final int event_process_edit = 0x7f10037b;

    @IdRes
    public static final int event_type = 0x7f10015c;

    @IdRes
    public static final int eventcd = 0x7f100147;

    @IdRes
    public static final int eventclfs = 0x7f100148;

    @IdRes
    public static final int eventdate = 0x7f100364;

    @IdRes
    public static final int eventdes = 0x7f100365;

    @IdRes
    public static final int eventdz = 0x7f1000f7;

    @IdRes
    public static final int eventimg = 0x7f100342;

    @IdRes
    public static final int eventitle = 0x7f100347;

    @IdRes
    public static final int eventlx = 0x7f1000f6;

    @IdRes
    public static final int eventms = 0x7f1000f8;

    @IdRes
    public static final int eventname = 0x7f1000f5;

    @IdRes
    public static final int eventprogress = 0x7f100363;

    @IdRes
    public static final int eventstatus = 0x7f100361;

    @IdRes
    public static final int eventxz = 0x7f1001f2;

    @IdRes
    public static final int exit = 0x7f100284;

    @IdRes
    public static final int exitUntilCollapsed = 0x7f100065;

    @IdRes
    public static final int expand_activities_button = 0x7f1000a8;

    @IdRes
    public static final int expanded_menu = 0x7f1000bc;

    @IdRes
    public static final int ext_main_bar = 0x7f10049a;

    @IdRes
    public static final int fill = 0x7f100081;

    @IdRes
    public static final int fill_horizontal = 0x7f100082;

    @IdRes
    public static final int fill_vertical = 0x7f100078;

    @IdRes
    public static final int finish = 0x7f10037d;

    @IdRes
    public static final int first_image = 0x7f100414;

    @IdRes
    public static final int fixed = 0x7f10009f;

    @IdRes
    public static final int fj_continter = 0x7f1001fc;

    @IdRes
    public static final int fl_content = 0x7f100418;

    @IdRes
    public static final int folder_list = 0x7f100436;

    @IdRes
    public static final int follow = 0x7f1004c8;

    @IdRes
    public static final int forever = 0x7f100087;

    @IdRes
    public static final int fou = 0x7f1002d7;

    @IdRes
    public static final int fra = 0x7f100233;

    @IdRes
    public static final int fra_offine = 0x7f100183;

    @IdRes
    public static final int fra_video = 0x7f1003a7;

    @IdRes
    public static final int fra_vis = 0x7f100123;

    @IdRes
    public static final int friend_header = 0x7f100327;

    @IdRes
    public static final int friend_name = 0x7f100328;

    @IdRes
    public static final int fullWebView = 0x7f1003cb;

    @IdRes
    public static final int fullscreen = 0x7f10059a;

    @IdRes
    public static final int func = 0x7f1004c5;

    /**
     * ghost_view, home and item_touch_helper_previous_elevation hold the smallest values in this
     * class (0x7f100004 to 0x7f100006). Code must not infer ordering or grouping from such value
     * ranges. Only equality of IDs is meaningful.
     */
    @IdRes
    public static final int ghost_view = 0x7f100004;

    @IdRes
    public static final int glsurfaceView = 0x7f1000db;

    @IdRes
    public static final int gridlist = 0x7f100509;

    @IdRes
    public static final int gridview = 0x7f100135;

    @IdRes
    public static final int group_announcement = 0x7f100140;

    @IdRes
    public static final int group_clean = 0x7f100144;

    @IdRes
    public static final int group_code = 0x7f100141;

    @IdRes
    public static final int group_dismiss = 0x7f100134;

    @IdRes
    public static final int group_displayname = 0x7f100130;

    @IdRes
    public static final int group_displayname_text = 0x7f100131;

    @IdRes
    public static final int group_header = 0x7f10013c;

    @IdRes
    public static final int group_info = 0x7f100295;

    @IdRes
    public static final int group_member_online_status = 0x7f100138;

    @IdRes
    public static final int group_member_search = 0x7f100293;

    @IdRes
    public static final int group_member_size = 0x7f100137;

    @IdRes
    public static final int group_member_size_item = 0x7f100136;

    @IdRes
    public static final int group_name = 0x7f10013e;

    @IdRes
    public static final int group_quit = 0x7f100145;

    @IdRes
    public static final int gv_card = 0x7f10036f;

    @IdRes
    public static final int gz = 0x7f10014c;

    @IdRes
    public static final int hdmc = 0x7f1000f1;

    @IdRes
    public static final int header = 0x7f1000e8;

    @IdRes
    public static final int hecha = 0x7f1002c8;

    @IdRes
    public static final int hf_tab1 = 0x7f1000f9;

    @IdRes
    public static final int hf_tab2 = 0x7f1000fb;

    @IdRes
    public static final int hl_type = 0x7f1002b7;

    @IdRes
    public static final int hlmc = 0x7f1000ef;

    @IdRes
    public static final int home = 0x7f100005;

    @IdRes
    public static final int homeAsUp = 0x7f10005d;

    @IdRes
    public static final int horizontalScrollView = 0x7f1000fe;

    @IdRes
    public static final int horizontalScrollView_fj = 0x7f1001fb;

    @IdRes
    public static final int horizontalScrollView_video = 0x7f1002cf;

    @IdRes
    public static final int horizontalScrollView_zzh = 0x7f10010b;

    @IdRes
    public static final int horvoiceview = 0x7f10028a;

    @IdRes
    public static final int hour = 0x7f100409;

    @IdRes
    public static final int hs_txt = 0x7f100212;

    @IdRes
    public static final int icon = 0x7f1000ac;

    @IdRes
    public static final int icon_group = 0x7f1003ff;

    @IdRes
    public static final int icon_phone = 0x7f10024a;

    @IdRes
    public static final int id_ll_ok = 0x7f100428;

    @IdRes
    public static final int id_ll_root = 0x7f100435;

    @IdRes
    public static final int id_titleBar = 0x7f10042a;

    @IdRes
    public static final int ifRoom = 0x7f100093;

    @IdRes
    public static final int image = 0x7f1000a9;

    @IdRes
    public static final int imageButton = 0x7f1000df;

    @IdRes
    public static final int imageView = 0x7f1000dd;

    @IdRes
    public static final int image_check = 0x7f10039f;

    @IdRes
    public static final int image_layout = 0x7f100511;

    @IdRes
    public static final int image_num = 0x7f100417;

    @IdRes
    public static final int image_view_crop = 0x7f100591;

    @IdRes
    public static final int image_view_state_aspect_ratio = 0x7f100583;

    @IdRes
    public static final int image_view_state_rotate = 0x7f100585;

    @IdRes
    public static final int image_view_state_scale = 0x7f100581;

    @IdRes
    public static final int img = 0x7f1002fd;

    @IdRes
    public static final int imgRichpushBtnBack = 0x7f1003c7;

    @IdRes
    public static final int imgView = 0x7f1003c8;

    @IdRes
    public static final int img_Group_portrait = 0x7f10011b;

    @IdRes
    public static final int img_continter = 0x7f1000ff;

    @IdRes
    public static final int img_continter_zzh = 0x7f10010c;

    @IdRes
    public static final int imgbc_continter = 0x7f10035a;

    @IdRes
    public static final int imgbtn_custom_nav_back = 0x7f1002ac;

    @IdRes
    public static final int imgbtn_custom_nav_option = 0x7f1002b1;

    @IdRes
    public static final int imgys_continter = 0x7f1001ed;

    @IdRes
    public static final int index_total = 0x7f100505;

    @IdRes
    public static final int indicator = 0x7f100214;

    @IdRes
    public static final int info = 0x7f1003fb;

    @IdRes
    public static final int ing_eventstatus = 0x7f100373;

    @IdRes
    public static final int insp_text = 0x7f100397;

    @IdRes
    public static final int introduction = 0x7f1004df;

    @IdRes
    public static final int isData = 0x7f100203;

    @IdRes
    public static final int italic = 0x7f100088;

    @IdRes
    public static final int item_aiv_friend_image = 0x7f100383;

    @IdRes
    public static final int item_check_sel = 0x7f100369;

    @IdRes
    public static final int item_iv_group_image = 0x7f100388;

    @IdRes
    public static final int item_iv_record_image = 0x7f10037e;

    @IdRes
    public static final int item_lin_sqr = 0x7f10036c;

    @IdRes
    public static final int item_ll_chatting_records_detail = 0x7f10037f;

    @IdRes
    public static final int item_ll_friend_name = 0x7f100384;

    @IdRes
    public static final int item_ll_group_contains_member = 0x7f100389;

    @IdRes
    public static final int item_persion_deliver = 0x7f10036a;

    @IdRes
    public static final int item_person_contain = 0x7f10036b;

    @IdRes
    public static final int item_spr = 0x7f10036d;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f100006;

    @IdRes
    public static final int item_tv_all = 0x7f10036e;

    @IdRes
    public static final int item_tv_chat_name = 0x7f100380;

    @IdRes
    public static final int item_tv_chatting_records_date = 0x7f100382;

    @IdRes
    public static final int item_tv_chatting_records_detail = 0x7f100381;

    @IdRes
    public static final int item_tv_friend_display_name = 0x7f100386;

    @IdRes
    public static final int item_tv_friend_name = 0x7f100385;

    @IdRes
    public static final int item_tv_friend_name_single = 0x7f100387;

    @IdRes
    public static final int item_tv_group_name = 0x7f10038a;

    @IdRes
    public static final int item_tv_group_name_single = 0x7f10038b;

    @IdRes
    public static final int iv_add = 0x7f100256;

    @IdRes
    public static final int iv_af = 0x7f100353;

    @IdRes
    public static final int iv_announce = 0x7f1002fa;

    @IdRes
    public static final int iv_announce_arrow = 0x7f1002fb;

    @IdRes
    public static final int iv_audio = 0x7f100105;

    @IdRes
    public static final int iv_avatar = 0x7f1004ce;

    @IdRes
    public static final int iv_back = 0x7f1000dc;

    @IdRes
    public static final int iv_banner = 0x7f10033b;

    @IdRes
    public static final int iv_clear = 0x7f1002b6;

    @IdRes
    public static final int iv_complete = 0x7f1004e5;

    @IdRes
    public static final int iv_delete = 0x7f100590;

    @IdRes
    public static final int iv_dot = 0x7f10058e;

    @IdRes
    public static final int iv_event_report = 0x7f10023e;

    @IdRes
    public static final int iv_f = 0x7f10016e;

    @IdRes
    public static final int iv_far = 0x7f10016f;

    @IdRes
    public static final int iv_fj = 0x7f100370;

    @IdRes
    public static final int iv_gps = 0x7f100244;

    @IdRes
    public static final int iv_head_img = 0x7f100275;

    @IdRes
    public static final int iv_home_his = 0x7f10022e;

    @IdRes
    public static final int iv_icoming_backgroud = 0x7f10052d;

    /**
     * All fields are int, so an ID compared against one of these must also be an int. Passing 0 or
     * a negative number where these constants are expected matches none of them, since every value
     * here is positive and at least 0x7f100004.
     */
    @IdRes
    public static final int iv_icon = 0x7f1001af;
  }
}
