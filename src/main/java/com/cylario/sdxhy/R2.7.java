package com.cylario.sdxhy;

import android.support.annotation.IdRes;

/**
 * Holds the view ids of this app as compile-time constants, and is never instantiated. Each value
 * must equal the id the resource build assigns to the view of the same name. If a layout id is
 * renamed, added or removed and the values here no longer match, a lookup by these numbers finds
 * no view (findViewById returns null) or finds a different view that happens to carry the number.
 */
public final class R2 {
    /**
     * Nesting the constants in a class named id means references read as R2.id.name. Every field
     * is static final and set from a literal, so each one is a constant expression. That lets it
     * appear in annotation arguments and in switch case labels. It also means the compiler copies
     * the number into every class that uses it. Changing a value here only takes effect in callers
     * after they are recompiled too.
     */
    public static final class id {
        @IdRes
        public static final int ship_name = 0x7f10056d;

        @IdRes
        public static final int ship_state = 0x7f10056f;

        @IdRes
        public static final int shiplistview = 0x7f100204;

        @IdRes
        public static final int shortcut = 0x7f1000be;

        @IdRes
        public static final int showCustom = 0x7f10005f;

        @IdRes
        public static final int showHome = 0x7f100060;

        @IdRes
        public static final int showTitle = 0x7f100061;

        @IdRes
        public static final int show_message = 0x7f1003de;

        @IdRes
        public static final int sjshzt = 0x7f10035f;

        @IdRes
        public static final int smallLabel = 0x7f100307;

        @IdRes
        public static final int smart = 0x7f1000a2;

        @IdRes
        public static final int snackbar_action = 0x7f10030e;

        @IdRes
        public static final int snackbar_text = 0x7f10030d;

        @IdRes
        public static final int snap = 0x7f100067;

        @IdRes
        public static final int spacer = 0x7f1000ae;

        @IdRes
        public static final int spinner = 0x7f1002f8;

        @IdRes
        public static final int split_action_bar = 0x7f10004a;

        @IdRes
        public static final int spr = 0x7f100322;

        @IdRes
        public static final int spv = 0x7f100207;

        @IdRes
        public static final int square = 0x7f100071;

        @IdRes
        public static final int src_atop = 0x7f10006b;

        @IdRes
        public static final int src_in = 0x7f10006c;

        @IdRes
        public static final int src_over = 0x7f10006d;

        @IdRes
        public static final int start = 0x7f10007b;

        @IdRes
        public static final int start_group_chat = 0x7f100132;

        @IdRes
        public static final int state_aspect_ratio = 0x7f100582;

        @IdRes
        public static final int state_lay = 0x7f100149;

        @IdRes
        public static final int state_rotate = 0x7f100584;

        @IdRes
        public static final int state_scale = 0x7f100580;

        @IdRes
        public static final int status = 0x7f100348;

        @IdRes
        public static final int status_bar_latest_event_content = 0x7f1003f4;

        @IdRes
        public static final int store_house_ptr_frame = 0x7f10014f;

        @IdRes
        public static final int sub = 0x7f1003cf;

        @IdRes
        public static final int submenuarrow = 0x7f1000c0;

        @IdRes
        public static final int submit = 0x7f1000e5;

        @IdRes
        public static final int submit_area = 0x7f1000d1;

        @IdRes
        public static final int submit_btn = 0x7f10012a;

        @IdRes
        public static final int suggestion = 0x7f100283;

        @IdRes
        public static final int surfaceView = 0x7f1000da;

        @IdRes
        public static final int sv_daiyl = 0x7f10011f;

        @IdRes
        public static final int sw_discu_notfaction = 0x7f10012e;

        @IdRes
        public static final int sw_discu_top = 0x7f10012d;

        @IdRes
        public static final int sw_freind_top = 0x7f10032b;

        @IdRes
        public static final int sw_friend_notfaction = 0x7f10032a;

        @IdRes
        public static final int sw_group_notfaction = 0x7f100142;

        @IdRes
        public static final int sw_group_top = 0x7f100143;

        @IdRes
        public static final int syaxcd = 0x7f1000fa;

        @IdRes
        public static final int syaxmj = 0x7f1000fc;

        @IdRes
        public static final int tabMode = 0x7f10005b;

        @IdRes
        public static final int tag_transition_group = 0x7f10004b;

        @IdRes
        public static final int tap_to_retry = 0x7f1003ec;

        @IdRes
        public static final int target_group_arrow = 0x7f100449;

