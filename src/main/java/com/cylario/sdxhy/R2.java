package com.cylario.sdxhy;
import android.support.annotation.StringRes;

/**
 * Every field below is static final with a literal initializer, so it is a compile-time constant.
 * The compiler copies its value into each class that reads it, so a new value here reaches those
 * classes only when they are recompiled. Being constants, the fields can also be used as
 * annotation arguments and as switch case labels.
 */
public final class R2 {
    /**
     *  String resources.
     */
    public static final class string {
        @StringRes
        public static final int cube_ptr_hours_ago = 2131296903;
        @StringRes
        public static final int cube_ptr_last_update = 2131296904;
        @StringRes
        public static final int cube_ptr_minutes_ago = 2131296905;
        @StringRes
        public static final int cube_ptr_pull_down = 2131296906;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2131296907;
        @StringRes
        public static final int cube_ptr_refresh_complete = 2131296908;
        @StringRes
        public static final int cube_ptr_refreshing = 2131296909;
        @StringRes
        public static final int cube_ptr_release_to_refresh = 2131296910;
        @StringRes
        public static final int cube_ptr_seconds_ago = 2131296911;
        /**
         * These five capitalised names sit between the cube_ptr_* and abc_* groups. Identifiers
         * are case-sensitive, so a lowercase done would be a separate field. Done is 2131296915,
         * four above cube_ptr_seconds_ago (2131296911), so no field here uses 2131296912 to
         * 2131296914.
         */
        @StringRes
        public static final int Done = 2131296915;
        @StringRes
        public static final int Illegal_phone_number = 2131296916;
        @StringRes
        public static final int Login = 2131296917;
        @StringRes
        public static final int No_friends = 2131296918;
        @StringRes
        public static final int Search = 2131296919;
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;
        @StringRes
        public static final int abc_action_bar_up_description = 2131296257;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131296258;
        @StringRes
        public static final int abc_action_mode_done = 2131296259;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131296260;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131296261;
        @StringRes
        public static final int abc_capital_off = 2131296262;
        @StringRes
        public static final int abc_capital_on = 2131296263;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131296920;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131296921;
        @StringRes
        public static final int abc_font_family_button_material = 2131296922;
        @StringRes
        public static final int abc_font_family_caption_material = 2131296923;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131296924;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131296925;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131296926;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131296927;
        @StringRes
        public static final int abc_font_family_headline_material = 2131296928;
        @StringRes
        public static final int abc_font_family_menu_material = 2131296929;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131296930;
        @StringRes
        public static final int abc_font_family_title_material = 2131296931;
        @StringRes
        public static final int abc_search_hint = 2131296264;
        @StringRes
        public static final int abc_searchview_description_clear = 2131296265;
        @StringRes
        public static final int abc_searchview_description_query = 2131296266;
        @StringRes
        public static final int abc_searchview_description_search = 2131296267;
        @StringRes
        public static final int abc_searchview_description_submit = 2131296268;
        @StringRes
        public static final int abc_searchview_description_voice = 2131296269;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131296270;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131296271;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296272;
        @StringRes
        public static final int ac_about_sdk_version = 2131296932;
        @StringRes
        public static final int ac_about_seal_talk_version = 2131296933;
        @StringRes
        public static final int ac_about_shut_down_debug_mode = 2131296934;
        @StringRes
        public static final int ac_contact_nick_name = 2131296935;
        @StringRes
        public static final int ac_detail_discussion_clear_messages = 2131296936;
        @StringRes
        public static final int ac_detail_discussion_delete_and_quit_discussion = 2131296937;
        @StringRes
        public static final int ac_detail_discussion_dismiss_group = 2131296938;
        @StringRes
        public static final int ac_detail_discussion_group_display_name = 2131296939;
        @StringRes
        public static final int ac_detail_discussion_member_size = 2131296940;
        @StringRes
        public static final int ac_detail_discussion_no = 2131296941;
        @StringRes
        public static final int ac_detail_discussion_start_chat = 2131296942;
        @StringRes
        public static final int ac_detail_discussion_start_group_conversation = 2131296943;
        @StringRes
        public static final int ac_group_list_group_number = 2131296944;
        @StringRes
        public static final int ac_item_friend_nick_name = 2131296945;
        @StringRes
        public static final int ac_new_friend_list_no_data = 2131296946;
        @StringRes
        public static final int ac_note_info = 2131296947;
        @StringRes
        public static final int ac_note_info_name = 2131296948;
        @StringRes
        public static final int ac_note_info_save = 2131296949;
        @StringRes
        public static final int ac_search_chat_detail = 2131296950;
        @StringRes
        public static final int ac_search_chat_detail_one = 2131296951;
        @StringRes
        public static final int ac_search_chat_detail_three = 2131296952;
        @StringRes
        public static final int ac_search_chat_detail_two = 2131296953;
        @StringRes
        public static final int ac_search_chat_title = 2131296954;
        @StringRes
        public static final int ac_search_chatting_records = 2131296955;
        @StringRes
        public static final int ac_search_friend = 2131296956;
        @StringRes
        public static final int ac_search_group = 2131296957;
        @StringRes
        public static final int ac_search_more_chatting_records = 2131296958;
        @StringRes
        public static final int ac_search_more_friend = 2131296959;
        @StringRes
        public static final int ac_search_more_group = 2131296960;
        @StringRes
        public static final int ac_search_nick_name = 2131296961;
        @StringRes
        public static final int ac_search_no_result = 2131296962;
        @StringRes
        public static final int ac_search_no_result_pre = 2131296963;
        @StringRes
        public static final int ac_search_no_result_suffix = 2131296964;
        @StringRes
        public static final int ac_search_phone_number = 2131296965;
        @StringRes
        public static final int ac_select_friend = 2131296966;
        @StringRes
        public static final int ac_select_friend_sure = 2131296967;
        @StringRes
        public static final int ac_share_receiver_from = 2131296968;
        @StringRes
        public static final int account_setting = 2131296969;
        @StringRes
        public static final int activity_detail_discussion_not_disturb = 2131296970;
        @StringRes
        public static final int activity_detail_discussion_to_top = 2131296971;
        @StringRes
        public static final int add_contacts = 2131296972;
        @StringRes
        public static final int add_friend = 2131296973;
        @StringRes
        public static final int add_group_member = 2131296974;
        @StringRes
        public static final int add_select_group = 2131296975;
        @StringRes
        public static final int add_success = 2131296976;
        @StringRes
        public static final int add_successful = 2131296977;
        @StringRes
        public static final int add_text = 2131296978;
        @StringRes
        public static final int added = 2131296979;
        @StringRes
        public static final int agree = 2131296980;
        @StringRes
        public static final int agreed_friend = 2131296981;
        @StringRes
        public static final int all_group_member = 2131296982;
        @StringRes
        public static final int android_animations_lib_name = 2131296983;
        @StringRes
        public static final int app_name = 2131296984;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131296985;
        @StringRes
        public static final int ar_feed_sound_cancel = 2131296986;
        @StringRes
        public static final int ar_feed_sound_press_record = 2131296987;
        @StringRes
        public static final int ar_feed_sound_slide_cancel = 2131296988;
        @StringRes
        public static final int ar_record_audio_again = 2131296989;
        @StringRes
        public static final int ar_record_audio_fail = 2131296990;
        @StringRes
        public static final int black_state = 2131296991;
        @StringRes
        public static final int blacklist_empty = 2131296992;
        @StringRes
        public static final int bottom_sheet_behavior = 2131296993;
        @StringRes
        public static final int browser_download = 2131296994;
        @StringRes
        public static final int callkit_selected_contacts_count = 2131296995;
        @StringRes
        public static final int callkit_voip_ok = 2131296996;
        @StringRes
        public static final int can_not_add_yourself = 2131296997;
        @StringRes
        public static final int cancel = 2131296998;
        @StringRes
        public static final int captcha_overdue = 2131296999;
        @StringRes
        public static final int change_group_info = 2131297000;
        @StringRes
        public static final int change_group_name = 2131297001;
        @StringRes
        public static final int change_password = 2131297002;
        @StringRes
        public static final int character_counter_pattern = 2131297003;
        @StringRes
        public static final int chat = 2131297004;
        @StringRes
        public static final int chatroom = 2131297005;
        @StringRes
        public static final int chatroom1 = 2131297006;
        @StringRes
        public static final int chatroom2 = 2131297007;
        @StringRes
        public static final int chatroom3 = 2131297008;
        @StringRes
        public static final int chatroom4 = 2131297009;
        @StringRes
        public static final int check_network = 2131297010;
        @StringRes
        public static final int clean_discussion_chat_history = 2131297011;
        @StringRes
        public static final int clean_group_chat_history = 2131297012;
        @StringRes
        public static final int clean_history = 2131297013;
        @StringRes
        public static final int clean_message = 2131297014;
        @StringRes
        public static final int clean_private_chat_history = 2131297015;
        @StringRes
        public static final int clear_cache = 2131297016;
        @StringRes
        public static final int clear_failure = 2131297017;
        @StringRes
        public static final int clear_success = 2131297018;
        /**
         * No two fields in this class share a value. That keeps any switch over several of them
         * free of duplicate case labels, which would not compile. A new field needs a value
         * distinct from all of these for the same reason.
         */
        @StringRes
        public static final int code = 2131297019;
        @StringRes
        public static final int code_is_null = 2131297020;
        @StringRes
        public static final int confirm = 2131297021;
        @StringRes
        public static final int confirm_dismiss_group = 2131297022;
        @StringRes
        public static final int confirm_new_password = 2131297023;
        @StringRes
        public static final int confirm_password = 2131297024;
        @StringRes
        public static final int confirm_password_not_null = 2131297025;
        @StringRes
        public static final int confirm_quit_group = 2131297026;
        @StringRes
        public static final int contact_notification_agree_your_request = 2131297027;
        @StringRes
        public static final int contact_notification_someone_agree_your_request = 2131297028;
        @StringRes
        public static final int contacts = 2131297029;
        @StringRes
        public static final int create_group = 2131297030;
        @StringRes
        public static final int create_group_success = 2131297031;
        @StringRes
        public static final int created_group = 2131297032;
        @StringRes
        public static final int cs_evaluate_input_must = 2131297033;
        @StringRes
        public static final int cs_evaluate_problem_title = 2131297034;
        @StringRes
        public static final int cs_evaluate_resolved = 2131297035;
        @StringRes
        public static final int cs_evaluate_resolved_title = 2131297036;
        @StringRes
        public static final int cs_evaluate_select_must = 2131297037;
        @StringRes
        public static final int cs_evaluate_star_title = 2131297038;
        @StringRes
        public static final int cs_evaluate_tag_must = 2131297039;
        @StringRes
        public static final int cs_evaluate_unresolved = 2131297040;
        @StringRes
        public static final int cs_evaluation = 2131297041;
        @StringRes
        public static final int cs_submit_evaluation = 2131297042;
        @StringRes
        public static final int current_password = 2131297043;
        @StringRes
        public static final int de_actionbar_myacc = 2131297044;
        @StringRes
        public static final int de_actionbar_set_public = 2131297045;
        @StringRes
        public static final int de_actionbar_sub_defult = 2131297046;
        @StringRes
        public static final int de_actionbar_sub_discussion = 2131297047;
        @StringRes
        public static final int de_actionbar_sub_group = 2131297048;
        @StringRes
        public static final int de_actionbar_sub_private = 2131297049;
        @StringRes
        public static final int de_actionbar_sub_system = 2131297050;
        @StringRes
        public static final int de_actionbar_system = 2131297051;
        @StringRes
        public static final int de_dialog_item_message_delete = 2131297052;
        @StringRes
        public static final int de_group_list_default_discussion_name = 2131297053;
        @StringRes
        public static final int de_item_delete_friend = 2131297054;
        @StringRes
        public static final int de_message_at_me = 2131297055;
        @StringRes
        public static final int de_message_content_draft = 2131297056;
        @StringRes
        public static final int de_notification_end = 2131297057;
        @StringRes
        public static final int de_notification_information = 2131297058;
        @StringRes
        public static final int de_notification_start = 2131297059;
        @StringRes
        public static final int de_save = 2131297060;
        @StringRes
        public static final int deleted = 2131297061;
        @StringRes
        public static final int des_add_friend_to_black_list = 2131297062;
        @StringRes
        public static final int dialog_bottom_import_from_local = 2131297063;
        @StringRes
        public static final int dialog_bottom_picture = 2131297064;
        @StringRes
        public static final int discover = 2131297065;
        @StringRes
        public static final int dismiss_group = 2131297066;
        @StringRes
        public static final int dismiss_groups = 2131297067;
        @StringRes
        public static final int dismiss_success = 2131297068;
        @StringRes
        public static final int divided_string = 2131297069;
        @StringRes
        public static final int downloading_apk = 2131297070;
        @StringRes
        public static final int dv_document = 2131297071;
        @StringRes
        public static final int edit_group_name = 2131297072;
        @StringRes
        public static final int edit_phone = 2131297073;
        @StringRes
        public static final int empty_group_notice = 2131297074;
        @StringRes
        public static final int error_title_network = 2131297075;
        @StringRes
        public static final int error_title_unknown = 2131297076;
        @StringRes
        public static final int exit_app = 2131297077;
        @StringRes
        public static final int exit_login = 2131297078;
        @StringRes
        public static final int exit_notice = 2131297079;
        @StringRes
        public static final int fetching = 2131297080;
        @StringRes
        public static final int forget_password = 2131297081;
        @StringRes
        public static final int forgot_password = 2131297082;
        @StringRes
        public static final int fr_chat_room = 2131297083;
        @StringRes
        public static final int fr_chat_room_four = 2131297084;
        @StringRes
        public static final int fr_chat_room_join_failure = 2131297085;
        @StringRes
        public static final int fr_chat_room_one = 2131297086;
        @StringRes
        public static final int fr_chat_room_three = 2131297087;
        @StringRes
        public static final int fr_chat_room_two = 2131297088;
        @StringRes
        public static final int fr_group_list_not_join_the_group = 2131297089;
        @StringRes
        public static final int friend_confirmation = 2131297090;
        @StringRes
        public static final int function_introduce = 2131297091;
        @StringRes
        public static final int geographical_position = 2131297092;
        @StringRes
        public static final int get_code = 2131297093;
        @StringRes
        public static final int get_token_api_fail = 2131297094;
        @StringRes
        public static final int gif_tag = 2131296275;
        @StringRes
        public static final int group = 2131297095;
        @StringRes
        public static final int group_announcement = 2131297096;
        @StringRes
        public static final int group_chat = 2131297097;
        @StringRes
        public static final int group_code = 2131297098;
        @StringRes
        public static final int group_create_api_fail = 2131297099;
        @StringRes
        public static final int group_header_api_fail = 2131297100;
        @StringRes
        public static final int group_info = 2131297101;
        @StringRes
        public static final int group_member_online_status = 2131297102;
        @StringRes
        public static final int group_member_size = 2131297103;
        @StringRes
        public static final int group_name = 2131297104;
        @StringRes
        public static final int group_name_not_is_null = 2131297105;
        @StringRes
        public static final int group_name_size_is_one = 2131297106;
        @StringRes
        public static final int group_notice_exist_confirm = 2131297107;
        @StringRes
        public static final int group_notice_post_confirm = 2131297108;
        @StringRes
        public static final int group_notice_prefix = 2131297109;
        @StringRes
        public static final int group_portrait = 2131297110;
        @StringRes
        public static final int groups = 2131297111;
        @StringRes
        public static final int home_tab_four = 2131297112;
        @StringRes
        public static final int home_tab_one = 2131297113;
        @StringRes
        public static final int home_tab_three = 2131297114;
        @StringRes
        public static final int home_tab_two = 2131297115;
        @StringRes
        public static final int i_know = 2131297116;
        @StringRes
        public static final int ignore = 2131297117;
        @StringRes
        public static final int imac_online = 2131297118;
        @StringRes
        public static final int invitation = 2131297119;
        @StringRes
        public static final int ipad_online = 2131297120;
        @StringRes
        public static final int item_filter_group_list_include = 2131297121;
        @StringRes
        public static final int join_chat_room_error_toast = 2131297122;
        @StringRes
        public static final int join_group = 2131297123;
        @StringRes
        public static final int join_the_blacklist = 2131297124;
        @StringRes
        public static final int launched_a_location_sharing = 2131297125;
        @StringRes
        public static final int launched_location_sharing = 2131297126;
        @StringRes
        public static final int layout_dialog_loading = 2131297127;
        @StringRes
        public static final int least_one_friend = 2131297128;
        @StringRes
        public static final int loacation_download = 2131297129;
        @StringRes
        public static final int location = 2131297130;
        @StringRes
        public static final int location_sharing_ended = 2131297131;
        @StringRes
        public static final int location_sharing_exit_promt = 2131297132;
        @StringRes
        public static final int login_api_fail = 2131297133;
        @StringRes
        public static final int login_checkbox_text = 2131297134;
        @StringRes
        public static final int login_no_password = 2131297135;
        @StringRes
        public static final int login_no_username = 2131297136;
        @StringRes
        public static final int login_success = 2131297137;
        @StringRes
        public static final int login_text = 2131297138;
        @StringRes
        public static final int main_chatroom = 2131297139;
        @StringRes
        public static final int main_conversation = 2131297140;
        @StringRes
        public static final int main_customer = 2131297141;
        @StringRes
        public static final int main_customer_xn = 2131297142;
        @StringRes
        public static final int main_group = 2131297143;
        @StringRes
        public static final int main_name = 2131297144;
        @StringRes
        public static final int me = 2131297145;
        @StringRes
        public static final int message_frequency = 2131297146;
        @StringRes
        public static final int message_notice = 2131297147;
        @StringRes
        public static final int message_show_details = 2131297148;
        @StringRes
        public static final int messge_send = 2131297149;
        @StringRes
        public static final int mine_about = 2131297150;
        @StringRes
        public static final int mine_service = 2131297151;
        @StringRes
        public static final int mine_setting = 2131297152;
        @StringRes
        public static final int mobile_phone = 2131297153;
        @StringRes
        public static final int my_groups = 2131297154;
        @StringRes
        public static final int my_username = 2131297155;
        @StringRes
        public static final int my_wallet = 2131297156;
        @StringRes
        public static final int name_contain_spaces = 2131297157;
        @StringRes
        public static final int name_is_null = 2131297158;
        @StringRes
        public static final int nearOverText = 2131297159;
        @StringRes
        public static final int network_not_available = 2131297160;
        @StringRes
        public static final int new_and_old_password = 2131297161;
        @StringRes
        public static final int new_friends = 2131297162;
        @StringRes
        public static final int new_group_name = 2131297163;
        @StringRes
        public static final int new_message = 2131297164;
        @StringRes
        public static final int new_message_follow_system = 2131297165;
        @StringRes
        public static final int new_message_notice = 2131297166;
        @StringRes
        public static final int new_message_notice_title = 2131297167;
        @StringRes
        public static final int new_message_prompt_voice = 2131297168;
        @StringRes
        public static final int new_message_show = 2131297169;
        @StringRes
        public static final int new_message_vibration = 2131297170;
        @StringRes
        public static final int new_message_voice = 2131297171;
        @StringRes
        public static final int new_name = 2131297172;
        @StringRes
        public static final int new_password = 2131297173;
        @StringRes
        public static final int new_password_not_null = 2131297174;
        @StringRes
        public static final int new_user = 2131297175;
        @StringRes
        public static final int new_version_update = 2131297176;
        @StringRes
        public static final int nickname = 2131297177;
        @StringRes
        public static final int nickname_show = 2131297178;
        @StringRes
        public static final int no_moredata = 2131297179;
        @StringRes
        public static final int no_read_message = 2131297180;
        @StringRes
        public static final int not_group_members = 2131297181;
        @StringRes
        public static final int not_send_code = 2131297182;
        @StringRes
        public static final int offline = 2131297183;
        @StringRes
        public static final int online = 2131297184;
        @StringRes
        public static final int original_password = 2131297185;
        @StringRes
        public static final int original_password_mistake = 2131297186;
        @StringRes
        public static final int original_password_text = 2131297187;
        @StringRes
        public static final int other_devices_login = 2131297188;
        @StringRes
        public static final int other_devices_text = 2131297189;
        @StringRes
        public static final int overText = 2131297190;
        @StringRes
        public static final int password = 2131297191;
        @StringRes
        public static final int password_cannot_contain_spaces = 2131297192;
        @StringRes
        public static final int password_hint = 2131297193;
        @StringRes
        public static final int password_is_null = 2131297194;
        @StringRes
        public static final int password_toggle_content_description = 2131297195;
        @StringRes
        public static final int passwords_do_not_match = 2131297196;
        @StringRes
        public static final int passwords_invalid = 2131297197;
        @StringRes
        public static final int path_password_eye = 2131297198;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131297199;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131297200;
        @StringRes
        public static final int path_password_strike_through = 2131297201;
        @StringRes
        public static final int pc_online = 2131297202;
        @StringRes
        public static final int person_is_sharing_loaction = 2131297203;
        @StringRes
        public static final int persons_are_sharing_loaction = 2131297204;
        @StringRes
        public static final int phone_number = 2131297205;
        @StringRes
        public static final int phone_number_available = 2131297206;
        @StringRes
        public static final int phone_number_has_been_registered = 2131297207;
        @StringRes
        public static final int phone_number_is_null = 2131297208;
        @StringRes
        public static final int phone_online = 2131297209;
        @StringRes
        public static final int phone_or_psw_error = 2131297210;
        @StringRes
        public static final int phone_unregister = 2131297211;
    }
}
