package com.cylario.sdxhy;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants as static final int fields with literal values, so each one is a
 * compile-time constant. Java requires that for annotation arguments and switch case labels, which
 * a plain non-final int field cannot supply. Because the compiler inlines these values into every
 * class that reads them, any class that reads them must be recompiled when a value changes, or it
 * keeps the old number.
 */
public final class R2 {
    /**
     * The nested class is named after the Android resource type "id", so references read
     * R2.id.name, in the same shape as R.id.name. Entries are sorted by name, not by value, so
     * code must not rely on numeric order matching declaration order.
     */
    public static final class id {
        @IdRes
        public static final int rc_btn_ok = 0x7f100010;
        @IdRes
        public static final int rc_checkbox = 0x7f100011;
        @IdRes
        public static final int rc_close_button = 0x7f100476;
        @IdRes
        public static final int rc_container_layout = 0x7f10049f;
        @IdRes
        public static final int rc_content = 0x7f100012;
        @IdRes
        public static final int rc_conversation_content = 0x7f100013;
        @IdRes
        public static final int rc_conversation_list_empty_layout = 0x7f1004b1;
        @IdRes
        public static final int rc_conversation_msg_block = 0x7f100014;
        @IdRes
        public static final int rc_conversation_notification_container = 0x7f10046f;
        @IdRes
        public static final int rc_conversation_notification_textView = 0x7f100470;
        @IdRes
        public static final int rc_conversation_status = 0x7f100015;
        @IdRes
        public static final int rc_conversation_time = 0x7f100016;
        @IdRes
        public static final int rc_conversation_title = 0x7f100017;
        @IdRes
        public static final int rc_cs_btn_cancel = 0x7f100487;
        @IdRes
        public static final int rc_cs_btn_ok = 0x7f100488;
        @IdRes
        public static final int rc_cs_btn_select = 0x7f100486;
        @IdRes
        public static final int rc_cs_evaluate_content = 0x7f10047e;
        @IdRes
        public static final int rc_cs_group_checkBox = 0x7f100481;
        @IdRes
        public static final int rc_cs_group_dialog_listView = 0x7f100489;
        @IdRes
        public static final int rc_cs_msg = 0x7f100473;
        @IdRes
        public static final int rc_cs_resolved = 0x7f10047b;
        @IdRes
        public static final int rc_cs_resolved_or_not = 0x7f100479;
        @IdRes
        public static final int rc_cs_resolving = 0x7f10047c;
        @IdRes
        public static final int rc_cs_rootView = 0x7f100483;
        @IdRes
        public static final int rc_cs_stars = 0x7f100471;
        @IdRes
        public static final int rc_cs_tv_divide = 0x7f100485;
        @IdRes
        public static final int rc_cs_tv_group_name = 0x7f100480;
        @IdRes
        public static final int rc_cs_tv_title = 0x7f100484;
        @IdRes
        public static final int rc_cs_unresolved = 0x7f10047d;
        @IdRes
        public static final int rc_cs_yes_no = 0x7f100472;
        @IdRes
        public static final int rc_description = 0x7f1004e0;
        @IdRes
        public static final int rc_dialog_popup_item_name = 0x7f10048b;
        @IdRes
        public static final int rc_divider = 0x7f100018;
        @IdRes
        public static final int rc_edit_text = 0x7f100019;
        @IdRes
        public static final int rc_emoticon_tab_add = 0x7f100497;
        @IdRes
        public static final int rc_emoticon_tab_iv = 0x7f100499;
        @IdRes
        public static final int rc_emoticon_toggle = 0x7f1004a2;
        @IdRes
        public static final int rc_emotion_scroll_tab = 0x7f100498;
        @IdRes
        public static final int rc_emotion_tab_bar = 0x7f100496;
        @IdRes
        public static final int rc_empty_tv = 0x7f1004b2;
        @IdRes
        public static final int rc_et_search = 0x7f1004fb;
        @IdRes
        public static final int rc_evaluate_level = 0x7f100478;
        @IdRes
        public static final int rc_ext_amap = 0x7f1004f0;
        @IdRes
        public static final int rc_ext_emoji_item = 0x7f100493;
        @IdRes
        public static final int rc_ext_loading = 0x7f10051a;
        @IdRes
        public static final int rc_ext_location_marker = 0x7f100517;
        @IdRes
        public static final int rc_ext_my_location = 0x7f100518;
        @IdRes
        public static final int rc_ext_plugin_icon = 0x7f1004a6;
        @IdRes
        public static final int rc_ext_plugin_title = 0x7f1004a7;
        @IdRes
        public static final int rc_extension = 0x7f1004ad;
        @IdRes
        public static final int rc_filtered_location_list = 0x7f1004f6;
        @IdRes
        public static final int rc_fm_ll_storage_folder_list_load = 0x7f1004b8;
        @IdRes
        public static final int rc_fm_lv_storage_folder_list_files = 0x7f1004b7;
        @IdRes
        public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f1004b9;
        @IdRes
        public static final int rc_fm_tv_no_file_message = 0x7f1004bb;
        @IdRes
        public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f1004ba;
        @IdRes
        public static final int rc_fragment = 0x7f10001a;
        @IdRes
        public static final int rc_frame = 0x7f10001b;
        @IdRes
        public static final int rc_icon = 0x7f10001c;
        @IdRes
        public static final int rc_img = 0x7f10001d;
        @IdRes
        public static final int rc_img_header_network = 0x7f1004eb;
        @IdRes
        public static final int rc_indicator = 0x7f100495;
        @IdRes
        public static final int rc_input_extension = 0x7f10001e;
        @IdRes
        public static final int rc_input_main = 0x7f10001f;
        @IdRes
        public static final int rc_input_switch = 0x7f100020;
        /**
         * rc_item0 through rc_item9 have consecutive values, 0x7f100021 up to 0x7f10002a, ten
         * entries in all. Index arithmetic such as rc_item0 + 3 gives rc_item3 (0x7f100024) only
         * while that run stays unbroken. Naming each constant directly does not depend on it.
         */
        @IdRes
        public static final int rc_item0 = 0x7f100021;
        @IdRes
        public static final int rc_item1 = 0x7f100022;
        @IdRes
        public static final int rc_item2 = 0x7f100023;
        @IdRes
        public static final int rc_item3 = 0x7f100024;
        @IdRes
        public static final int rc_item4 = 0x7f100025;
        @IdRes
        public static final int rc_item5 = 0x7f100026;
        @IdRes
        public static final int rc_item6 = 0x7f100027;
        @IdRes
        public static final int rc_item7 = 0x7f100028;
        @IdRes
        public static final int rc_item8 = 0x7f100029;
        @IdRes
        public static final int rc_item9 = 0x7f10002a;
        @IdRes
        public static final int rc_item_conversation = 0x7f10002b;
        @IdRes
        public static final int rc_iv_press_back = 0x7f1004fa;
        @IdRes
        public static final int rc_layout = 0x7f10002c;
        @IdRes
        public static final int rc_layout_item_message = 0x7f1004d9;
        @IdRes
        public static final int rc_layout_msg_list = 0x7f10002d;
        @IdRes
        public static final int rc_layout_network = 0x7f1004ea;
        @IdRes
        public static final int rc_left = 0x7f10002e;
        @IdRes
        public static final int rc_list = 0x7f10002f;
        @IdRes
        public static final int rc_list_dialog_popup_options = 0x7f10048a;
        @IdRes
        public static final int rc_list_nearby = 0x7f100519;
        @IdRes
        public static final int rc_listview_select_member = 0x7f1002b5;
        @IdRes
        public static final int rc_local_user_view = 0x7f100545;
        @IdRes
        public static final int rc_location_marker_title = 0x7f1004ef;
        @IdRes
        public static final int rc_logo = 0x7f100030;
        @IdRes
        public static final int rc_menu_bar = 0x7f1004a4;
        @IdRes
        public static final int rc_menu_icon = 0x7f1004a9;
        @IdRes
        public static final int rc_menu_item_text = 0x7f1004dd;
        @IdRes
        public static final int rc_menu_line = 0x7f1004de;
        @IdRes
        public static final int rc_menu_title = 0x7f1004a8;
        @IdRes
        public static final int rc_message = 0x7f1004d3;
        @IdRes
        public static final int rc_message_send_failed = 0x7f100031;
        @IdRes
        public static final int rc_msg = 0x7f100032;
        @IdRes
        public static final int rc_msg_canceled = 0x7f1004d7;
        @IdRes
        public static final int rc_msg_iv_file_type_image = 0x7f1004d4;
        @IdRes
        public static final int rc_msg_pb_file_upload_progress = 0x7f1004d8;
        @IdRes
        public static final int rc_msg_tv_file_name = 0x7f1004d5;
        @IdRes
        public static final int rc_msg_tv_file_size = 0x7f1004d6;
        @IdRes
        public static final int rc_name = 0x7f1004ff;
        @IdRes
        public static final int rc_nearby_address = 0x7f1004fd;
        @IdRes
        public static final int rc_nearby_checked = 0x7f1004fe;
        @IdRes
        public static final int rc_nearby_name = 0x7f1004fc;
        @IdRes
        public static final int rc_new = 0x7f100033;
        @IdRes
        public static final int rc_new_message_count = 0x7f1004bf;
        @IdRes
        public static final int rc_new_message_number = 0x7f1004c0;
        @IdRes
        public static final int rc_notification_container = 0x7f1004c1;
        @IdRes
        public static final int rc_observer_hint_message = 0x7f100558;
        @IdRes
        public static final int rc_pager = 0x7f100034;
        @IdRes
        public static final int rc_pager_fragment = 0x7f100466;
        @IdRes
        public static final int rc_participant_portait_container = 0x7f10054e;
        @IdRes
        public static final int rc_participant_portait_container_1 = 0x7f10054f;
        @IdRes
        public static final int rc_photoView = 0x7f1004bc;
        @IdRes
        public static final int rc_plugin_layout = 0x7f1004a0;
        @IdRes
        public static final int rc_plugin_toggle = 0x7f1004a1;
        @IdRes
        public static final int rc_popup_bg = 0x7f10044e;
        @IdRes
        public static final int rc_portrait = 0x7f100035;
        @IdRes
        public static final int rc_portrait_right = 0x7f100036;
        @IdRes
        public static final int rc_progress = 0x7f100037;
        @IdRes
        public static final int rc_rating_bar = 0x7f100477;
        @IdRes
        public static final int rc_read_receipt = 0x7f100038;
        @IdRes
        public static final int rc_read_receipt_request = 0x7f100039;
        @IdRes
        public static final int rc_read_receipt_status = 0x7f10003a;
        @IdRes
        public static final int rc_remote_user_container = 0x7f10054a;
        @IdRes
        public static final int rc_remote_user_container_1 = 0x7f10054b;
        @IdRes
        public static final int rc_remote_user_container_2 = 0x7f10054c;
        @IdRes
        public static final int rc_remoteuser_horizontalScrollView = 0x7f100549;
        @IdRes
        public static final int rc_resolve_progress = 0x7f10047a;
        @IdRes
        public static final int rc_right = 0x7f10003b;
        @IdRes
        public static final int rc_scroll = 0x7f100474;
        @IdRes
        public static final int rc_scroll_item = 0x7f100475;
        @IdRes
        public static final int rc_search = 0x7f10046c;
        @IdRes
        public static final int rc_search_address = 0x7f1004f9;
        @IdRes
        public static final int rc_search_btn = 0x7f1004cb;
        @IdRes
        public static final int rc_search_ed = 0x7f1004ca;
        @IdRes
        public static final int rc_search_list = 0x7f1004cc;
        @IdRes
        public static final int rc_search_name = 0x7f1004f8;
        @IdRes
        public static final int rc_send = 0x7f10003c;
        @IdRes
        public static final int rc_send_toggle = 0x7f1004a3;
        @IdRes
        public static final int rc_sent_status = 0x7f10003d;
        @IdRes
        public static final int rc_setting_item = 0x7f1004cd;
        @IdRes
        public static final int rc_sidebar = 0x7f10044f;
        @IdRes
        public static final int rc_status_bar = 0x7f1004ae;
        @IdRes
        public static final int rc_status_bar_image = 0x7f1004af;
        @IdRes
        public static final int rc_status_bar_text = 0x7f1004b0;
        @IdRes
        public static final int rc_sub_menu_divider_line = 0x7f1004ab;
        @IdRes
        public static final int rc_sub_menu_title = 0x7f1004aa;
        @IdRes
        public static final int rc_submit_button = 0x7f10047f;
        @IdRes
        public static final int rc_submit_message = 0x7f100482;
        @IdRes
        public static final int rc_switch_divider = 0x7f10049d;
        @IdRes
        public static final int rc_switch_layout = 0x7f10049b;
        @IdRes
        public static final int rc_switch_to_keyboard = 0x7f1004a5;
        @IdRes
        public static final int rc_switch_to_menu = 0x7f10049c;
        @IdRes
        public static final int rc_text_header_network = 0x7f1004ec;
        @IdRes
        public static final int rc_time = 0x7f10003e;
        @IdRes
        public static final int rc_title = 0x7f10003f;
        @IdRes
        public static final int rc_title_layout = 0x7f100040;
        @IdRes
        public static final int rc_toolbar = 0x7f1004f1;
        @IdRes
        public static final int rc_toolbar_close = 0x7f1004f2;
        @IdRes
        public static final int rc_toolbar_hide = 0x7f1004f4;
        @IdRes
        public static final int rc_top_container = 0x7f100547;
        @IdRes
        public static final int rc_tv_search_no_results = 0x7f1004f7;
        @IdRes
        public static final int rc_txt = 0x7f100041;
        @IdRes
        public static final int rc_unread_message = 0x7f100042;
        @IdRes
        public static final int rc_unread_message_count = 0x7f1004be;
        @IdRes
        public static final int rc_unread_message_icon = 0x7f1004d0;
        @IdRes
        public static final int rc_unread_message_icon_right = 0x7f1004d2;
        @IdRes
        public static final int rc_unread_message_layout = 0x7f1004bd;
        @IdRes
        public static final int rc_unread_message_right = 0x7f100043;
        @IdRes
        public static final int rc_unread_view_left = 0x7f1004cf;
        @IdRes
        public static final int rc_unread_view_right = 0x7f1004d1;
        @IdRes
        public static final int rc_user_icons = 0x7f1004f3;
        @IdRes
        public static final int rc_user_name = 0x7f100044;
        @IdRes
        public static final int rc_user_portrait = 0x7f100045;
        @IdRes
        public static final int rc_user_portrait_layout = 0x7f10055e;
        @IdRes
        public static final int rc_user_text = 0x7f1004f5;
        @IdRes
        public static final int rc_view_pager = 0x7f100494;
        @IdRes
        public static final int rc_voice_toggle = 0x7f10049e;
        @IdRes
        public static final int rc_voice_unread = 0x7f1004e9;
        @IdRes
        public static final int rc_voip_add_btn = 0x7f10053e;
        @IdRes
        public static final int rc_voip_audio_chat = 0x7f100522;
        @IdRes
        public static final int rc_voip_audio_chat_btn = 0x7f100524;
        @IdRes
        public static final int rc_voip_btn = 0x7f100523;
        @IdRes
        public static final int rc_voip_call_answer_btn = 0x7f100538;
        @IdRes
        public static final int rc_voip_call_hang_up = 0x7f100531;
        @IdRes
        public static final int rc_voip_call_info_layout = 0x7f100554;
        @IdRes
        public static final int rc_voip_call_information = 0x7f10051f;
        @IdRes
        public static final int rc_voip_call_large_preview = 0x7f10051d;
        @IdRes
        public static final int rc_voip_call_minimize = 0x7f100521;
        @IdRes
        public static final int rc_voip_call_more = 0x7f100556;
        @IdRes
        public static final int rc_voip_call_mute = 0x7f10052f;
        @IdRes
        public static final int rc_voip_call_mute_btn = 0x7f100530;
        @IdRes
        public static final int rc_voip_call_remind_info = 0x7f10052c;
        @IdRes
        public static final int rc_voip_call_small_preview = 0x7f10051e;
        @IdRes
        public static final int rc_voip_camera = 0x7f100532;
        @IdRes
        public static final int rc_voip_camera_btn = 0x7f100533;
        @IdRes
        public static final int rc_voip_container = 0x7f10051c;
        @IdRes
        public static final int rc_voip_control_layout = 0x7f10053c;
        @IdRes
        public static final int rc_voip_disable_camera = 0x7f100551;
        @IdRes
        public static final int rc_voip_disable_camera_btn = 0x7f100552;
        @IdRes
        public static final int rc_voip_disable_camera_text = 0x7f100553;
        @IdRes
        public static final int rc_voip_handfree = 0x7f100534;
        @IdRes
        public static final int rc_voip_handfree_btn = 0x7f100535;
        @IdRes
        public static final int rc_voip_media_type = 0x7f100539;
        @IdRes
        public static final int rc_voip_member_state = 0x7f10055f;
        @IdRes
        public static final int rc_voip_members_container = 0x7f10053d;
        @IdRes
        public static final int rc_voip_minimize = 0x7f10053f;
        @IdRes
        public static final int rc_voip_minimize_outgoing = 0x7f100542;
        @IdRes
        public static final int rc_voip_multiVideoCall_minimize = 0x7f100550;
        @IdRes
        public static final int rc_voip_remind = 0x7f100544;
        @IdRes
        public static final int rc_voip_signal = 0x7f100555;
        @IdRes
        public static final int rc_voip_switch_camera = 0x7f100557;
        @IdRes
        public static final int rc_voip_time = 0x7f100540;
        @IdRes
        public static final int rc_voip_title = 0x7f10053a;
        @IdRes
        public static final int rc_voip_two_btn = 0x7f100536;
        @IdRes
        public static final int rc_voip_user_info = 0x7f100520;
        @IdRes
        public static final int rc_voip_user_name = 0x7f100528;
        @IdRes
        public static final int rc_voip_user_portrait = 0x7f10052e;
        @IdRes
        public static final int rc_waiting_container = 0x7f10054d;
        @IdRes
        public static final int rc_warning = 0x7f100046;
        @IdRes
        public static final int rc_web_progressbar = 0x7f100467;
        @IdRes
        public static final int rc_webview = 0x7f100468;
        @IdRes
        public static final int rc_whiteboard = 0x7f100546;
        @IdRes
        public static final int rc_wi_ad_iv_file_check_state = 0x7f100567;
        @IdRes
        public static final int rc_wi_ad_iv_file_icon = 0x7f100564;
        @IdRes
        public static final int rc_wi_ad_tv_file_details = 0x7f100566;
        @IdRes
        public static final int rc_wi_ad_tv_file_name = 0x7f100565;
        @IdRes
        public static final int re_addfriends = 0x7f100438;
        @IdRes
        public static final int re_chatroom = 0x7f100437;
        @IdRes
        public static final int re_scanner = 0x7f100439;
        @IdRes
        public static final int real_time_location_bar = 0x7f100500;
        @IdRes
        public static final int real_time_location_text = 0x7f100501;
        @IdRes
        public static final int record_content = 0x7f100285;
        @IdRes
        public static final int record_tips = 0x7f100289;
        @IdRes
        public static final int recyclerView = 0x7f10058d;
        @IdRes
        public static final int refresh_loading_indicator = 0x7f10051b;
        @IdRes
        public static final int rel_group_intro = 0x7f1004c4;
        @IdRes
        public static final int rel_msg_lay = 0x7f1001b2;
        @IdRes
        public static final int rel_phone_lay = 0x7f1001ae;
        @IdRes
        public static final int reltive_voip_outgoing_audio_title = 0x7f100541;
        @IdRes
        public static final int reply_name = 0x7f10028b;
        @IdRes
        public static final int reporter_person_tag = 0x7f100349;
        @IdRes
        public static final int reporter_time_tag = 0x7f100372;
        @IdRes
        public static final int reportname = 0x7f10034a;
        @IdRes
        public static final int reporttime = 0x7f100352;
        /**
         * Short, generic names such as right, screen, scroll and search sit in the same flat
         * namespace as the prefixed rc_ names. Each name may appear only once in this class, and a
         * duplicate name would not compile. Two different names may still carry different values
         * even when their layouts look alike.
         */
        @IdRes
        public static final int right = 0x7f10007a;
        @IdRes
        public static final int right_icon = 0x7f1003fd;
        @IdRes
        public static final int right_side = 0x7f1003f9;
        @IdRes
        public static final int river = 0x7f100399;
        @IdRes
        public static final int river_item = 0x7f1003af;
        @IdRes
        public static final int river_name = 0x7f10025a;
        @IdRes
        public static final int river_status = 0x7f100398;
        @IdRes
        public static final int riverqd = 0x7f100395;
        @IdRes
        public static final int rivertitle = 0x7f100394;
        @IdRes
        public static final int riverzd = 0x7f100396;
        /**
         * rl and rl_bottom are separate IDs with unrelated values, 0x7f1000e9 and 0x7f10042b. A
         * shared name prefix says nothing about numeric closeness.
         */
        @IdRes
        public static final int rl = 0x7f1000e9;
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f1003c6;
        @IdRes
        public static final int rl_actionbar = 0x7f1002ab;
        @IdRes
        public static final int rl_bottom = 0x7f10042b;
        @IdRes
        public static final int rl_first_image = 0x7f100413;
        @IdRes
        public static final int rl_home_add = 0x7f10022c;
        @IdRes
        public static final int rl_home_his = 0x7f10022d;
        @IdRes
        public static final int rl_picture_title = 0x7f100431;
        @IdRes
        public static final int rl_popup_dialog_prompt_message = 0x7f10048e;
        @IdRes
        public static final int rl_popup_dialog_title = 0x7f10048c;
        @IdRes
        public static final int rl_search_top = 0x7f1002b2;
        @IdRes
        public static final int rl_title = 0x7f10040c;
        @IdRes
        public static final int rong_content = 0x7f100257;
        @IdRes
        public static final int rotate_scroll_wheel = 0x7f100587;
        @IdRes
        public static final int rv_left = 0x7f100159;
        @IdRes
        public static final int rv_right = 0x7f10015a;
        @IdRes
        public static final int rv_topbar = 0x7f10032f;
        @IdRes
        public static final int save = 0x7f1003ee;
        @IdRes
        public static final int save_image_matrix = 0x7f100047;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f100048;
        @IdRes
        public static final int save_scale_type = 0x7f100049;
        @IdRes
        public static final int scale_scroll_wheel = 0x7f10058b;
        @IdRes
        public static final int scolall = 0x7f100339;
        @IdRes
        public static final int scollview = 0x7f100125;
        @IdRes
        public static final int screen = 0x7f10006a;
        @IdRes
        public static final int scroll = 0x7f100066;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f1000b5;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f1000b1;
        @IdRes
        public static final int scrollView = 0x7f1000b2;
        @IdRes
        public static final int scrollable = 0x7f1000a0;
        @IdRes
        public static final int seal_more = 0x7f1003e7;
        @IdRes
        public static final int search = 0x7f100274;
        @IdRes
        public static final int searchC = 0x7f100316;
        @IdRes
        public static final int search_badge = 0x7f1000ca;
        @IdRes
        public static final int search_bar = 0x7f1000c9;
        @IdRes
        public static final int search_button = 0x7f1000cb;
        @IdRes
        public static final int search_close_btn = 0x7f1000d0;
        @IdRes
        public static final int search_edit = 0x7f10026d;
        @IdRes
        public static final int search_edit_frame = 0x7f1000cc;
        @IdRes
        public static final int search_go_btn = 0x7f1000d2;
        @IdRes
        public static final int search_header = 0x7f10026f;
        @IdRes
        public static final int search_mag_icon = 0x7f1000cd;
        @IdRes
        public static final int search_name = 0x7f100270;
        @IdRes
        public static final int search_plate = 0x7f1000ce;
        @IdRes
        public static final int search_result = 0x7f10026e;
        @IdRes
        public static final int search_src_text = 0x7f1000cf;
        @IdRes
        public static final int search_voice_btn = 0x7f1000d3;
        @IdRes
        public static final int second = 0x7f10040b;
        @IdRes
        public static final int select_bar_layout = 0x7f100427;
        @IdRes
        public static final int select_check = 0x7f100508;
        @IdRes
        public static final int select_dialog_listview = 0x7f1000d4;
        @IdRes
        public static final int selected = 0x7f100513;
        @IdRes
        public static final int send = 0x7f10044d;
        @IdRes
        public static final int sfaf = 0x7f100110;
        @IdRes
        public static final int sfhf = 0x7f100107;
        @IdRes
        public static final int sfxh = 0x7f100108;
        @IdRes
        public static final int sfzddc = 0x7f10010e;
        @IdRes
        public static final int sfzgxh = 0x7f100109;
        @IdRes
        public static final int share_icon = 0x7f100570;
        @IdRes
        public static final int share_name = 0x7f100571;
        @IdRes
        public static final int shi = 0x7f1002d6;
        @IdRes
        public static final int ship_message = 0x7f10056e;
    }
}