        @IdRes
        public static final int target_name = 0x7f100448;

        @IdRes
        public static final int target_portrait = 0x7f100447;

        /**
         * text and text2 are separate ids with adjacent entries 0x004c and 0x004d. Views that
         * share one of these names across layouts also share the single number, so the lookup must
         * be made on the right parent view.
         */
        @IdRes
        public static final int text = 0x7f10004c;

        @IdRes
        public static final int text2 = 0x7f10004d;

        @IdRes
        public static final int textSpacerNoButtons = 0x7f1000b4;

        @IdRes
        public static final int textSpacerNoTitle = 0x7f1000b3;

        @IdRes
        public static final int textView = 0x7f1000de;

        @IdRes
        public static final int textView2 = 0x7f1001ac;

        @IdRes
        public static final int textView7 = 0x7f100231;

        @IdRes
        public static final int textView8 = 0x7f100232;

        @IdRes
        public static final int text_input_password_toggle = 0x7f100314;

        @IdRes
        public static final int text_right = 0x7f1003d5;

        @IdRes
        public static final int text_title = 0x7f10059d;

        @IdRes
        public static final int text_title_sub = 0x7f10059e;

        @IdRes
        public static final int text_view_rotate = 0x7f100586;

        @IdRes
        public static final int text_view_scale = 0x7f10058a;

        @IdRes
        public static final int textinput_counter = 0x7f10004e;

        @IdRes
        public static final int textinput_error = 0x7f10004f;

        @IdRes
        public static final int thumb = 0x7f10059b;

        @IdRes
        public static final int time = 0x7f1000e0;

        @IdRes
        public static final int timecontain = 0x7f1003d0;

        @IdRes
        public static final int timepicker = 0x7f100405;

        @IdRes
        public static final int times = 0x7f10025c;

        @IdRes
        public static final int tip_num = 0x7f100182;

        @IdRes
        public static final int tip_offine_num = 0x7f100184;

        @IdRes
        public static final int title = 0x7f100050;

        @IdRes
        public static final int titleDividerNoCustom = 0x7f1000bb;

        @IdRes
        public static final int title_container = 0x7f10059c;

        @IdRes
        public static final int title_template = 0x7f1000b9;

        @IdRes
        public static final int tj = 0x7f1000fd;

        @IdRes
        public static final int toolbar = 0x7f1002f1;

        @IdRes
        public static final int toolbar_bottom = 0x7f100506;

        @IdRes
        public static final int toolbar_left_img = 0x7f1002f3;

        @IdRes
        public static final int toolbar_left_text = 0x7f1002f2;

        @IdRes
        public static final int toolbar_pro = 0x7f1002f5;

        @IdRes
        public static final int toolbar_right_img = 0x7f1002f6;

        @IdRes
        public static final int toolbar_right_txt = 0x7f1002f7;

        @IdRes
        public static final int toolbar_title = 0x7f1002f4;

        @IdRes
        public static final int toolbar_top = 0x7f100503;

        @IdRes
        public static final int top = 0x7f10007c;

        @IdRes
        public static final int topPanel = 0x7f1000b8;

        @IdRes
        public static final int total = 0x7f100599;

        @IdRes
        public static final int total_listview = 0x7f100294;

        @IdRes
        public static final int touch_outside = 0x7f10030b;

        /**
         * The transition_* entries take the consecutive values 0x7f100051 to 0x7f100055. Like
         * every field here, each must stay equal to its generated id, or code that looks them up
         * gets the wrong result.
         */
        @IdRes
        public static final int transition_current_scene = 0x7f100051;

        @IdRes
        public static final int transition_layout_save = 0x7f100052;

        @IdRes
        public static final int transition_position = 0x7f100053;

        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f100054;

        @IdRes
        public static final int transition_transform = 0x7f100055;

        @IdRes
        public static final int tvContent = 0x7f100303;

        @IdRes
        public static final int tvRichpushTitle = 0x7f1003c9;

        @IdRes
        public static final int tvTitle = 0x7f100331;

        @IdRes
        public static final int tv_PlayPause = 0x7f10020e;

        @IdRes
        public static final int tv_Quit = 0x7f100210;

        @IdRes
        public static final int tv_Stop = 0x7f10020f;

        @IdRes
        public static final int tv_add = 0x7f1001e4;

        @IdRes
        public static final int tv_address = 0x7f100245;

        @IdRes
        public static final int tv_address_change = 0x7f100163;

        @IdRes
        public static final int tv_address_detail = 0x7f100228;

        @IdRes
        public static final int tv_address_jz = 0x7f1003ad;

        @IdRes
        public static final int tv_af = 0x7f1002ea;

        @IdRes
        public static final int tv_aflx = 0x7f100338;

        @IdRes
        public static final int tv_afqk = 0x7f100113;

        @IdRes
        public static final int tv_afrq = 0x7f100337;

        @IdRes
        public static final int tv_all = 0x7f100323;

        @IdRes
        public static final int tv_announce_msg = 0x7f1002fc;

        @IdRes
        public static final int tv_audio = 0x7f100104;

        @IdRes
        public static final int tv_bax_detail = 0x7f10022a;

        @IdRes
        public static final int tv_bc_lx = 0x7f100354;

        @IdRes
        public static final int tv_bc_sj = 0x7f100355;

        @IdRes
        public static final int tv_bcsm = 0x7f100359;

        @IdRes
        public static final int tv_bz = 0x7f1001f9;

        @IdRes
        public static final int tv_callState = 0x7f10052a;

        @IdRes
        public static final int tv_camera = 0x7f1002a1;

        @IdRes
        public static final int tv_cc_remark = 0x7f100340;

        @IdRes
        public static final int tv_cc_xhzt = 0x7f10033d;

        @IdRes
        public static final int tv_change = 0x7f10035b;

        @IdRes
        public static final int tv_checkVer = 0x7f1002a3;

        @IdRes
        public static final int tv_city = 0x7f1001e0;

        @IdRes
        public static final int tv_clfs = 0x7f10031c;

        @IdRes
        public static final int tv_clr = 0x7f100377;

        @IdRes
        public static final int tv_contact_phone = 0x7f1001b0;

        @IdRes
        public static final int tv_contact_river = 0x7f1001b4;

        @IdRes
        public static final int tv_content = 0x7f1001b1;

        @IdRes
        public static final int tv_createtime = 0x7f100226;

        @IdRes
        public static final int tv_custom_nav_option = 0x7f1002b0;

        @IdRes
        public static final int tv_custom_nav_sub_title = 0x7f1002af;

        @IdRes
        public static final int tv_custom_nav_title = 0x7f1002ae;

        @IdRes
        public static final int tv_dc_lx = 0x7f100356;

        @IdRes
        public static final int tv_delete = 0x7f10034c;

        @IdRes
        public static final int tv_delete_jz = 0x7f1003ae;

        @IdRes
        public static final int tv_dh = 0x7f100440;

        @IdRes
        public static final int tv_dhtype = 0x7f1000f0;

        @IdRes
        public static final int tv_distance = 0x7f10034b;

        @IdRes
        public static final int tv_divider_message = 0x7f1004dc;

        @IdRes
        public static final int tv_doc = 0x7f100371;

        @IdRes
        public static final int tv_duration = 0x7f100422;

        @IdRes
        public static final int tv_dz = 0x7f100169;

        @IdRes
        public static final int tv_empty = 0x7f100430;

        @IdRes
        public static final int tv_end = 0x7f100241;

        @IdRes
        public static final int tv_event_gl = 0x7f1002e9;

        @IdRes
        public static final int tv_eventstatus = 0x7f100375;

        @IdRes
        public static final int tv_filter_confirm = 0x7f1003e3;

        @IdRes
        public static final int tv_fj_tag = 0x7f10038e;

        @IdRes
        public static final int tv_folder_name = 0x7f100416;

        @IdRes
        public static final int tv_gclb = 0x7f100442;

        @IdRes
        public static final int tv_group_member_onlinestatus = 0x7f100139;

        @IdRes
        public static final int tv_gz = 0x7f1003a3;

        @IdRes
        public static final int tv_handlePersion = 0x7f100146;

        @IdRes
        public static final int tv_hdmc = 0x7f10023b;

        @IdRes
        public static final int tv_header = 0x7f100223;

        @IdRes
        public static final int tv_hhmc = 0x7f1003ac;

        @IdRes
        public static final int tv_hhmc_detail = 0x7f100225;

        @IdRes
        public static final int tv_hhname = 0x7f1000ee;

        @IdRes
        public static final int tv_hlmc = 0x7f10015b;

        @IdRes
        public static final int tv_img_num = 0x7f100429;

        @IdRes
        public static final int tv_invite_incoming_audio = 0x7f10053b;

        @IdRes
        public static final int tv_isGif = 0x7f100420;

        @IdRes
        public static final int tv_jd = 0x7f100351;

        @IdRes
        public static final int tv_jdms = 0x7f10038d;

        @IdRes
        public static final int tv_jz_auto_number = 0x7f10015f;

        @IdRes
        public static final int tv_jz_number = 0x7f1003ab;

        @IdRes
        public static final int tv_jzbh_detail = 0x7f100224;

        @IdRes
        public static final int tv_jztb_count = 0x7f10022f;

        @IdRes
        public static final int tv_key = 0x7f10039b;

        @IdRes
        public static final int tv_lb = 0x7f1002ed;

        @IdRes
        public static final int tv_length = 0x7f10023c;

        @IdRes
        public static final int tv_levele = 0x7f1003b6;

        @IdRes
        public static final int tv_line = 0x7f1004e3;

        @IdRes
        public static final int tv_location = 0x7f100156;

        @IdRes
        public static final int tv_long_chart = 0x7f100421;

        @IdRes
        public static final int tv_lose = 0x7f1002ee;

        @IdRes
        public static final int tv_lxfs = 0x7f10035e;

        @IdRes
        public static final int tv_maptype = 0x7f100273;

        @IdRes
        public static final int tv_message = 0x7f100181;

        @IdRes
        public static final int tv_msg_content = 0x7f1001b7;

        @IdRes
        public static final int tv_msg_num = 0x7f1001b5;

        @IdRes
        public static final int tv_msg_time = 0x7f1001b6;

        @IdRes
        public static final int tv_musicStatus = 0x7f10020a;

        @IdRes
        public static final int tv_musicTime = 0x7f10020b;

        @IdRes
        public static final int tv_musicTotal = 0x7f10020d;

        @IdRes
        public static final int tv_name = 0x7f1003a0;

        @IdRes
        public static final int tv_near_event = 0x7f1002e6;

        @IdRes
        public static final int tv_newVerTag = 0x7f10027f;

        @IdRes
        public static final int tv_noticce = 0x7f100155;

        @IdRes
        public static final int tv_notice = 0x7f100128;

        @IdRes
        public static final int tv_ok = 0x7f1001e3;

        @IdRes
        public static final int tv_online_status = 0x7f10039a;

        @IdRes
        public static final int tv_optional = 0x7f1002cb;

        @IdRes
        public static final int tv_paus_goon = 0x7f100240;

        @IdRes
        public static final int tv_photo_opera = 0x7f100253;

        @IdRes
        public static final int tv_pic_tab = 0x7f10016b;

        @IdRes
        public static final int tv_progress = 0x7f1003a8;

        @IdRes
        public static final int tv_prompt = 0x7f1004e6;

        @IdRes
        public static final int tv_refresh_event = 0x7f1002e5;

        @IdRes
        public static final int tv_remark = 0x7f100118;

        @IdRes
        public static final int tv_reporterKey = 0x7f1000f2;

        @IdRes
        public static final int tv_reporterValue = 0x7f1000f3;

        @IdRes
        public static final int tv_right_text = 0x7f10055b;

        @IdRes
        public static final int tv_select = 0x7f10056b;

        @IdRes
        public static final int tv_set = 0x7f100180;

        @IdRes
        public static final int tv_setupTime = 0x7f10052b;

        @IdRes
        public static final int tv_setupTime_video = 0x7f100529;

        @IdRes
        public static final int tv_sflyjg = 0x7f100358;

        @IdRes
        public static final int tv_sfss = 0x7f10035d;

        @IdRes
        public static final int tv_sfxf = 0x7f100357;

        @IdRes
        public static final int tv_sign = 0x7f100415;

        @IdRes
        public static final int tv_sjzddc = 0x7f1002f0;

        @IdRes
        public static final int tv_sound_duration = 0x7f100575;

        @IdRes
        public static final int tv_standard_tip = 0x7f10029f;

        @IdRes
        public static final int tv_start = 0x7f10023d;

        @IdRes
        public static final int tv_status = 0x7f10025b;

        @IdRes
        public static final int tv_suggest_detail = 0x7f100229;

        @IdRes
        public static final int tv_sx = 0x7f1002e2;

        @IdRes
        public static final int tv_szhl = 0x7f100444;

        @IdRes
        public static final int tv_szwz = 0x7f100445;

        @IdRes
        public static final int tv_text = 0x7f100335;

        @IdRes
        public static final int tv_time = 0x7f1000f4;

        @IdRes
        public static final int tv_tip = 0x7f10016c;

        @IdRes
        public static final int tv_tip_audio = 0x7f1002d3;

        @IdRes
        public static final int tv_tip_video = 0x7f1002ce;

        @IdRes
        public static final int tv_title = 0x7f100336;

        @IdRes
        public static final int tv_title_camera = 0x7f100426;

        @IdRes
        public static final int tv_type1 = 0x7f1002b9;

        @IdRes
        public static final int tv_tz = 0x7f1003a4;

        @IdRes
        public static final int tv_username = 0x7f100276;

        @IdRes
        public static final int tv_verName = 0x7f1002a2;

        @IdRes
        public static final int tv_vide_title = 0x7f1002a6;

        @IdRes
        public static final int tv_video = 0x7f100102;

        @IdRes
        public static final int tv_vis = 0x7f100127;

        @IdRes
        public static final int tv_weather = 0x7f100237;

        @IdRes
        public static final int tv_wtfj_tab = 0x7f1001f6;

        @IdRes
        public static final int tv_wttype = 0x7f100343;

        @IdRes
        public static final int tv_wxh = 0x7f1003a2;

        @IdRes
        public static final int tv_wz = 0x7f1001dd;

        @IdRes
        public static final int tv_xc = 0x7f1002a0;

        @IdRes
        public static final int tv_xh = 0x7f1000ed;

        @IdRes
        public static final int tv_xmlb = 0x7f1001db;

        @IdRes
        public static final int tv_xmmc = 0x7f1001da;

        @IdRes
        public static final int tv_xzqh = 0x7f10015d;

        @IdRes
        public static final int tv_xzqh_detail = 0x7f100227;

        @IdRes
        public static final int tv_xzqh_filter = 0x7f1003df;

        @IdRes
        public static final int tv_ys_lx = 0x7f1001ee;

        @IdRes
        public static final int tv_ysdh = 0x7f1003bc;

        @IdRes
        public static final int tv_yslx = 0x7f1002a8;

        @IdRes
        public static final int tv_ysms = 0x7f1001ec;

        @IdRes
        public static final int tv_ysr = 0x7f1001ef;

        @IdRes
        public static final int tv_ysrdh = 0x7f1001f0;

        @IdRes
        public static final int tv_ysrq = 0x7f10038c;

        @IdRes
        public static final int tv_yxh = 0x7f1003a1;

        @IdRes
        public static final int tv_zc_remark = 0x7f1003c2;

        @IdRes
        public static final int tv_zc_xhzt = 0x7f1003bf;

        @IdRes
        public static final int tv_zgqx = 0x7f1001e9;

        @IdRes
        public static final int tv_zjl = 0x7f100239;

        @IdRes
        public static final int tv_zrr = 0x7f1001e8;

        @IdRes
        public static final int tv_zsj = 0x7f100238;

        @IdRes
        public static final int tv_zsl = 0x7f1003a6;

        @IdRes
        public static final int tv_zzl = 0x7f1003a5;

        @IdRes
        public static final int tvaflb = 0x7f1001c9;

        @IdRes
        public static final int tvqwqzhtk = 0x7f100190;

        @IdRes
        public static final int txt_forget_psd = 0x7f10017a;

        @IdRes
        public static final int txt_register = 0x7f10017b;

        @IdRes
        public static final int type_image = 0x7f10050e;

        @IdRes
        public static final int type_text = 0x7f10050d;

        @IdRes
        public static final int ucrop = 0x7f10057b;

        @IdRes
        public static final int ucrop_frame = 0x7f100579;

        @IdRes
        public static final int ucrop_mulit_photobox = 0x7f10058c;

        @IdRes
        public static final int ucrop_photobox = 0x7f100578;

        @IdRes
        public static final int umeng_update_frame = 0x7f1003e8;

        @IdRes
        public static final int unfollow = 0x7f1004c9;

        @IdRes
        public static final int uniform = 0x7f10006e;

        @IdRes
        public static final int up = 0x7f100056;

        @IdRes
        public static final int updata_switch = 0x7f10027b;

        @IdRes
        public static final int update = 0x7f1002dc;

        @IdRes
        public static final int update_txt = 0x7f1002da;

        @IdRes
        public static final int useLogo = 0x7f100062;

        @IdRes
        public static final int user_levele = 0x7f100390;

        @IdRes
        public static final int user_name = 0x7f100391;

        @IdRes
        public static final int user_online_status = 0x7f10029a;

        @IdRes
        public static final int user_portrait = 0x7f100561;

        @IdRes
        public static final int user_status = 0x7f100562;

        @IdRes
        public static final int user_xzzw = 0x7f10039d;

        @IdRes
        public static final int username = 0x7f100367;

        @IdRes
        public static final int va_detail = 0x7f10044a;

        @IdRes
        public static final int versoin_code = 0x7f100280;

        @IdRes
        public static final int video_back = 0x7f1002a5;

        @IdRes
        public static final int video_continter = 0x7f1002d0;

        @IdRes
        public static final int video_view = 0x7f100410;

        @IdRes
        public static final int videocontroller1 = 0x7f1002a4;

        @IdRes
        public static final int view = 0x7f100211;

        @IdRes
        public static final int view_aflx = 0x7f100117;

        @IdRes
        public static final int view_afqk = 0x7f1002aa;

        @IdRes
        public static final int view_cc1 = 0x7f100199;

        @IdRes
        public static final int view_cc2 = 0x7f10019b;

        /**
         * view_offset_helper is a plain id constant like the rest. Its value 0x7f100057 sits in
         * the low entry range beside up (0x7f100056).
         */
        @IdRes
        public static final int view_offset_helper = 0x7f100057;

        @IdRes
        public static final int view_overlay = 0x7f100592;

        @IdRes
        public static final int view_pager = 0x7f1000eb;

        @IdRes
        public static final int view_sfzddc = 0x7f1001ea;

        @IdRes
        public static final int view_xhx = 0x7f10010d;

        @IdRes
        public static final int view_xtx = 0x7f100106;

        @IdRes
        public static final int view_zc1 = 0x7f100194;

        @IdRes
        public static final int view_zc2 = 0x7f100196;

        @IdRes
        public static final int viewlet_remote_video_user = 0x7f100563;

        @IdRes
        public static final int viewpager = 0x7f100152;

        @IdRes
        public static final int viewpagertab = 0x7f100151;

        @IdRes
        public static final int visible = 0x7f10059f;

        @IdRes
        public static final int voipItemAdd = 0x7f100559;

        @IdRes
        public static final int voipItemHandup = 0x7f10055d;

        @IdRes
        public static final int voipItemWhiteboard = 0x7f10055c;

        @IdRes
        public static final int volume_animation = 0x7f1005a1;

        @IdRes
        public static final int vw_afqk = 0x7f100114;

        @IdRes
        public static final int vw_cover = 0x7f100175;

        @IdRes
        public static final int vw_dclx = 0x7f1002ca;

        @IdRes
        public static final int vw_fj = 0x7f1001fd;

        @IdRes
        public static final int vw_jdw = 0x7f1001f5;

        @IdRes
        public static final int vw_sfaf = 0x7f100111;

        @IdRes
        public static final int vw_yzgwxh = 0x7f1001cd;

        @IdRes
        public static final int vw_zrr = 0x7f1001e6;

        @IdRes
        public static final int wd = 0x7f1001ca;

        @IdRes
        public static final int weather = 0x7f100258;

        @IdRes
        public static final int webview = 0x7f100209;

        @IdRes
        public static final int whole_layout = 0x7f100502;

        @IdRes
        public static final int withText = 0x7f100095;

        @IdRes
        public static final int wrap_content = 0x7f10006f;

        @IdRes
        public static final int wrapper_controls = 0x7f10057a;

        @IdRes
        public static final int wrapper_reset_rotate = 0x7f100588;

        @IdRes
        public static final int wrapper_rotate_by_angle = 0x7f100589;

        @IdRes
        public static final int wrapper_states = 0x7f10057c;

        @IdRes
        public static final int wtly = 0x7f10043e;

        @IdRes
        public static final int wtms = 0x7f1002d9;

        @IdRes
        public static final int wvPopwin = 0x7f1003c4;

        @IdRes
        public static final int xh = 0x7f100346;

        @IdRes
        public static final int xh_bz = 0x7f100254;

        @IdRes
        public static final int xh_dailyRecord = 0x7f100252;

        /**
         * This is the last constant, in name order. Its entry 0x024b is not the largest value
         * here; volume_animation (0x7f1005a1) is. So neither the first nor the last field gives
         * the range of ids in this class.
         */
        @IdRes
        public static final int xh_eventnumber = 0x7f10024b;
    }
}
