/*
 * Declares named int constants for an Android app's resources, grouped by resource type into
 * nested classes for strings, integers, view IDs, drawables, colors, arrays and attributes.
 * Nothing runs at run time. Each field is a public static final int set from a literal, so javac
 * treats it as a constant, copies the number into every class that reads it, and allows it as a
 * switch case label or an annotation value. Callers pass these ints to Android APIs that look a
 * resource up by ID, and the @...Res annotation on each field lets lint check which kind of
 * resource is expected. A name may appear in several nested classes without clashing.
 */
package com.cylario.sdxhy;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * R2 has no fields or methods of its own, so callers write R2.string.app_name, R2.id.toolbar and
 * so on, and nothing needs an R2 instance. Because the fields are constants inlined at compile
 * time, changing a number here does not affect a class that already read it until that class is
 * recompiled. Being final, R2 cannot be extended to add groups or shadow them.
 */
public final class R2 {
// Nested string resource IDs, which are compile-time constants for UI labels, picker, chat, and file-manager text.
/**
 * Resource identifiers. The nested {@code color} class holds the colour
 * resource identifiers.
 */
    /**
     *  String resources.
     */
    
    public static final class string {
        /**
         * The nine cube_ptr_ fields take consecutive values 2131296903 through 2131296911 (hex
         * 0x7f090287 to 0x7f09028f). The value just below, 2131296902, belongs to
         * smssdk_error_detail_611 near the end of this class. Fields here are declared in name
         * order, not value order, so no code may reach one ID from another by adding an offset.
         */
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
         * Done, Illegal_phone_number, Login, No_friends and Search start with capitals and so sort
         * ahead of the lower-case names, but they are ordinary fields with values 2131296915 to
         * 2131296919. The three values between cube_ptr_seconds_ago (2131296911) and Done belong
         * to ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop (2131296912 to
         * 2131296914), which are declared near the bottom of this class.
         */
        @StringRes
        public static final int Done = 2131296915;
        @StringRes
        public static final int Illegal_phone_number = 2131296916;
        @StringRes
        public static final int Login = 2131296917;
        @StringRes
        public static final int No_friends = 2131296918;
        /**
         * Java names are case-sensitive, so R2.string.Search (2131296919) has no link to
         * R2.id.search (0x7f100274) or to R2.string.rc_search (0x7f0901b1). A slip in case picks a
         * different constant or fails to compile; it never resolves to a near match.
         */
        @StringRes
        public static final int Search = 2131296919;
        /**
         * 2131296256 is the lowest string value here and equals 0x7f090000. Every string field in
         * this class, whether written in decimal or in hex, lies between 0x7f090000 and
         * 0x7f09045c. All of them therefore share the upper 16 bits 0x7f09, the package and type
         * part of Android's resource ID layout, and differ only in the low 16 bits. The abc_
         * fields from here to abc_capital_on fill offsets 0 to 7.
         */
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
        /**
         * The twelve abc_font_family_ fields leave the low run. They hold 2131296920 to 2131296931
         * (offsets 664 to 675), just after Search, while abc_search_hint below returns to
         * 2131296264, offset 8, one past abc_capital_on. Reordering these lines changes nothing at
         * run time; only the literal on each line matters.
         */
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
        /**
         * abc_toolbar_collapse_description is 2131296272, offset 16 (0x10). Offset 17 is
         * search_menu_title, written far below as 0x7f090011. Offsets 18 and 19 belong to
         * status_bar_notification_info_overflow (2131296274) and gif_tag (2131296275). The low run
         * is therefore spread across the class and split between decimal and hex notation.
         */
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296272;
        /**
         * From ac_about_sdk_version at 2131296932 (offset 676, 0x2a4) down to phone_unregister at
         * 2131297211 (offset 955), each line takes the next value in name order. The one exception
         * is gif_tag, which keeps its low 2131296275. That gives 280 fields for 280 values; for
         * example ac_contact_nick_name, three lines on, is 2131296935.
         */
        @StringRes
        public static final int ac_about_sdk_version = 2131296932;
        @StringRes
        public static final int ac_about_seal_talk_version = 2131296933;
        @StringRes
        public static final int ac_about_shut_down_debug_mode = 2131296934;
        @StringRes
        public static final int ac_contact_nick_name = 2131296935;
        /**
         * The ac_detail_discussion_ fields (2131296936 to 2131296943) are IDs separate from
         * clean_discussion_chat_history and from the rc_discussion_nt_msg_ fields with similar
         * names. Each resource is resolved on its own, so editing the text behind one ID never
         * changes another.
         */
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
        /**
         * ac_search_chat_detail and its _one, _two and _three variants sort by spelling. Their
         * values therefore run: detail 2131296950, one 2131296951, three 2131296952, two
         * 2131296953. The words one, two and three do not yield ascending IDs, so code that needs
         * them in that order must list the fields explicitly.
         */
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
        /**
         * add_success (2131296976) and add_successful (2131296977) are two distinct constants one
         * apart. Using the wrong one compiles and shows whatever text that other resource holds,
         * so only reading the name catches the slip.
         */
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
        /**
         * app_name and its neighbours are IDs, not text. getString(R2.string.app_name) or
         * TextView.setText(int) resolves 2131296984 to the text for the device's current locale.
         * String concatenation such as "" + R2.string.app_name yields the digits 2131296984
         * instead.
         */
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
        /**
         * callkit_voip_ok (2131296996), rc_voip_ok (0x7f0903e3) and rc_dialog_ok (2131296410) are
         * three different string IDs. Code that must show the same confirm label in several
         * dialogs has to use one field consistently rather than rely on similar names.
         */
        @StringRes
        public static final int callkit_selected_contacts_count = 2131296995;
        @StringRes
        public static final int callkit_voip_ok = 2131296996;
        @StringRes
        public static final int can_not_add_yourself = 2131296997;
        /**
         * cancel (2131296998) is one of many separate cancel-like string IDs: rc_cancel is
         * 2131296376, rc_cs_cancel 2131296397, rc_dialog_cancel 2131296405, picture_cancel
         * 2131296290, pickerview_cancel 2131296276, share_dialog_cancel 0x7f090410 and
         * soft_update_cancel 2131297300. There is also an R2.id.cancel (0x7f100306), which names a
         * view, not text.
         */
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
        /**
         * chatroom and chatroom1 to chatroom4 are five independent fields valued 2131297005 to
         * 2131297009. The trailing digit is part of the name, so code cannot reach them by index.
         * If it needs them in order, it must list them explicitly, for example in an int array.
         */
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
        /**
         * The cs_evaluate_ fields (2131297033 to 2131297042) are separate from the rc_cs_ fields
         * further down, such as rc_cs_evaluate at 2131297223. Similar spelling creates no link
         * between the resources, and each has to be changed on its own.
         */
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
        /**
         * de_dialog_item_message_delete (2131297052) and rc_dialog_item_message_delete
         * (2131296407) are separate IDs. So are de_message_content_draft (2131297056) and
         * rc_message_content_draft (0x7f09015c). A caller gets whichever resource the prefix it
         * types names.
         */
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
        /**
         * dismiss_group (2131297066) and dismiss_groups (2131297067) differ only by a trailing s,
         * as do quit_group and quit_groups (2131297218 and 2131297219). rc_item_dismiss_groups
         * (0x7f090148) is a third, unrelated ID.
         */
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
        /**
         * gif_tag keeps a low value, 2131296275 (offset 19, 0x13), although its neighbours
         * get_token_api_fail and group hold 2131297094 and 2131297095. It is the only field in
         * this stretch that is out of sequence.
         */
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
        /**
         * home_tab_four, home_tab_one, home_tab_three and home_tab_two are declared in name order,
         * so their values 2131297112 to 2131297115 fall as four, one, three, two. Code that wants
         * the tabs in numeric order must name each field rather than sort the IDs.
         */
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
        /**
         * launched_a_location_sharing (2131297125) and launched_location_sharing (2131297126) are
         * adjacent but distinct. location_sharing_ended (2131297131) is likewise separate from
         * rc_location_sharing_ended (0x7f090159).
         */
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
        /**
         * nearOverText (2131297159) and overText (2131297190) are string IDs. R2.attr.overText
         * (0x7f010171) is an attribute ID in another nested class that happens to share a name.
         * The two cannot be swapped: a string ID goes to getString, while an attribute ID goes
         * into the int array handed to obtainStyledAttributes.
         */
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
        /**
         * original_password, original_password_mistake and original_password_text take 2131297185
         * to 2131297187 in name order. current_password (2131297043) and new_password (2131297173)
         * are further apart only because their names sort elsewhere.
         */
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
        /**
         * person_is_sharing_loaction (2131297203) and persons_are_sharing_loaction (2131297204)
         * are one apart. So are rc_other_is_sharing_location (0x7f090182, that is 2131296642) and
         * rc_others_are_sharing_location (0x7f090183). The two pairs are 561 values apart and
         * share nothing beyond similar names.
         */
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
        /**
         * phone_unregister at 2131297211 ends the run that began with ac_about_sdk_version. The
         * next values in that run, 2131297212 onward, go to portrait and the fields after it,
         * below the picker and picture block.
         */
        @StringRes
        public static final int phone_unregister = 2131297211;
    
	
		/**
		 * From pickerview_cancel on, the annotation is written fully qualified as
		 * android.support.annotation.StringRes. It is the same type as the imported StringRes, so
		 * lint treats it the same way. Values drop back to 2131296276 (offset 20, 0x14), right
		 * after gif_tag, and climb through the pickerview_ and picture_ fields to picture_warning
		 * at 2131296323 (offset 67).
		 */
		@android.support.annotation.StringRes
		public static final int pickerview_cancel=2131296276;
		/**
		 * The unit labels run by spelling, not by calendar: pickerview_day 2131296277, hours
		 * 2131296278, minutes 2131296279, month 2131296280, seconds 2131296281, then submit
		 * 2131296282 and year 2131296283. A picker that shows year, month, day must list the
		 * fields in that order itself.
		 */
		@android.support.annotation.StringRes
		public static final int pickerview_day=2131296277;
		@android.support.annotation.StringRes
		public static final int pickerview_hours=2131296278;
		@android.support.annotation.StringRes
		public static final int pickerview_minutes=2131296279;
		@android.support.annotation.StringRes
		public static final int pickerview_month=2131296280;
		@android.support.annotation.StringRes
		public static final int pickerview_seconds=2131296281;
		@android.support.annotation.StringRes
		public static final int pickerview_submit=2131296282;
		@android.support.annotation.StringRes
		public static final int pickerview_year=2131296283;
		/**
		 * The picture_ fields fill 2131296284 (picture_all_audio) to 2131296323 (picture_warning),
		 * one per line in name order, which is 40 values. Names such as picture_done and
		 * picture_done_front_num are neighbours one apart but separate resources.
		 */
		@android.support.annotation.StringRes
		public static final int picture_all_audio=2131296284;
		@android.support.annotation.StringRes
		public static final int picture_audio=2131296285;
		@android.support.annotation.StringRes
		public static final int picture_audio_empty=2131296286;
		@android.support.annotation.StringRes
		public static final int picture_audio_error=2131296287;
		@android.support.annotation.StringRes
		public static final int picture_camera=2131296288;
		@android.support.annotation.StringRes
		public static final int picture_camera_roll=2131296289;
		@android.support.annotation.StringRes
		public static final int picture_cancel=2131296290;
		@android.support.annotation.StringRes
		public static final int picture_completed=2131296291;
		@android.support.annotation.StringRes
		public static final int picture_confirm=2131296292;
		@android.support.annotation.StringRes
		public static final int picture_done=2131296293;
		@android.support.annotation.StringRes
		public static final int picture_done_front_num=2131296294;
		@android.support.annotation.StringRes
		public static final int picture_empty=2131296295;
		@android.support.annotation.StringRes
		public static final int picture_empty_audio_title=2131296296;
		@android.support.annotation.StringRes
		public static final int picture_empty_title=2131296297;
		@android.support.annotation.StringRes
		public static final int picture_error=2131296298;
		@android.support.annotation.StringRes
		public static final int picture_jurisdiction=2131296299;
		@android.support.annotation.StringRes
		public static final int picture_long_chart=2131296300;
		@android.support.annotation.StringRes
		public static final int picture_message_max_num=2131296301;
		@android.support.annotation.StringRes
		public static final int picture_message_video_max_num=2131296302;
		@android.support.annotation.StringRes
		public static final int picture_min_img_num=2131296303;
		@android.support.annotation.StringRes
		public static final int picture_min_video_num=2131296304;
		@android.support.annotation.StringRes
		public static final int picture_pause_audio=2131296305;
		@android.support.annotation.StringRes
		public static final int picture_photograph=2131296306;
		@android.support.annotation.StringRes
		public static final int picture_play_audio=2131296307;
		@android.support.annotation.StringRes
		public static final int picture_please=2131296308;
		@android.support.annotation.StringRes
		public static final int picture_please_select=2131296309;
		@android.support.annotation.StringRes
		public static final int picture_preview=2131296310;
		@android.support.annotation.StringRes
		public static final int picture_prompt=2131296311;
		@android.support.annotation.StringRes
		public static final int picture_prompt_content=2131296312;
		@android.support.annotation.StringRes
		public static final int picture_quit_audio=2131296313;
		@android.support.annotation.StringRes
		public static final int picture_record_video=2131296314;
		@android.support.annotation.StringRes
		public static final int picture_rule=2131296315;
		@android.support.annotation.StringRes
		public static final int picture_save_error=2131296316;
		@android.support.annotation.StringRes
		public static final int picture_save_success=2131296317;
		@android.support.annotation.StringRes
		public static final int picture_stop_audio=2131296318;
		@android.support.annotation.StringRes
		public static final int picture_take_picture=2131296319;
		@android.support.annotation.StringRes
		public static final int picture_tape=2131296320;
		@android.support.annotation.StringRes
		public static final int picture_video_error=2131296321;
		@android.support.annotation.StringRes
		public static final int picture_video_toast=2131296322;
		@android.support.annotation.StringRes
		public static final int picture_warning=2131296323;
		/**
		 * portrait (2131297212) through quit_success (2131297220) pick up exactly one above
		 * phone_unregister (2131297211). This confirms that the picker and picture fields in
		 * between belong to the low run. Tabs versus spaces in the indentation make no difference.
		 */
		@android.support.annotation.StringRes
		public static final int portrait=2131297212;
		@android.support.annotation.StringRes
		public static final int portrait_update_success=2131297213;
		@android.support.annotation.StringRes
		public static final int privacy=2131297214;
		@android.support.annotation.StringRes
		public static final int private_chat=2131297215;
		@android.support.annotation.StringRes
		public static final int prompt=2131297216;
		@android.support.annotation.StringRes
		public static final int public_service=2131297217;
		@android.support.annotation.StringRes
		public static final int quit_group=2131297218;
		@android.support.annotation.StringRes
		public static final int quit_groups=2131297219;
		@android.support.annotation.StringRes
		public static final int quit_success=2131297220;
		/**
		 * rc_ac_file_download_btn is 2131296324, offset 68, one past picture_warning. From here
		 * the rc_ fields switch between runs: rc_authorities_fileprovider jumps to 2131297221, one
		 * past quit_success, and rc_blacklist_prompt drops back to 2131296370, one past
		 * rc_audio_input_hover.
		 */
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_btn=2131296324;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_open_file_btn=2131296325;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_preview=2131296326;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_progress_pause=2131296327;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_progress_tv=2131296328;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_request_permission=2131296329;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_request_permission_cancel=2131296330;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_download_request_permission_sure=2131296331;
		/**
		 * rc_ac_file_manager_SD_card, _one and _two contain upper-case letters inside the name,
		 * and references must match case exactly. Their values 2131296332 to 2131296334 follow
		 * name order.
		 */
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_SD_card=2131296332;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_SD_card_one=2131296333;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_SD_card_two=2131296334;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_category_audio=2131296335;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_category_file=2131296336;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_category_picture=2131296337;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_category_title=2131296338;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_category_video=2131296339;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_dir_title=2131296340;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_manager_mobile_memory=2131296341;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_begin_download=2131296342;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_can_not_open_file=2131296343;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_deleted=2131296344;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_download_cancel=2131296345;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_download_error=2131296346;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_download_resume=2131296347;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_preview_downloaded=2131296348;
		@android.support.annotation.StringRes
		public static final int rc_ac_file_send_preview=2131296349;
		@android.support.annotation.StringRes
		public static final int rc_action_bar_back=2131296350;
		@android.support.annotation.StringRes
		public static final int rc_action_bar_ok=2131296351;
		@android.support.annotation.StringRes
		public static final int rc_ad_file_size=2131296352;
		@android.support.annotation.StringRes
		public static final int rc_ad_folder_files_number=2131296353;
		@android.support.annotation.StringRes
		public static final int rc_ad_folder_no_files=2131296354;
		@android.support.annotation.StringRes
		public static final int rc_ad_send_file_no_select_file=2131296355;
		@android.support.annotation.StringRes
		public static final int rc_ad_send_file_select_file=2131296356;
		@android.support.annotation.StringRes
		public static final int rc_afternoon_format=2131296357;
		/**
		 * The rc_android_permission_ fields (2131296358 to 2131296365) are int IDs whose names end
		 * in permission names such as CAMERA. They are not String values, so an API that takes a
		 * permission name, such as Activity.requestPermissions, cannot accept them directly; the
		 * text behind an ID is available only through getString.
		 */
		@android.support.annotation.StringRes
		public static final int rc_android_permission_ACCESS_COARSE_LOCATION=2131296358;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_ACCESS_FINE_LOCATION=2131296359;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_CAMERA=2131296360;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_PROCESS_OUTGOING_CALLS=2131296361;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_READ_EXTERNAL_STORAGE=2131296362;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_READ_PHONE_STATE=2131296363;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_RECORD_AUDIO=2131296364;
		@android.support.annotation.StringRes
		public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE=2131296365;
		@android.support.annotation.StringRes
		public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION=2131296366;
		@android.support.annotation.StringRes
		public static final int rc_audio_call_on_going=2131296367;
		@android.support.annotation.StringRes
		public static final int rc_audio_input=2131296368;
		@android.support.annotation.StringRes
		public static final int rc_audio_input_hover=2131296369;
		@android.support.annotation.StringRes
		public static final int rc_authorities_fileprovider=2131297221;
		@android.support.annotation.StringRes
		public static final int rc_blacklist_prompt=2131296370;
		@android.support.annotation.StringRes
		public static final int rc_call_on_going=2131296371;
		@android.support.annotation.StringRes
		public static final int rc_called_accept=2131296372;
		@android.support.annotation.StringRes
		public static final int rc_called_is_calling=2131296373;
		@android.support.annotation.StringRes
		public static final int rc_called_not_accept=2131296374;
		@android.support.annotation.StringRes
		public static final int rc_called_on_hook=2131296375;
		@android.support.annotation.StringRes
		public static final int rc_cancel=2131296376;
		@android.support.annotation.StringRes
		public static final int rc_choose_members=2131296377;
		@android.support.annotation.StringRes
		public static final int rc_confirm=2131296378;
		@android.support.annotation.StringRes
		public static final int rc_contact_group_member_count=2131296379;
		/**
		 * rc_conversation_List_operation_failure has a capital L inside its name and holds
		 * 2131296380. It sorts ahead of the rc_conversation_list_ fields because 'L' comes before
		 * 'l', which is why rc_conversation_list_app_public_service is the next value, 2131296381.
		 */
		@android.support.annotation.StringRes
		public static final int rc_conversation_List_operation_failure=2131296380;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_app_public_service=2131296381;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_default_discussion_name=2131296382;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_dialog_cancel_top=2131296383;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_dialog_remove=2131296384;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_dialog_set_top=2131296385;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_empty_prompt=2131296386;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_my_chatroom=2131296387;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_my_customer_service=2131296388;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_my_discussion=2131296389;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_my_group=2131296390;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_my_private_conversation=2131296391;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_not_connected=2131296392;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_popup_cancel_top=2131296393;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_popup_set_top=2131296394;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_public_service=2131296395;
		@android.support.annotation.StringRes
		public static final int rc_conversation_list_system_conversation=2131296396;
		/**
		 * The rc_cs_ group is interleaved. rc_cs_average, rc_cs_evaluate, rc_cs_evaluate_title,
		 * rc_cs_leave_message and the satisfactory fields take high values, 2131297222 to
		 * 2131297235, fourteen in all. rc_cs_cancel, rc_cs_evaluate_human, rc_cs_evaluate_robot,
		 * rc_cs_select_group and rc_cs_submit take low values, 2131296397 to 2131296401.
		 * Declaration order is by name; value order is not.
		 */
		@android.support.annotation.StringRes
		public static final int rc_cs_average=2131297222;
		@android.support.annotation.StringRes
		public static final int rc_cs_cancel=2131296397;
		@android.support.annotation.StringRes
		public static final int rc_cs_evaluate=2131297223;
		@android.support.annotation.StringRes
		public static final int rc_cs_evaluate_human=2131296398;
		@android.support.annotation.StringRes
		public static final int rc_cs_evaluate_robot=2131296399;
		@android.support.annotation.StringRes
		public static final int rc_cs_evaluate_title=2131297224;
		@android.support.annotation.StringRes
		public static final int rc_cs_leave_message=2131297225;
		@android.support.annotation.StringRes
		public static final int rc_cs_message_submited=2131297226;
		@android.support.annotation.StringRes
		public static final int rc_cs_please_comment=2131297227;
		@android.support.annotation.StringRes
		public static final int rc_cs_please_leave_message=2131297228;
		@android.support.annotation.StringRes
		public static final int rc_cs_resolved_or_not=2131297229;
		@android.support.annotation.StringRes
		public static final int rc_cs_satisfactory=2131297230;
		@android.support.annotation.StringRes
		public static final int rc_cs_select_group=2131296400;
		@android.support.annotation.StringRes
		public static final int rc_cs_submit=2131296401;
		@android.support.annotation.StringRes
		public static final int rc_cs_submit_evaluate_content=2131297231;
		@android.support.annotation.StringRes
		public static final int rc_cs_submit_message=2131297232;
		@android.support.annotation.StringRes
		public static final int rc_cs_unsatisfactory=2131297233;
		@android.support.annotation.StringRes
		public static final int rc_cs_very_satisfactory=2131297234;
		@android.support.annotation.StringRes
		public static final int rc_cs_very_unsatisfactory=2131297235;
		/**
		 * The weekday fields are spread through the class by spelling: rc_friday_format is
		 * 0x7f09013d, rc_monday_format 0x7f090166, rc_saturday_format 0x7f0901ae,
		 * rc_tuesday_format 0x7f0901c3 and rc_wednesday_format 0x7f0901fa. A weekday lookup
		 * therefore needs an explicit table, for example mapping Calendar.MONDAY to
		 * R2.string.rc_monday_format, never arithmetic on the IDs.
		 */
		@android.support.annotation.StringRes
		public static final int rc_day_format=2131296402;
		@android.support.annotation.StringRes
		public static final int rc_daybreak_format=2131296403;
		@android.support.annotation.StringRes
		public static final int rc_dialog_button_clear=2131296404;
		@android.support.annotation.StringRes
		public static final int rc_dialog_cancel=2131296405;
		@android.support.annotation.StringRes
		public static final int rc_dialog_item_message_copy=2131296406;
		@android.support.annotation.StringRes
		public static final int rc_dialog_item_message_delete=2131296407;
		@android.support.annotation.StringRes
		public static final int rc_dialog_item_message_more=2131296408;
		@android.support.annotation.StringRes
		public static final int rc_dialog_item_message_recall=2131296409;
		@android.support.annotation.StringRes
		public static final int rc_dialog_ok=2131296410;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_add=2131296411;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_added=2131296412;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_exit=2131296413;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_is_open_invite_close=2131296414;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_is_open_invite_open=2131296415;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_removed=2131296416;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_rename=2131296417;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_who_removed=2131296418;
		@android.support.annotation.StringRes
		public static final int rc_discussion_nt_msg_for_you=2131296419;
		/**
		 * The rc_emoji_ names run in name order from rc_emoji_alarm_clock at 2131296420 (offset
		 * 164, 0xa4) to rc_emoji_thumbs_up at 2131296537 (offset 281, 0x119), one value per name:
		 * 118 fields in this decimal stretch. The sequence continues after the blank lines in hex.
		 */
		@android.support.annotation.StringRes
		public static final int rc_emoji_alarm_clock=2131296420;
		@android.support.annotation.StringRes
		public static final int rc_emoji_alien=2131296421;
		@android.support.annotation.StringRes
		public static final int rc_emoji_anger=2131296422;
		@android.support.annotation.StringRes
		public static final int rc_emoji_angry_face=2131296423;
		@android.support.annotation.StringRes
		public static final int rc_emoji_baby_angel=2131296424;
		@android.support.annotation.StringRes
		public static final int rc_emoji_barbecue=2131296425;
		@android.support.annotation.StringRes
		public static final int rc_emoji_basketball=2131296426;
		@android.support.annotation.StringRes
		public static final int rc_emoji_big_grin=2131296427;
		@android.support.annotation.StringRes
		public static final int rc_emoji_birthday_cake=2131296428;
		@android.support.annotation.StringRes
		public static final int rc_emoji_blowing_kiss=2131296429;
		@android.support.annotation.StringRes
		public static final int rc_emoji_bomb=2131296430;
		@android.support.annotation.StringRes
		public static final int rc_emoji_books=2131296431;
		@android.support.annotation.StringRes
		public static final int rc_emoji_broken_heart=2131296432;
		@android.support.annotation.StringRes
		public static final int rc_emoji_capsule=2131296433;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cheers=2131296434;
		@android.support.annotation.StringRes
		public static final int rc_emoji_chocolate_bar=2131296435;
		@android.support.annotation.StringRes
		public static final int rc_emoji_christmas_tree=2131296436;
		@android.support.annotation.StringRes
		public static final int rc_emoji_clapping_hands=2131296437;
		@android.support.annotation.StringRes
		public static final int rc_emoji_clock=2131296438;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cloud=2131296439;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cloudy=2131296440;
		@android.support.annotation.StringRes
		public static final int rc_emoji_coffee=2131296441;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cold_sweat=2131296442;
		@android.support.annotation.StringRes
		public static final int rc_emoji_confounded_face=2131296443;
		@android.support.annotation.StringRes
		public static final int rc_emoji_confused=2131296444;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cooked_rice=2131296445;
		@android.support.annotation.StringRes
		public static final int rc_emoji_couple=2131296446;
		@android.support.annotation.StringRes
		public static final int rc_emoji_crazy_face=2131296447;
		@android.support.annotation.StringRes
		public static final int rc_emoji_crescent_moon=2131296448;
		@android.support.annotation.StringRes
		public static final int rc_emoji_crown=2131296449;
		@android.support.annotation.StringRes
		public static final int rc_emoji_crying=2131296450;
		@android.support.annotation.StringRes
		public static final int rc_emoji_cute=2131296451;
		@android.support.annotation.StringRes
		public static final int rc_emoji_devil=2131296452;
		@android.support.annotation.StringRes
		public static final int rc_emoji_disappointed_face=2131296453;
		@android.support.annotation.StringRes
		public static final int rc_emoji_dissatisfied=2131296454;
		@android.support.annotation.StringRes
		public static final int rc_emoji_dizzy_face=2131296455;
		@android.support.annotation.StringRes
		public static final int rc_emoji_dog=2131296456;
		@android.support.annotation.StringRes
		public static final int rc_emoji_expressionless_face=2131296457;
		@android.support.annotation.StringRes
		public static final int rc_emoji_family=2131296458;
		@android.support.annotation.StringRes
		public static final int rc_emoji_fearful_face=2131296459;
		@android.support.annotation.StringRes
		public static final int rc_emoji_fire=2131296460;
		@android.support.annotation.StringRes
		public static final int rc_emoji_flexed_biceps=2131296461;
		@android.support.annotation.StringRes
		public static final int rc_emoji_flushed_face=2131296462;
		@android.support.annotation.StringRes
		public static final int rc_emoji_folded_hands=2131296463;
		@android.support.annotation.StringRes
		public static final int rc_emoji_game_die=2131296464;
		@android.support.annotation.StringRes
		public static final int rc_emoji_ghost=2131296465;
		@android.support.annotation.StringRes
		public static final int rc_emoji_globe=2131296466;
		@android.support.annotation.StringRes
		public static final int rc_emoji_graduation_cap=2131296467;
		@android.support.annotation.StringRes
		public static final int rc_emoji_grimacing_face=2131296468;
		/**
		 * rc_emoji_grinning_face (2131296469) and rc_emoji_grinning_with_smiling (2131296470) are
		 * neighbours only by spelling. The same holds for rc_emoji_smiley and rc_emoji_smiley_face
		 * (2131296521 and 2131296522): each name is a separate resource.
		 */
		@android.support.annotation.StringRes
		public static final int rc_emoji_grinning_face=2131296469;
		@android.support.annotation.StringRes
		public static final int rc_emoji_grinning_with_smiling=2131296470;
		@android.support.annotation.StringRes
		public static final int rc_emoji_halo=2131296471;
		@android.support.annotation.StringRes
		public static final int rc_emoji_happy_sweat=2131296472;
		@android.support.annotation.StringRes
		public static final int rc_emoji_hear_no_monkey=2131296473;
		@android.support.annotation.StringRes
		public static final int rc_emoji_heart_eyes=2131296474;
		@android.support.annotation.StringRes
		public static final int rc_emoji_helpless_face=2131296475;
		@android.support.annotation.StringRes
		public static final int rc_emoji_horse=2131296476;
		@android.support.annotation.StringRes
		public static final int rc_emoji_hourglass=2131296477;
		@android.support.annotation.StringRes
		public static final int rc_emoji_house_with_garden=2131296478;
		@android.support.annotation.StringRes
		public static final int rc_emoji_hungry=2131296479;
		@android.support.annotation.StringRes
		public static final int rc_emoji_ice_cream=2131296480;
		@android.support.annotation.StringRes
		public static final int rc_emoji_kiss=2131296481;
		@android.support.annotation.StringRes
		public static final int rc_emoji_kiss_face=2131296482;
		@android.support.annotation.StringRes
		public static final int rc_emoji_laughing_tears=2131296483;
		@android.support.annotation.StringRes
		public static final int rc_emoji_light_bulb=2131296484;
		@android.support.annotation.StringRes
		public static final int rc_emoji_lightning_bolt=2131296485;
		@android.support.annotation.StringRes
		public static final int rc_emoji_lipstick=2131296486;
		@android.support.annotation.StringRes
		public static final int rc_emoji_loudspeaker=2131296487;
		@android.support.annotation.StringRes
		public static final int rc_emoji_mad_face=2131296488;
		@android.support.annotation.StringRes
		public static final int rc_emoji_mahjone_red_dragon=2131296489;
		@android.support.annotation.StringRes
		public static final int rc_emoji_mask_face=2131296490;
		@android.support.annotation.StringRes
		public static final int rc_emoji_microphone=2131296491;
		@android.support.annotation.StringRes
		public static final int rc_emoji_money_bag=2131296492;
		@android.support.annotation.StringRes
		public static final int rc_emoji_mouthless=2131296493;
		@android.support.annotation.StringRes
		public static final int rc_emoji_musical_note=2131296494;
		@android.support.annotation.StringRes
		public static final int rc_emoji_no_speaking=2131296495;
		@android.support.annotation.StringRes
		public static final int rc_emoji_ok_hand=2131296496;
		@android.support.annotation.StringRes
		public static final int rc_emoji_oncoming_fist=2131296497;
		@android.support.annotation.StringRes
		public static final int rc_emoji_party_popper=2131296498;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pencil=2131296499;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pensive=2131296500;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pig=2131296501;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pile_of_poo=2131296502;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pine_tree=2131296503;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pistol=2131296504;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pleased=2131296505;
		@android.support.annotation.StringRes
		public static final int rc_emoji_pointing_up=2131296506;
		@android.support.annotation.StringRes
		public static final int rc_emoji_prohibited=2131296507;
		@android.support.annotation.StringRes
		public static final int rc_emoji_purple_devil=2131296508;
		@android.support.annotation.StringRes
		public static final int rc_emoji_raised_fist=2131296509;
		@android.support.annotation.StringRes
		public static final int rc_emoji_raised_hand=2131296510;
		@android.support.annotation.StringRes
		public static final int rc_emoji_ring=2131296511;
		@android.support.annotation.StringRes
		public static final int rc_emoji_rocket=2131296512;
		@android.support.annotation.StringRes
		public static final int rc_emoji_rose=2131296513;
		@android.support.annotation.StringRes
		public static final int rc_emoji_scream=2131296514;
		@android.support.annotation.StringRes
		public static final int rc_emoji_see_no_monkey=2131296515;
		@android.support.annotation.StringRes
		public static final int rc_emoji_shake_hand=2131296516;
		@android.support.annotation.StringRes
		public static final int rc_emoji_shocked_face=2131296517;
		@android.support.annotation.StringRes
		public static final int rc_emoji_shower=2131296518;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sleeping=2131296519;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sleepy_face=2131296520;
		@android.support.annotation.StringRes
		public static final int rc_emoji_smiley=2131296521;
		@android.support.annotation.StringRes
		public static final int rc_emoji_smiley_face=2131296522;
		@android.support.annotation.StringRes
		public static final int rc_emoji_smirking_face=2131296523;
		@android.support.annotation.StringRes
		public static final int rc_emoji_snowboarder=2131296524;
		@android.support.annotation.StringRes
		public static final int rc_emoji_snowflake=2131296525;
		@android.support.annotation.StringRes
		public static final int rc_emoji_snowman=2131296526;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sobbing=2131296527;
		@android.support.annotation.StringRes
		public static final int rc_emoji_soccer_ball=2131296528;
		@android.support.annotation.StringRes
		public static final int rc_emoji_star=2131296529;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sunflower=2131296530;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sunglasses=2131296531;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sunny=2131296532;
		@android.support.annotation.StringRes
		public static final int rc_emoji_surprised_face=2131296533;
		@android.support.annotation.StringRes
		public static final int rc_emoji_sweat=2131296534;
		@android.support.annotation.StringRes
		public static final int rc_emoji_telephone_receiver=2131296535;
		@android.support.annotation.StringRes
		public static final int rc_emoji_thumbs_down=2131296536;
		@android.support.annotation.StringRes
		public static final int rc_emoji_thumbs_up=2131296537;

	
	
		/**
		 * Written in hex from here, but the numbers continue the decimal run above. 0x7f09011a is
		 * 2131296256 + 0x11a = 2131296256 + 282 = 2131296538, one more than rc_emoji_thumbs_up's
		 * 2131296537. Java reads both notations as the same int type, so the switch changes
		 * nothing.
		 */
		@StringRes
		public static final int rc_emoji_tired_face = 0x7f09011a;
		@StringRes
		public static final int rc_emoji_tongue_out = 0x7f09011b;
		@StringRes
		public static final int rc_emoji_umbrella = 0x7f09011c;
		@StringRes
		public static final int rc_emoji_victory_hand = 0x7f09011d;
		@StringRes
		public static final int rc_emoji_watermelon = 0x7f09011e;
		@StringRes
		public static final int rc_emoji_weary_face = 0x7f09011f;
		@StringRes
		public static final int rc_emoji_wine_glass = 0x7f090120;
		@StringRes
		public static final int rc_emoji_winking_face = 0x7f090121;
		@StringRes
		public static final int rc_emoji_worried_face = 0x7f090122;
		@StringRes
		public static final int rc_emoji_wrapped_gift = 0x7f090123;
		/**
		 * rc_emoji_zzz at 0x7f090124 (offset 292) ends the emoji names, giving 129 in total.
		 * rc_exceeded_max_limit continues at 0x7f090125, and the blank lines between the fields
		 * below are layout only.
		 */
		@StringRes
		public static final int rc_emoji_zzz = 0x7f090124;

		@StringRes
		public static final int rc_exceeded_max_limit = 0x7f090125;

		@StringRes
		public static final int rc_exit_calling = 0x7f090126;

		@StringRes
		public static final int rc_ext_cancel = 0x7f090127;

		@StringRes
		public static final int rc_ext_exit_location_sharing = 0x7f090128;

		@StringRes
		public static final int rc_ext_exit_location_sharing_confirm = 0x7f090129;

		@StringRes
		public static final int rc_ext_location_permission_failed = 0x7f09012a;

		@StringRes
		public static final int rc_ext_search = 0x7f09012b;

		@StringRes
		public static final int rc_ext_search_no_result = 0x7f09012c;

		@StringRes
		public static final int rc_ext_send = 0x7f09012d;

		@StringRes
		public static final int rc_ext_warning = 0x7f09012e;

		@StringRes
		public static final int rc_file_not_exist = 0x7f09012f;

		@StringRes
		public static final int rc_forbidden_in_chatroom = 0x7f090130;

		@StringRes
		public static final int rc_fr_file_category_title_audio = 0x7f090131;

		@StringRes
		public static final int rc_fr_file_category_title_other = 0x7f090132;

		@StringRes
		public static final int rc_fr_file_category_title_ram = 0x7f090133;

		@StringRes
		public static final int rc_fr_file_category_title_sd = 0x7f090134;

		@StringRes
		public static final int rc_fr_file_category_title_text = 0x7f090135;

		@StringRes
		public static final int rc_fr_file_category_title_video = 0x7f090136;

		@StringRes
		public static final int rc_fr_file_list_most_selected_files = 0x7f090137;

		@StringRes
		public static final int rc_fr_file_size_limit = 0x7f090138;

		@StringRes
		public static final int rc_fr_loading_file_message = 0x7f090139;

		@StringRes
		public static final int rc_fr_no_file_message = 0x7f09013a;

		@StringRes
		public static final int rc_fr_storage_folder_list_no_files = 0x7f09013b;

		@StringRes
		public static final int rc_fr_storage_folder_list_search = 0x7f09013c;

		/**
		 * rc_friday_format is 0x7f09013d, that is 2131296573. The two fields after it break the
		 * run, so the next value in this run, 0x7f09013e, goes to rc_info_forbidden_to_talk.
		 */
		@StringRes
		public static final int rc_friday_format = 0x7f09013d;
		/**
		 * rc_heartbeat_timer and rc_image_default_saved_path jump to 0x7f0903d4 and 0x7f0903d5,
		 * which are 2131297236 and 2131297237. These are the two values after
		 * rc_cs_very_unsatisfactory (2131297235), declared above in decimal.
		 */
		@StringRes
		public static final int rc_heartbeat_timer = 0x7f0903d4;
		@StringRes
		public static final int rc_image_default_saved_path = 0x7f0903d5;

		/**
		 * rc_info_forbidden_to_talk resumes at 0x7f09013e (2131296574), one past rc_friday_format,
		 * so the two 0x7f0903d4 and 0x7f0903d5 lines above are the only interruption here.
		 */
		@StringRes
		public static final int rc_info_forbidden_to_talk = 0x7f09013e;

		@StringRes
		public static final int rc_info_not_in_chatroom = 0x7f09013f;

		@StringRes
		public static final int rc_info_not_in_discussion = 0x7f090140;

		@StringRes
		public static final int rc_info_not_in_group = 0x7f090141;

		@StringRes
		public static final int rc_init_failed = 0x7f090142;

		@StringRes
		public static final int rc_input_send = 0x7f090143;

		@StringRes
		public static final int rc_input_voice = 0x7f090144;

		@StringRes
		public static final int rc_item_change_group_name = 0x7f090145;

		@StringRes
		public static final int rc_item_create_group = 0x7f090146;

		@StringRes
		public static final int rc_item_created_group = 0x7f090147;

		@StringRes
		public static final int rc_item_dismiss_groups = 0x7f090148;

		@StringRes
		public static final int rc_item_divided_string = 0x7f090149;

		@StringRes
		public static final int rc_item_etc = 0x7f09014a;

		@StringRes
		public static final int rc_item_group_notification_summary = 0x7f09014b;

		@StringRes
		public static final int rc_item_invitation = 0x7f09014c;

		@StringRes
		public static final int rc_item_join_group = 0x7f09014d;

		@StringRes
		public static final int rc_item_quit_groups = 0x7f09014e;

		@StringRes
		public static final int rc_item_remove_group_after_str = 0x7f09014f;

		@StringRes
		public static final int rc_item_remove_group_before_str = 0x7f090150;

		@StringRes
		public static final int rc_item_remove_group_member = 0x7f090151;

		@StringRes
		public static final int rc_item_remove_self = 0x7f090152;

		@StringRes
		public static final int rc_item_to_join_group = 0x7f090153;

		@StringRes
		public static final int rc_item_you = 0x7f090154;

		@StringRes
		public static final int rc_join_chatroom_failure = 0x7f090155;

		@StringRes
		public static final int rc_kicked_from_chatroom = 0x7f090156;

		@StringRes
		public static final int rc_location_fail = 0x7f090157;

		@StringRes
		public static final int rc_location_fetching = 0x7f090158;

		@StringRes
		public static final int rc_location_sharing_ended = 0x7f090159;

		@StringRes
		public static final int rc_location_sharing_exceed_max = 0x7f09015a;

		@StringRes
		public static final int rc_location_temp_failed = 0x7f09015b;

		/**
		 * rc_media_message_default_save_path is 0x7f0903d6 (2131297238), the next value after
		 * rc_image_default_saved_path. rc_message_content_draft below returns to 0x7f09015c, one
		 * after rc_location_temp_failed's 0x7f09015b.
		 */
		@StringRes
		public static final int rc_media_message_default_save_path = 0x7f0903d6;

		@StringRes
		public static final int rc_message_content_draft = 0x7f09015c;

		@StringRes
		public static final int rc_message_content_file = 0x7f09015d;

		@StringRes
		public static final int rc_message_content_image = 0x7f09015e;

		@StringRes
		public static final int rc_message_content_location = 0x7f09015f;

		@StringRes
		public static final int rc_message_content_mentioned = 0x7f090160;

		@StringRes
		public static final int rc_message_content_rich_text = 0x7f090161;

		@StringRes
		public static final int rc_message_content_voice = 0x7f090162;

		@StringRes
		public static final int rc_message_to_friend = 0x7f090163;

		@StringRes
		public static final int rc_message_unknown = 0x7f090164;

		@StringRes
		public static final int rc_message_unread_count = 0x7f090165;

		@StringRes
		public static final int rc_monday_format = 0x7f090166;

		@StringRes
		public static final int rc_month_format = 0x7f090167;

		@StringRes
		public static final int rc_morning_format = 0x7f090168;

		/**
		 * rc_name here is a string ID, 0x7f090169. R2.id.rc_name is 0x7f1004ff and names a view.
		 * Code must pick the nested class that matches the API it calls.
		 */
		@StringRes
		public static final int rc_name = 0x7f090169;

		@StringRes
		public static final int rc_network_error = 0x7f09016a;

		@StringRes
		public static final int rc_network_exception = 0x7f09016b;

		@StringRes
		public static final int rc_network_is_busy = 0x7f09016c;

		@StringRes
		public static final int rc_new_message_divider_content = 0x7f09016d;

		@StringRes
		public static final int rc_new_messages = 0x7f09016e;

		@StringRes
		public static final int rc_night_format = 0x7f09016f;

		@StringRes
		public static final int rc_noon_format = 0x7f090170;

		@StringRes
		public static final int rc_notice_connecting = 0x7f090171;

		@StringRes
		public static final int rc_notice_create_discussion = 0x7f090172;

		@StringRes
		public static final int rc_notice_create_discussion_fail = 0x7f090173;

		@StringRes
		public static final int rc_notice_data_is_loading = 0x7f090174;

		@StringRes
		public static final int rc_notice_disconnect = 0x7f090175;

		@StringRes
		public static final int rc_notice_download_fail = 0x7f090176;

		@StringRes
		public static final int rc_notice_enter_chatroom = 0x7f090177;

		@StringRes
		public static final int rc_notice_input_conversation_error = 0x7f090178;

		@StringRes
		public static final int rc_notice_load_data_fail = 0x7f090179;

		@StringRes
		public static final int rc_notice_network_unavailable = 0x7f09017a;

		@StringRes
		public static final int rc_notice_select_one_picture_at_last = 0x7f09017b;

		@StringRes
		public static final int rc_notice_tick = 0x7f09017c;

		@StringRes
		public static final int rc_notification_channel_name = 0x7f09017d;

		@StringRes
		public static final int rc_notification_error_ssl_cert_invalid = 0x7f09017e;

		@StringRes
		public static final int rc_notification_new_msg = 0x7f09017f;

		@StringRes
		public static final int rc_notification_new_plural_msg = 0x7f090180;

		@StringRes
		public static final int rc_notification_ticker_text = 0x7f090181;

		@StringRes
		public static final int rc_other_is_sharing_location = 0x7f090182;

		@StringRes
		public static final int rc_others_are_sharing_location = 0x7f090183;

		@StringRes
		public static final int rc_permission_camera = 0x7f090184;

		@StringRes
		public static final int rc_permission_grant_needed = 0x7f090185;

		@StringRes
		public static final int rc_permission_microphone = 0x7f090186;

		@StringRes
		public static final int rc_permission_microphone_and_camera = 0x7f090187;

		@StringRes
		public static final int rc_picprev_origin = 0x7f090188;

		@StringRes
		public static final int rc_picprev_origin_size = 0x7f090189;

		@StringRes
		public static final int rc_picprev_select = 0x7f09018a;

		@StringRes
		public static final int rc_picsel_catalog_allpic = 0x7f09018b;

		@StringRes
		public static final int rc_picsel_catalog_number = 0x7f09018c;

		@StringRes
		public static final int rc_picsel_pictype = 0x7f09018d;

		@StringRes
		public static final int rc_picsel_selected_max = 0x7f09018e;

		@StringRes
		public static final int rc_picsel_take_picture = 0x7f09018f;

		@StringRes
		public static final int rc_picsel_toolbar = 0x7f090190;

		@StringRes
		public static final int rc_picsel_toolbar_preview = 0x7f090191;

		@StringRes
		public static final int rc_picsel_toolbar_preview_num = 0x7f090192;

		@StringRes
		public static final int rc_picsel_toolbar_send = 0x7f090193;

		@StringRes
		public static final int rc_picsel_toolbar_send_num = 0x7f090194;

		@StringRes
		public static final int rc_plugin_image = 0x7f090195;

		@StringRes
		public static final int rc_plugin_location = 0x7f090196;

		@StringRes
		public static final int rc_plugin_location_message = 0x7f090197;

		@StringRes
		public static final int rc_plugin_location_sharing = 0x7f090198;

		@StringRes
		public static final int rc_plugins_camera = 0x7f090199;

		@StringRes
		public static final int rc_plugins_contact = 0x7f09019a;

		@StringRes
		public static final int rc_plugins_files = 0x7f09019b;

		@StringRes
		public static final int rc_plugins_voip = 0x7f09019c;

		@StringRes
		public static final int rc_pub_service_info_account = 0x7f09019d;

		@StringRes
		public static final int rc_pub_service_info_description = 0x7f09019e;

		@StringRes
		public static final int rc_pub_service_info_enter = 0x7f09019f;

		@StringRes
		public static final int rc_pub_service_info_follow = 0x7f0901a0;

		@StringRes
		public static final int rc_pub_service_info_unfollow = 0x7f0901a1;

		@StringRes
		public static final int rc_quit_custom_service = 0x7f0901a2;

		@StringRes
		public static final int rc_read_all = 0x7f0901a3;

		@StringRes
		public static final int rc_read_receipt_status = 0x7f0901a4;
		/**
		 * rc_real_time_exit_notification and rc_real_time_join_notification continue the high hex
		 * run at 0x7f0903d7 and 0x7f0903d8, which are 2131297239 and 2131297240, right after
		 * rc_media_message_default_save_path.
		 */
		@StringRes
		public static final int rc_real_time_exit_notification = 0x7f0903d7;

		@StringRes
		public static final int rc_real_time_join_notification = 0x7f0903d8;

		/**
		 * rc_real_time_location_sharing (0x7f0901a5) and real_time_location_sharing (0x7f0903ec)
		 * are separate IDs, 583 values apart. They can hold different text, so the prefix in a
		 * reference decides which resource appears.
		 */
		@StringRes
		public static final int rc_real_time_location_sharing = 0x7f0901a5;

		@StringRes
		public static final int rc_real_time_location_summary = 0x7f0901a6;

		@StringRes
		public static final int rc_recall_failed = 0x7f0901a7;

		@StringRes
		public static final int rc_recall_failed_for_network_unavailable = 0x7f0901a8;

		@StringRes
		public static final int rc_recalled_a_message = 0x7f0901a9;

		@StringRes
		public static final int rc_receive_new_message = 0x7f0901aa;

		@StringRes
		public static final int rc_recommend_clause_to_me = 0x7f0901ab;

		@StringRes
		public static final int rc_recommend_clause_to_others = 0x7f0901ac;

		@StringRes
		public static final int rc_rejected_by_blacklist_prompt = 0x7f0901ad;

		@StringRes
		public static final int rc_saturday_format = 0x7f0901ae;

		@StringRes
		public static final int rc_save_picture = 0x7f0901af;

		@StringRes
		public static final int rc_save_picture_at = 0x7f0901b0;

		@StringRes
		public static final int rc_search = 0x7f0901b1;

		/**
		 * rc_send (0x7f0901b2) differs from R2.id.rc_send (0x7f10003c) and from the other send
		 * strings: rc_ext_send 0x7f09012d, rc_input_send 0x7f090143, messge_send 2131297149 and
		 * send_message 0x7f090406.
		 */
		@StringRes
		public static final int rc_send = 0x7f0901b2;

		@StringRes
		public static final int rc_send_format = 0x7f0901b3;

		@StringRes
		public static final int rc_send_to = 0x7f0901b4;

		@StringRes
		public static final int rc_setting_clear_msg_fail = 0x7f0901b5;

		@StringRes
		public static final int rc_setting_clear_msg_name = 0x7f0901b6;

		@StringRes
		public static final int rc_setting_clear_msg_prompt = 0x7f0901b7;

		@StringRes
		public static final int rc_setting_clear_msg_success = 0x7f0901b8;

		@StringRes
		public static final int rc_setting_conversation_notify = 0x7f0901b9;

		@StringRes
		public static final int rc_setting_conversation_notify_fail = 0x7f0901ba;

		@StringRes
		public static final int rc_setting_get_conversation_notify_fail = 0x7f0901bb;

		@StringRes
		public static final int rc_setting_name = 0x7f0901bc;

		@StringRes
		public static final int rc_setting_set_top = 0x7f0901bd;

		@StringRes
		public static final int rc_setting_set_top_fail = 0x7f0901be;

		@StringRes
		public static final int rc_src_file_not_found = 0x7f0901bf;

		@StringRes
		public static final int rc_sunsay_format = 0x7f0901c0;

		@StringRes
		public static final int rc_thuresday_format = 0x7f0901c1;
		/**
		 * rc_time_count_down is 0x7f0903d9 (2131297241), the next high value after
		 * rc_real_time_join_notification. The weekday and voip fields around it stay in the
		 * 0x7f0901xx run.
		 */
		@StringRes
		public static final int rc_time_count_down = 0x7f0903d9;

		@StringRes
		public static final int rc_toast_message_destruct = 0x7f0901c2;

		@StringRes
		public static final int rc_tuesday_format = 0x7f0901c3;

		@StringRes
		public static final int rc_user_recalled_message = 0x7f0901c4;

		@StringRes
		public static final int rc_video_call_on_going = 0x7f0901c5;

		@StringRes
		public static final int rc_voice_cancel = 0x7f0901c6;

		@StringRes
		public static final int rc_voice_failure = 0x7f0901c7;

		@StringRes
		public static final int rc_voice_rec = 0x7f0901c8;

		@StringRes
		public static final int rc_voice_short = 0x7f0901c9;

		@StringRes
		public static final int rc_voice_too_long = 0x7f0901ca;
		/**
		 * The rc_voip_ names mix two runs. rc_voip_add_member, ask_to_do, camera_mic, cancel,
		 * close, hand_up, invite_to_normal, mic, observer_hint, ok, open, video_observer and
		 * whiteboard take 0x7f0903da through 0x7f0903e6 in that order, thirteen values. The other
		 * rc_voip_ fields stay in the 0x7f0901xx run, for example rc_voip_answer at 0x7f0901cb.
		 */
		@StringRes
		public static final int rc_voip_add_member = 0x7f0903da;

		@StringRes
		public static final int rc_voip_answer = 0x7f0901cb;
		@StringRes
		public static final int rc_voip_ask_to_do = 0x7f0903db;

		@StringRes
		public static final int rc_voip_audio = 0x7f0901cc;

		@StringRes
		public static final int rc_voip_audio_call_inviting = 0x7f0901cd;

		@StringRes
		public static final int rc_voip_audio_ended = 0x7f0901ce;

		@StringRes
		public static final int rc_voip_audio_no_response = 0x7f0901cf;

		@StringRes
		public static final int rc_voip_call_audio_start_fail = 0x7f0901d0;

		@StringRes
		public static final int rc_voip_call_busy = 0x7f0901d1;

		@StringRes
		public static final int rc_voip_call_connecting = 0x7f0901d2;

		@StringRes
		public static final int rc_voip_call_hangup = 0x7f0901d3;

		@StringRes
		public static final int rc_voip_call_interrupt = 0x7f0901d4;

		@StringRes
		public static final int rc_voip_call_network_error = 0x7f0901d5;

		@StringRes
		public static final int rc_voip_call_no_response = 0x7f0901d6;

		@StringRes
		public static final int rc_voip_call_other = 0x7f0901d7;

		@StringRes
		public static final int rc_voip_call_started = 0x7f0901d8;

		@StringRes
		public static final int rc_voip_call_terminalted = 0x7f0901d9;

		@StringRes
		public static final int rc_voip_call_time_length = 0x7f0901da;

		@StringRes
		public static final int rc_voip_call_video_start_fail = 0x7f0901db;

		@StringRes
		public static final int rc_voip_call_waiting = 0x7f0901dc;

		@StringRes
		public static final int rc_voip_camera = 0x7f0901dd;
		@StringRes
		public static final int rc_voip_camera_mic = 0x7f0903dc;
		@StringRes
		public static final int rc_voip_cancel = 0x7f0903dd;
		@StringRes
		public static final int rc_voip_close = 0x7f0903de;

		@StringRes
		public static final int rc_voip_cpu_error = 0x7f0901de;

		@StringRes
		public static final int rc_voip_disable_camera = 0x7f0901df;

		@StringRes
		public static final int rc_voip_enable_camera = 0x7f0901e0;

		@StringRes
		public static final int rc_voip_float_window_not_allowed = 0x7f0901e1;
		@StringRes
		public static final int rc_voip_hand_up = 0x7f0903df;

		@StringRes
		public static final int rc_voip_handfree = 0x7f0901e2;

		@StringRes
		public static final int rc_voip_hangup = 0x7f0901e3;
		@StringRes
		public static final int rc_voip_invite_to_normal = 0x7f0903e0;

		@StringRes
		public static final int rc_voip_message_audio = 0x7f0901e4;

		@StringRes
		public static final int rc_voip_message_video = 0x7f0901e5;
		@StringRes
		public static final int rc_voip_mic = 0x7f0903e1;

		@StringRes
		public static final int rc_voip_mo_cancel = 0x7f0901e6;

		@StringRes
		public static final int rc_voip_mo_no_response = 0x7f0901e7;

		@StringRes
		public static final int rc_voip_mo_reject = 0x7f0901e8;

		@StringRes
		public static final int rc_voip_mt_busy = 0x7f0901e9;

		@StringRes
		public static final int rc_voip_mt_cancel = 0x7f0901ea;

		@StringRes
		public static final int rc_voip_mt_no_response = 0x7f0901eb;

		@StringRes
		public static final int rc_voip_mt_reject = 0x7f0901ec;

		@StringRes
		public static final int rc_voip_mute = 0x7f0901ed;
		@StringRes
		public static final int rc_voip_observer_hint = 0x7f0903e2;

		@StringRes
		public static final int rc_voip_occupying = 0x7f0901ee;
		/**
		 * rc_voip_ok (0x7f0903e3) and rc_voip_open (0x7f0903e4) sit between rc_voip_occupying
		 * (0x7f0901ee) and rc_voip_over_limit (0x7f0901ef) in name order, yet their values are
		 * about 500 higher. Values here carry no ordering meaning.
		 */
		@StringRes
		public static final int rc_voip_ok = 0x7f0903e3;
		@StringRes
		public static final int rc_voip_open = 0x7f0903e4;

		@StringRes
		public static final int rc_voip_over_limit = 0x7f0901ef;

		@StringRes
		public static final int rc_voip_participant_users = 0x7f0901f0;

		@StringRes
		public static final int rc_voip_remote_switched_to_audio = 0x7f0901f1;

		@StringRes
		public static final int rc_voip_select_member = 0x7f0901f2;

		@StringRes
		public static final int rc_voip_switch_to_audio = 0x7f0901f3;

		@StringRes
		public static final int rc_voip_switched_to_audio = 0x7f0901f4;

		@StringRes
		public static final int rc_voip_video = 0x7f0901f5;

		@StringRes
		public static final int rc_voip_video_call_inviting = 0x7f0901f6;

		@StringRes
		public static final int rc_voip_video_ended = 0x7f0901f7;

		@StringRes
		public static final int rc_voip_video_no_response = 0x7f0901f8;
		@StringRes
		public static final int rc_voip_video_observer = 0x7f0903e5;
		@StringRes
		public static final int rc_voip_whiteboard = 0x7f0903e6;

		@StringRes
		public static final int rc_waiting = 0x7f0901f9;

		@StringRes
		public static final int rc_wednesday_format = 0x7f0901fa;

		@StringRes
		public static final int rc_year_format = 0x7f0901fb;

		@StringRes
		public static final int rc_yes = 0x7f0901fc;

		@StringRes
		public static final int rc_yesterday_format = 0x7f0901fd;

		@StringRes
		public static final int rc_you_are_sharing_location = 0x7f0901fe;

		/**
		 * rc_you_recalled_a_message at 0x7f0901ff (offset 511) is the last of this 0x7f0901xx
		 * stretch. Offset 512, 0x7f090200, belongs to smssdk_error_desc_400 further down.
		 */
		@StringRes
		public static final int rc_you_recalled_a_message = 0x7f0901ff;
		/**
		 * read_receipt_detail is 0x7f0903e7, one after rc_voip_whiteboard's 0x7f0903e6. From here
		 * the high hex run climbs in name order to share_dialog_share at 0x7f090413. The one
		 * exception is search_menu_title, which holds a low value.
		 */
		@StringRes
		public static final int read_receipt_detail = 0x7f0903e7;

		@StringRes
		public static final int read_receipt_no_person_read = 0x7f0903e8;

		@StringRes
		public static final int read_receipt_no_person_unread = 0x7f0903e9;

		@StringRes
		public static final int read_receipt_read_persons = 0x7f0903ea;

		@StringRes
		public static final int read_receipt_unread_persons = 0x7f0903eb;

		@StringRes
		public static final int real_time_location_sharing = 0x7f0903ec;

		@StringRes
		public static final int register = 0x7f0903ed;

		@StringRes
		public static final int register_success = 0x7f0903ee;

		@StringRes
		public static final int remove_group_after_str = 0x7f0903ef;

		@StringRes
		public static final int remove_group_before_str = 0x7f0903f0;

		/**
		 * remove_group_member (0x7f0903f1) and remove_group_members (0x7f0903f2) differ by one
		 * letter and one value. rc_item_remove_group_member (0x7f090151) is a third ID with no tie
		 * to either.
		 */
		@StringRes
		public static final int remove_group_member = 0x7f0903f1;

		@StringRes
		public static final int remove_group_members = 0x7f0903f2;

		@StringRes
		public static final int remove_successful = 0x7f0903f3;

		@StringRes
		public static final int request = 0x7f0903f4;

		@StringRes
		public static final int request_friends = 0x7f0903f5;

		@StringRes
		public static final int request_success = 0x7f0903f6;

		@StringRes
		public static final int rongcloud_web = 0x7f0903f7;

		@StringRes
		public static final int rs_ada_user_ship_add = 0x7f0903f8;

		@StringRes
		public static final int sdk_version_update = 0x7f0903f9;

		@StringRes
		public static final int seal_mine_fragment_user_portrait = 0x7f0903fa;

		@StringRes
		public static final int seal_set_push_detail = 0x7f0903fb;

		@StringRes
		public static final int seal_set_push_language = 0x7f0903fc;

		@StringRes
		public static final int seal_set_push_receive = 0x7f0903fd;

		@StringRes
		public static final int sealtalk_version_update = 0x7f0903fe;

		@StringRes
		public static final int search_friend = 0x7f0903ff;
		@StringRes
		public static final int search_item_chat_records = 0x7f090400;

		/**
		 * search_menu_title is 0x7f090011, that is 2131296273. It fills the slot between
		 * abc_toolbar_collapse_description (2131296272) and status_bar_notification_info_overflow
		 * (2131296274), although all three are declared far apart.
		 */
		@StringRes
		public static final int search_menu_title = 0x7f090011;

		@StringRes
		public static final int search_message = 0x7f090401;

		@StringRes
		public static final int select_contact = 0x7f090402;

		@StringRes
		public static final int select_group_member = 0x7f090403;

		@StringRes
		public static final int send_code = 0x7f090404;

		@StringRes
		public static final int send_location = 0x7f090405;

		@StringRes
		public static final int send_message = 0x7f090406;

		@StringRes
		public static final int set_logout = 0x7f090407;

		@StringRes
		public static final int set_news_reminded = 0x7f090408;

		@StringRes
		public static final int set_personal_information = 0x7f090409;

		@StringRes
		public static final int set_privacy = 0x7f09040a;

		@StringRes
		public static final int set_rongcloud = 0x7f09040b;

		@StringRes
		public static final int set_set = 0x7f09040c;

		@StringRes
		public static final int set_top = 0x7f09040d;

		@StringRes
		public static final int set_user_online_status = 0x7f09040e;

		@StringRes
		public static final int setdisplayname = 0x7f09040f;

		@StringRes
		public static final int share_dialog_cancel = 0x7f090410;

		@StringRes
		public static final int share_dialog_from = 0x7f090411;

		@StringRes
		public static final int share_dialog_hint = 0x7f090412;

		/**
		 * share_dialog_share is 0x7f090413 (2131297299). The next value, 2131297300, is
		 * soft_update_cancel, declared at the end of this class, and after the soft_update_ fields
		 * start_chat picks up at 2131297306.
		 */
		@StringRes
		public static final int share_dialog_share = 0x7f090413;

		/**
		 * smssdk_error_desc_400 through _403 are written in hex, 0x7f090200 to 0x7f090203
		 * (2131296768 to 2131296771). smssdk_error_desc_404 switches to decimal at 2131296772, so
		 * the change of notation falls in the middle of one run.
		 */
		@StringRes
		public static final int smssdk_error_desc_400 = 0x7f090200;

		@StringRes
		public static final int smssdk_error_desc_401 = 0x7f090201;

		@StringRes
		public static final int smssdk_error_desc_402 = 0x7f090202;

		@StringRes
		public static final int smssdk_error_desc_403 = 0x7f090203;
	
  
    /**
     * The number at the end of each smssdk_error_ name is part of the identifier, not an offset.
     * desc_408 is 2131296776 and desc_418 is 2131296777: consecutive values, although the suffixes
     * jump by ten. A lookup keyed by that suffix needs an explicit switch or table from suffix to
     * field; arithmetic on the suffix cannot produce the ID.
     */
    @StringRes
    public static final int smssdk_error_desc_404=2131296772;

    @StringRes
    public static final int smssdk_error_desc_405=2131296773;

    @StringRes
    public static final int smssdk_error_desc_406=2131296774;

    @StringRes
    public static final int smssdk_error_desc_407=2131296775;

    @StringRes
    public static final int smssdk_error_desc_408=2131296776;

    @StringRes
    public static final int smssdk_error_desc_418=2131296777;

    @StringRes
    public static final int smssdk_error_desc_419=2131296778;

    @StringRes
    public static final int smssdk_error_desc_420=2131296779;

    @StringRes
    public static final int smssdk_error_desc_450=2131296780;

    @StringRes
    public static final int smssdk_error_desc_451=2131296781;

    @StringRes
    public static final int smssdk_error_desc_452=2131296782;

    @StringRes
    public static final int smssdk_error_desc_453=2131296783;

    @StringRes
    public static final int smssdk_error_desc_454=2131296784;

    @StringRes
    public static final int smssdk_error_desc_455=2131296785;

    @StringRes
    public static final int smssdk_error_desc_456=2131296786;

    @StringRes
    public static final int smssdk_error_desc_457=2131296787;

    @StringRes
    public static final int smssdk_error_desc_458=2131296788;

    @StringRes
    public static final int smssdk_error_desc_459=2131296789;

    @StringRes
    public static final int smssdk_error_desc_460=2131296790;

    @StringRes
    public static final int smssdk_error_desc_461=2131296791;

    @StringRes
    public static final int smssdk_error_desc_462=2131296792;

    @StringRes
    public static final int smssdk_error_desc_463=2131296793;

    @StringRes
    public static final int smssdk_error_desc_464=2131296794;

    @StringRes
    public static final int smssdk_error_desc_465=2131296795;

    @StringRes
    public static final int smssdk_error_desc_466=2131296796;

    @StringRes
    public static final int smssdk_error_desc_467=2131296797;

    @StringRes
    public static final int smssdk_error_desc_468=2131296798;

    @StringRes
    public static final int smssdk_error_desc_469=2131296799;

    @StringRes
    public static final int smssdk_error_desc_470=2131296800;

    @StringRes
    public static final int smssdk_error_desc_471=2131296801;

    @StringRes
    public static final int smssdk_error_desc_472=2131296802;

    @StringRes
    public static final int smssdk_error_desc_473=2131296803;

    @StringRes
    public static final int smssdk_error_desc_474=2131296804;

    @StringRes
    public static final int smssdk_error_desc_475=2131296805;

    @StringRes
    public static final int smssdk_error_desc_476=2131296806;

    @StringRes
    public static final int smssdk_error_desc_477=2131296807;

    @StringRes
    public static final int smssdk_error_desc_478=2131296808;

    @StringRes
    public static final int smssdk_error_desc_481=2131296809;

    @StringRes
    public static final int smssdk_error_desc_482=2131296810;

    @StringRes
    public static final int smssdk_error_desc_483=2131296811;

    /**
     * desc_483 is 2131296811 and desc_500 is 2131296812, again one apart despite a suffix gap of
     * 17. Likewise desc_508 and desc_510 are 2131296820 and 2131296821, with no field for a suffix
     * of 509.
     */
    @StringRes
    public static final int smssdk_error_desc_500=2131296812;

    @StringRes
    public static final int smssdk_error_desc_501=2131296813;

    @StringRes
    public static final int smssdk_error_desc_502=2131296814;

    @StringRes
    public static final int smssdk_error_desc_503=2131296815;

    @StringRes
    public static final int smssdk_error_desc_504=2131296816;

    @StringRes
    public static final int smssdk_error_desc_505=2131296817;

    @StringRes
    public static final int smssdk_error_desc_506=2131296818;

    @StringRes
    public static final int smssdk_error_desc_507=2131296819;

    @StringRes
    public static final int smssdk_error_desc_508=2131296820;

    @StringRes
    public static final int smssdk_error_desc_510=2131296821;

    @StringRes
    public static final int smssdk_error_desc_511=2131296822;

    @StringRes
    public static final int smssdk_error_desc_600=2131296823;

    @StringRes
    public static final int smssdk_error_desc_601=2131296824;

    @StringRes
    public static final int smssdk_error_desc_602=2131296825;

    @StringRes
    public static final int smssdk_error_desc_603=2131296826;

    @StringRes
    public static final int smssdk_error_desc_604=2131296827;

    @StringRes
    public static final int smssdk_error_desc_605=2131296828;

    @StringRes
    public static final int smssdk_error_desc_606=2131296829;

    @StringRes
    public static final int smssdk_error_desc_607=2131296830;

    @StringRes
    public static final int smssdk_error_desc_608=2131296831;

    @StringRes
    public static final int smssdk_error_desc_609=2131296832;

    @StringRes
    public static final int smssdk_error_desc_610=2131296833;

    @StringRes
    public static final int smssdk_error_desc_611=2131296834;

    /**
     * smssdk_error_desc_server_busy takes 2131296835, one after desc_611 (2131296834), so the
     * desc_ fields span 68 values. The detail_ fields below use the same suffixes in the same
     * order without a server_busy entry. As written, detail_N is therefore exactly 68 above
     * desc_N: desc_400 is 2131296768 and detail_400 is 2131296836. This is a property of these
     * literals, not a rule the code enforces.
     */
    @StringRes
    public static final int smssdk_error_desc_server_busy=2131296835;

    /**
     * smssdk_error_detail_400 is 2131296836, one past server_busy. The 67 detail_ fields run to
     * 2131296902 with the same suffix pattern as the desc_ fields.
     */
    @StringRes
    public static final int smssdk_error_detail_400=2131296836;

    @StringRes
    public static final int smssdk_error_detail_401=2131296837;

    @StringRes
    public static final int smssdk_error_detail_402=2131296838;

    @StringRes
    public static final int smssdk_error_detail_403=2131296839;

    @StringRes
    public static final int smssdk_error_detail_404=2131296840;

    @StringRes
    public static final int smssdk_error_detail_405=2131296841;

    @StringRes
    public static final int smssdk_error_detail_406=2131296842;

    @StringRes
    public static final int smssdk_error_detail_407=2131296843;

    @StringRes
    public static final int smssdk_error_detail_408=2131296844;

    @StringRes
    public static final int smssdk_error_detail_418=2131296845;

    @StringRes
    public static final int smssdk_error_detail_419=2131296846;

    @StringRes
    public static final int smssdk_error_detail_420=2131296847;

    @StringRes
    public static final int smssdk_error_detail_450=2131296848;

    @StringRes
    public static final int smssdk_error_detail_451=2131296849;

    @StringRes
    public static final int smssdk_error_detail_452=2131296850;

    @StringRes
    public static final int smssdk_error_detail_453=2131296851;

    @StringRes
    public static final int smssdk_error_detail_454=2131296852;

    @StringRes
    public static final int smssdk_error_detail_455=2131296853;

    @StringRes
    public static final int smssdk_error_detail_456=2131296854;

    @StringRes
    public static final int smssdk_error_detail_457=2131296855;

    @StringRes
    public static final int smssdk_error_detail_458=2131296856;

    @StringRes
    public static final int smssdk_error_detail_459=2131296857;

    @StringRes
    public static final int smssdk_error_detail_460=2131296858;

    @StringRes
    public static final int smssdk_error_detail_461=2131296859;

    @StringRes
    public static final int smssdk_error_detail_462=2131296860;

    @StringRes
    public static final int smssdk_error_detail_463=2131296861;

    @StringRes
    public static final int smssdk_error_detail_464=2131296862;

    @StringRes
    public static final int smssdk_error_detail_465=2131296863;

    @StringRes
    public static final int smssdk_error_detail_466=2131296864;

    @StringRes
    public static final int smssdk_error_detail_467=2131296865;

    @StringRes
    public static final int smssdk_error_detail_468=2131296866;

    @StringRes
    public static final int smssdk_error_detail_469=2131296867;

    @StringRes
    public static final int smssdk_error_detail_470=2131296868;

    @StringRes
    public static final int smssdk_error_detail_471=2131296869;

    @StringRes
    public static final int smssdk_error_detail_472=2131296870;

    @StringRes
    public static final int smssdk_error_detail_473=2131296871;

    @StringRes
    public static final int smssdk_error_detail_474=2131296872;

    @StringRes
    public static final int smssdk_error_detail_475=2131296873;

    @StringRes
    public static final int smssdk_error_detail_476=2131296874;

    @StringRes
    public static final int smssdk_error_detail_477=2131296875;

    @StringRes
    public static final int smssdk_error_detail_478=2131296876;

    @StringRes
    public static final int smssdk_error_detail_481=2131296877;

    @StringRes
    public static final int smssdk_error_detail_482=2131296878;

    @StringRes
    public static final int smssdk_error_detail_483=2131296879;

    @StringRes
    public static final int smssdk_error_detail_500=2131296880;

    @StringRes
    public static final int smssdk_error_detail_501=2131296881;

    @StringRes
    public static final int smssdk_error_detail_502=2131296882;

    @StringRes
    public static final int smssdk_error_detail_503=2131296883;

    @StringRes
    public static final int smssdk_error_detail_504=2131296884;

    @StringRes
    public static final int smssdk_error_detail_505=2131296885;

    @StringRes
    public static final int smssdk_error_detail_506=2131296886;

    @StringRes
    public static final int smssdk_error_detail_507=2131296887;

    @StringRes
    public static final int smssdk_error_detail_508=2131296888;

    @StringRes
    public static final int smssdk_error_detail_510=2131296889;

    @StringRes
    public static final int smssdk_error_detail_511=2131296890;

    @StringRes
    public static final int smssdk_error_detail_600=2131296891;

    @StringRes
    public static final int smssdk_error_detail_601=2131296892;

    @StringRes
    public static final int smssdk_error_detail_602=2131296893;

    @StringRes
    public static final int smssdk_error_detail_603=2131296894;

    @StringRes
    public static final int smssdk_error_detail_604=2131296895;

    @StringRes
    public static final int smssdk_error_detail_605=2131296896;

    @StringRes
    public static final int smssdk_error_detail_606=2131296897;

    @StringRes
    public static final int smssdk_error_detail_607=2131296898;

    @StringRes
    public static final int smssdk_error_detail_608=2131296899;

    @StringRes
    public static final int smssdk_error_detail_609=2131296900;

    @StringRes
    public static final int smssdk_error_detail_610=2131296901;

    /**
     * smssdk_error_detail_611 is 2131296902. The next value, 2131296903, is cube_ptr_hours_ago at
     * the top of this class, so the cube_ptr_ run follows this one numerically.
     */
    @StringRes
    public static final int smssdk_error_detail_611=2131296902;

    /**
     * status_bar_notification_info_overflow holds the low value 2131296274, offset 18. It is
     * declared among the s fields, far from abc_toolbar_collapse_description (offset 16) and
     * search_menu_title (offset 17).
     */
    @StringRes
    public static final int status_bar_notification_info_overflow=2131296274;

    /**
     * start_chat, start_video and start_voice take 2131297306 to 2131297308, continuing right
     * after soft_updating (2131297305), which is declared at the bottom of this class.
     */
    @StringRes
    public static final int start_chat=2131297306;

    @StringRes
    public static final int start_video=2131297307;

    @StringRes
    public static final int start_voice=2131297308;

    @StringRes
    public static final int str_dialog_time_short=2131297309;

    @StringRes
    public static final int str_dialog_want_cancel=2131297310;

    @StringRes
    public static final int str_dialog_want_send=2131297311;

    @StringRes
    public static final int str_recoder_normal=2131297312;

    @StringRes
    public static final int str_recorder_recording=2131297313;

    @StringRes
    public static final int str_recorder_want_cancel=2131297314;

    @StringRes
    public static final int sync_group_api_fail=2131297315;

    @StringRes
    public static final int sync_userinfo_api_fail=2131297316;

    @StringRes
    public static final int tap_to_retry=2131297317;

    @StringRes
    public static final int the_blacklist=2131297318;

    @StringRes
    public static final int tip_head_photo_standard=2131297319;

    @StringRes
    public static final int tip_upload_head_photo=2131297320;

    @StringRes
    public static final int to_join_group=2131297321;

    @StringRes
    public static final int total_member=2131297322;

    /**
     * The tv_ fields from tv_ghsjh to tv_zdsj are 34 names in name order with values 2131297323 to
     * 2131297356. The tv_toast_ fields inside that range, 2131297335 to 2131297346, are twelve
     * separate resources rather than one message with variants.
     */
    @StringRes
    public static final int tv_ghsjh=2131297323;

    @StringRes
    public static final int tv_grkh=2131297324;

    @StringRes
    public static final int tv_gywm=2131297325;

    @StringRes
    public static final int tv_hbsj=2131297326;

    @StringRes
    public static final int tv_heder=2131297327;

    @StringRes
    public static final int tv_jx=2131297328;

    @StringRes
    public static final int tv_khnf=2131297329;

    @StringRes
    public static final int tv_khrq=2131297330;

    @StringRes
    public static final int tv_my=2131297331;

    @StringRes
    public static final int tv_noduty=2131297332;

    @StringRes
    public static final int tv_qcbdhc=2131297333;

    @StringRes
    public static final int tv_tjpm=2131297334;

    @StringRes
    public static final int tv_toast_clearcache=2131297335;

    @StringRes
    public static final int tv_toast_errorphonenumber=2131297336;

    @StringRes
    public static final int tv_toast_exit=2131297337;

    @StringRes
    public static final int tv_toast_kcexit=2131297338;

    @StringRes
    public static final int tv_toast_noconfirmpassword=2131297339;

    @StringRes
    public static final int tv_toast_noequalpassword=2131297340;

    @StringRes
    public static final int tv_toast_nofunction=2131297341;

    @StringRes
    public static final int tv_toast_nonewpassword=2131297342;

    @StringRes
    public static final int tv_toast_nopassword=2131297343;

    @StringRes
    public static final int tv_toast_nophonenumber=2131297344;

    @StringRes
    public static final int tv_toast_noverifypassword=2131297345;

    @StringRes
    public static final int tv_toast_noversion=2131297346;

    @StringRes
    public static final int tv_wdkh=2131297347;

    @StringRes
    public static final int tv_wdrz=2131297348;

    @StringRes
    public static final int tv_wdsj=2131297349;

    @StringRes
    public static final int tv_wdxj=2131297350;

    @StringRes
    public static final int tv_xgmm=2131297351;

    @StringRes
    public static final int tv_xhjl=2131297352;

    @StringRes
    public static final int tv_xxtx=2131297353;

    @StringRes
    public static final int tv_yhzn=2131297354;

    @StringRes
    public static final int tv_ysxy=2131297355;

    @StringRes
    public static final int tv_zdsj=2131297356;

    /**
     * The ucrop_ string fields belong to two runs. ucrop_error_input_data_is_absent (2131297357)
     * and ucrop_mutate_exception_hint (2131297358) are in the high run, while
     * ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop sit at 2131296912 to
     * 2131296914, 445 lower.
     */
    @StringRes
    public static final int ucrop_error_input_data_is_absent=2131297357;

    @StringRes
    public static final int ucrop_label_edit_photo=2131296912;

    @StringRes
    public static final int ucrop_label_original=2131296913;

    @StringRes
    public static final int ucrop_menu_crop=2131296914;

    @StringRes
    public static final int ucrop_mutate_exception_hint=2131297358;

    @StringRes
    public static final int update_app_model_error=2131297359;

    @StringRes
    public static final int update_app_model_prepare=2131297360;

    @StringRes
    public static final int update_app_model_progress=2131297361;

    @StringRes
    public static final int update_app_model_success=2131297362;

    @StringRes
    public static final int update_log=2131297363;

    @StringRes
    public static final int update_name=2131297364;

    @StringRes
    public static final int update_success=2131297365;

    @StringRes
    public static final int upload_portrait_failed=2131297366;

    @StringRes
    public static final int user_details=2131297367;

    @StringRes
    public static final int verification_code_error=2131297368;

    @StringRes
    public static final int version_number=2131297369;

    @StringRes
    public static final int web_online=2131297370;

    /**
     * you (2131297371) is separate from rc_item_you (0x7f090154). you_are_sharing_location, at
     * 2131297372 (offset 1116, 0x45c), is the highest string value in this class and differs from
     * rc_you_are_sharing_location (0x7f0901fe).
     */
    @StringRes
    public static final int you=2131297371;

    @StringRes
    public static final int you_are_sharing_location=2131297372;

    /**
     * The soft_update_ fields are declared last but hold 2131297300 to 2131297305, between
     * share_dialog_share and start_chat. Placement inside the class has no effect, since each
     * field's value is its own literal.
     */
    @StringRes
    public static final int soft_update_cancel=2131297300;

    @StringRes
    public static final int soft_update_later=2131297301;

    @StringRes
    public static final int soft_update_no=2131297302;

    @StringRes
    public static final int soft_update_title=2131297303;

    @StringRes
    public static final int soft_update_updatebtn=2131297304;

    @StringRes
    public static final int soft_updating=2131297305;
  
    }
  
    /**
     * Holds IDs of integer resources. The int here names the resource, and the configured number
     * is read with Resources.getInteger(id). rc_image_quality, for example, is the ID 2131689486.
     * Using a field directly as a count, size or duration would use that ID as the number.
     */
    public static final class integer {
    /**
     * All values here share the upper 16 bits 0x7f0f. abc_config_activityDefaultDur is 2131689473,
     * that is 0x7f0f0001. The 23 fields fill offsets 0 to 22 with no gap, although
     * design_snackbar_text_max_lines, declared eighth, holds offset 0.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=2131689473;

    @IntegerRes
    public static final int abc_config_activityShortDur=2131689474;

    @IntegerRes
    public static final int animation_default_duration=2131689475;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=2131689476;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=2131689477;

    @IntegerRes
    public static final int cancel_button_image_alpha=2131689478;

    @IntegerRes
    public static final int config_tooltipAnimTime=2131689479;

    /**
     * design_snackbar_text_max_lines is 2131689472, which is 0x7f0f0000, the lowest integer value.
     * It sorts after the abc_, animation_, app_bar_, bottom_sheet_, cancel_ and config_ names, so
     * it is not declared first.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines=2131689472;

    @IntegerRes
    public static final int hide_password_duration=2131689480;

    @IntegerRes
    public static final int rc_audio_encoding_bit_rate=2131689481;

    @IntegerRes
    public static final int rc_chatroom_first_pull_message_count=2131689482;

    @IntegerRes
    public static final int rc_custom_service_evaluation_interval=2131689483;

    @IntegerRes
    public static final int rc_extension_emoji_count_per_page=2131689484;

    @IntegerRes
    public static final int rc_extension_plugin_count_per_page=2131689485;

    /**
     * rc_image_quality, rc_image_size and rc_max_original_image_size are IDs 2131689486 to
     * 2131689488. Code that compares an image's size against one of them must first resolve it
     * with getInteger, or it compares against the ID.
     */
    @IntegerRes
    public static final int rc_image_quality=2131689486;

    @IntegerRes
    public static final int rc_image_size=2131689487;

    @IntegerRes
    public static final int rc_max_original_image_size=2131689488;

    @IntegerRes
    public static final int rc_message_recall_interval=2131689489;

    @IntegerRes
    public static final int rc_read_receipt_request_interval=2131689490;

    @IntegerRes
    public static final int rc_resume_file_transfer_size_each_slice=2131689491;

    @IntegerRes
    public static final int show_password_duration=2131689492;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum=2131689493;

    /**
     * ucrop_progress_loading_anim_time at 2131689494 (0x7f0f0016, offset 22) is the last and
     * highest integer value.
     */
    @IntegerRes
    public static final int ucrop_progress_loading_anim_time=2131689494;
  
    }
  
    /**
     * Holds view and item ID constants. findViewById(R2.id.toolbar) returns the view whose
     * android:id resolved to the same int, or null if no view in that hierarchy has it. Every
     * value here shares the upper 16 bits 0x7f10. Because the fields are constants, they can serve
     * as case labels in a switch on View.getId(); two equal labels would fail to compile.
     */
    public static final class id {
    /**
     * ALT, CTRL, FUNCTION, META, SHIFT and SYM hold 2131755147 to 2131755152, that is 0x7f10008b
     * to 0x7f100090, one apart in name order.
     */
    @IdRes
    public static final int ALT=2131755147;

    @IdRes
    public static final int C=2131755162;

    @IdRes
    public static final int CE=2131755163;

    @IdRes
    public static final int CTRL=2131755148;

    @IdRes
    public static final int EC=2131755164;

    @IdRes
    public static final int FUNCTION=2131755149;

    /**
     * ItemImage is 2131756010 (0x7f1003ea) and ItemName is 2131756009 (0x7f1003e9). The field
     * declared first has the higher value, because declaration follows names and values come from
     * elsewhere.
     */
    @IdRes
    public static final int ItemImage=2131756010;

    @IdRes
    public static final int ItemName=2131756009;

    @IdRes
    public static final int META=2131755150;

    @IdRes
    public static final int SC=2131755165;

    @IdRes
    public static final int SCE=2131755166;

    @IdRes
    public static final int SHIFT=2131755151;

    @IdRes
    public static final int SYM=2131755152;

    @IdRes
    public static final int about=2131755646;

    @IdRes
    public static final int ac_bt_add_friend=2131755677;

    /**
     * ac_et_search (2131756005), rc_et_search (0x7f1004fb) and et_search (0x7f10014e) are three
     * separate view IDs. So are ac_iv_press_back (2131756004) and rc_iv_press_back (0x7f1004fa).
     * findViewById with the wrong one returns a different view or null, never a near match.
     */
    @IdRes
    public static final int ac_et_search=2131756005;

    @IdRes
    public static final int ac_iv_press_back=2131756004;

    @IdRes
    public static final int ac_iv_search=2131756006;

    @IdRes
    public static final int ac_iv_search_loading=2131755616;

    @IdRes
    public static final int ac_iv_user_portrait=2131755670;

    @IdRes
    public static final int ac_ll_chat_button_group=2131755676;

    @IdRes
    public static final int ac_ll_filter_view=2131755617;

    @IdRes
    public static final int ac_ll_filtered_chatting_records_list=2131755624;

    @IdRes
    public static final int ac_ll_filtered_friend_list=2131755618;

    @IdRes
    public static final int ac_ll_filtered_group_list=2131755621;

    @IdRes
    public static final int ac_ll_friend_list_result=2131755457;

    @IdRes
    public static final int ac_ll_group_announcement_divider=2131755327;

    @IdRes
    public static final int ac_ll_group_list_result=2131755460;

    @IdRes
    public static final int ac_ll_more_chatting_records=2131755626;

    @IdRes
    public static final int ac_ll_more_friends=2131755620;

    @IdRes
    public static final int ac_ll_more_groups=2131755623;

    @IdRes
    public static final int ac_ll_note_name=2131755675;

    @IdRes
    public static final int ac_ll_search_chatting_records=2131755322;

    @IdRes
    public static final int ac_ll_search_messages=2131755817;

    @IdRes
    public static final int ac_lv_filtered_chatting_records_list=2131755625;

    @IdRes
    public static final int ac_lv_filtered_friends_list=2131755619;

    @IdRes
    public static final int ac_lv_filtered_groups_list=2131755622;

    @IdRes
    public static final int ac_lv_friend_list_detail_info=2131755458;

    @IdRes
    public static final int ac_lv_group_list_detail_info=2131755461;

    @IdRes
    public static final int ac_lv_more_info_list_detail_info=2131755628;

    @IdRes
    public static final int ac_tv_seal_search_more_info_title=2131755627;

    @IdRes
    public static final int ac_tv_search_no_results=2131755459;

    @IdRes
    public static final int account=2131756227;

    @IdRes
    public static final int action0=2131756018;

    @IdRes
    public static final int action_bar=2131755206;

    /**
     * action_bar_activity_content is 2131755008, exactly 0x7f100000, the lowest ID value declared.
     * ALT above is 2131755147, offset 139, so these decimal IDs are not declared from the bottom
     * of the range up.
     */
    @IdRes
    public static final int action_bar_activity_content=2131755008;

    @IdRes
    public static final int action_bar_container=2131755205;

    @IdRes
    public static final int action_bar_root=2131755201;

    @IdRes
    public static final int action_bar_spinner=2131755009;

    @IdRes
    public static final int action_bar_subtitle=2131755173;

    @IdRes
    public static final int action_bar_title=2131755172;

    @IdRes
    public static final int action_container=2131756015;

    @IdRes
    public static final int action_context_bar=2131755207;

    @IdRes
    public static final int action_divider=2131756022;

    @IdRes
    public static final int action_image=2131756016;

    @IdRes
    public static final int action_menu_divider=2131755010;

    @IdRes
    public static final int action_menu_presenter=2131755011;

    @IdRes
    public static final int action_mode_bar=2131755203;

    @IdRes
    public static final int action_mode_bar_stub=2131755202;

    @IdRes
    public static final int action_mode_close_button=2131755174;

    @IdRes
    public static final int action_text=2131756017;

    @IdRes
    public static final int actionbarLayoutId=2131755973;

    @IdRes
    public static final int actions=2131756030;

    @IdRes
    public static final int activity_chooser_view_content=2131755175;
  
  
    /**
     * Values switch to hex from here. activity_main is 0x7f100271 = 2131755008 + 625 = 2131755633,
     * inside the same 0x7f10 range as the decimal values above it.
     */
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

    /**
     * always, collapseActionView (0x7f100092), ifRoom (0x7f100093) and withText (0x7f100095) are
     * view IDs, not the MenuItem.SHOW_AS_ACTION_ flags. always is 0x7f100091. Passing one to
     * setShowAsAction(int) compiles because both are ints, but it hands over an ID instead of a
     * flag.
     */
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

    /**
     * btnCancel (0x7f100330), btn_cancel (0x7f100433), cancelBtn (0x7f1003dc), cancel (0x7f100306)
     * and cancel_action (0x7f1003f3) are five distinct IDs. A layout's button is found only with
     * the exact constant its android:id used.
     */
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

    /**
     * The digit words do not order the values. btn_next_one is 0x7f100217 and btn_next_two
     * 0x7f100221, but btn_up_one is 0x7f100220 and btn_up_two 0x7f10021b, lower than btn_up_one.
     * Code must not derive the two button from the one by adding 1.
     */
    @IdRes
    public static final int btn_next_one = 0x7f100217;

    @IdRes
    public static final int btn_next_two = 0x7f100221;

    /**
     * btn_ok (0x7f1003d9), bt_ok (0x7f10017d), tv_ok (0x7f1001e3), callkit_btn_ok (0x7f1000d9),
     * rc_btn_ok (0x7f100010) and rc_cs_btn_ok (0x7f100488) are all different IDs, however close
     * their names.
     */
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

    @IdRes
    public static final int callkit_callhang_up_left = 0x7f100537;

    @IdRes
    public static final int callkit_conference_selected_number = 0x7f1000d8;

    @IdRes
    public static final int callkit_mutilAudio_Floatinglayer = 0x7f100560;

    @IdRes
    public static final int callkit_voip_user_name_signleVideo = 0x7f100527;

    @IdRes
    public static final int camera = 0x7f100425;

    @IdRes
    public static final int camera_mask = 0x7f100515;

    /**
     * can_edit_tip1 to can_edit_tip6 are not one apart. tip1 is 0x7f1002b8, tip2 0x7f1002bb, tip3
     * 0x7f1002bd, tip4 0x7f1002bf, tip5 0x7f1002c1 and tip6 0x7f1002c3, so looping from tip1 by
     * adding the index would hit other views' IDs. An int array of the six fields keeps such a
     * loop correct.
     */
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

    /**
     * center (0x7f100074), center_horizontal, center_vertical, bottom (0x7f100073), top, start and
     * end are view IDs, unrelated to the android.view.Gravity constants. setGravity(R2.id.center)
     * compiles because both are ints, but it passes 0x7f100074 as the gravity bits.
     */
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

    /**
     * check (0x7f10041f), check1 (0x7f1002e7), check2 (0x7f1002e8), checkaf1 (0x7f1002e3),
     * checkaf2 (0x7f1002e4), checkbox (0x7f1000bd) and checkbox1 (0x7f10039e) are independent IDs.
     * Only check1 and check2, and checkaf1 and checkaf2, happen to be adjacent.
     */
    @IdRes
    public static final int check = 0x7f10041f;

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

    /**
     * disableHome (0x7f10005c), homeAsUp, showCustom, showHome, showTitle and useLogo are view
     * IDs, not ActionBar display flags. OR-ing them or passing them to setDisplayOptions(int)
     * compiles but gives meaningless bits.
     */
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

    /**
     * enterAlways (0x7f100063), enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap
     * (0x7f100067) are consecutive view IDs. They are not scroll-flag values, and combining them
     * with | does not build a flag set.
     */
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

    /**
     * fill (0x7f100081), fill_horizontal (0x7f100082) and fill_vertical (0x7f100078) are IDs, as
     * are clip_horizontal and clip_vertical (0x7f10007f and 0x7f100080). Name order and value
     * order disagree: fill_vertical is lower than fill.
     */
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

    /**
     * fixed (0x7f10009f) and scrollable (0x7f1000a0) are view IDs, like tabMode (0x7f10005b).
     * Passing them where a tab mode constant is expected compiles but supplies the ID.
     */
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

    @IdRes
    public static final int ghost_view = 0x7f100004;

    @IdRes
    public static final int glsurfaceView = 0x7f1000db;

    @IdRes
    public static final int gridlist = 0x7f100509;

    @IdRes
    public static final int gridview = 0x7f100135;

    /**
     * group_announcement, group_code, group_info, group_member_online_status, group_member_size
     * and group_name exist both here and in R2.string. For example, R2.id.group_announcement is
     * 0x7f100140 while R2.string.group_announcement is 2131297096. The nested class in the
     * reference picks which one.
     */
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

    /**
     * hf_tab1 is 0x7f1000f9 and hf_tab2 is 0x7f1000fb, two apart with syaxcd (0x7f1000fa) between
     * them, so the digit suffix cannot be turned into an ID by arithmetic.
     */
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

    @IdRes
    public static final int iv_icon = 0x7f1001af;
  
    
        /**
         * The rc_ view IDs start here, with a deeper indent that has no effect. rc_btn_ok, at
         * 0x7f100010, is among the lowest ID values, while rc_close_button on the next line is
         * 0x7f100476. Neighbouring lines can be more than a thousand values apart.
         */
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
         * rc_item0 to rc_item9 happen to hold 0x7f100021 + digit; rc_item7, for example, is
         * 0x7f100028. Nothing enforces this pattern, so code that computes an ID from the digit
         * would silently point at another view if one value changed. A lookup array of the ten
         * fields avoids that.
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
        /**
         * rc_name here is 0x7f1004ff and names a view. R2.string.rc_name (0x7f090169) is a text
         * resource with the same field name. setText(R2.id.rc_name) compiles, and only the
         * annotations let lint object.
         */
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
        /**
         * rc_remote_user_container, _1 and _2 are 0x7f10054a to 0x7f10054c.
         * rc_participant_portait_container and _1 are 0x7f10054e and 0x7f10054f, with
         * rc_waiting_container (0x7f10054d) between the two groups.
         */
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
        /**
         * rc_search is 0x7f10046c here, 0x7f0901b1 in R2.string and 0x7f0202f5 in R2.drawable:
         * three names spelled alike, three unrelated ints. setImageResource(R2.id.rc_search)
         * compiles but refers to no drawable.
         */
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
        /**
         * R2.id.rc_send (0x7f10003c) and R2.string.rc_send (0x7f0901b2) share a name.
         * rc_send_toggle (0x7f1004a3) has a drawable twin, R2.drawable.rc_send_toggle at
         * 0x7f0202ff.
         */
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
        /**
         * rc_voip_camera is 0x7f100532 as a view ID, 0x7f0901dd as a string and 0x7f02031e as a
         * drawable. rc_voip_handfree (0x7f100534) and rc_voip_disable_camera (0x7f100551) likewise
         * have drawable namesakes with different values.
         */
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
         * right (0x7f10007a), start (0x7f10007b) and top (0x7f10007c) continue the run of
         * layout-word IDs near bottom (0x7f100073). They are view IDs only, not constants from
         * android.view.Gravity.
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
    
    
        @IdRes
        public static final int ship_name = 0x7f10056d;

        @IdRes
        public static final int ship_state = 0x7f10056f;

        @IdRes
        public static final int shiplistview = 0x7f100204;

        @IdRes
        public static final int shortcut = 0x7f1000be;

        /**
         * showTitle here is the view ID 0x7f100061. R2.attr.showTitle is 0x7f01004b, an attribute
         * ID that goes in a styled-attributes array, not to findViewById.
         */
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

        /**
         * tabMode is both R2.id.tabMode (0x7f10005b) and R2.attr.tabMode (0x7f0101c1). Each is
         * valid only with the API for its kind.
         */
        @IdRes
        public static final int tabMode = 0x7f10005b;

        @IdRes
        public static final int tag_transition_group = 0x7f10004b;

        /**
         * tap_to_retry is 0x7f1003ec as a view ID and 2131297317 as R2.string.tap_to_retry.
         * Looking up the view uses this one, and setting its text uses the string one.
         */
        @IdRes
        public static final int tap_to_retry = 0x7f1003ec;

        @IdRes
        public static final int target_group_arrow = 0x7f100449;

        @IdRes
        public static final int target_name = 0x7f100448;

        @IdRes
        public static final int target_portrait = 0x7f100447;

        /**
         * text (0x7f10004c) and text2 (0x7f10004d) are adjacent. textView (0x7f1000de), textView2
         * (0x7f1001ac), textView7 (0x7f100231) and textView8 (0x7f100232) are not, so the digit in
         * these names carries no arithmetic meaning.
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

        /**
         * title here is 0x7f100050. R2.attr.title is 0x7f01001a, and tvTitle, tv_title, text_title
         * and toolbar_title are further separate IDs (0x7f100331, 0x7f100336, 0x7f10059d and
         * 0x7f1002f4).
         */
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

        /**
         * tvTitle (0x7f100331) and tv_title (0x7f100336) differ only by an underscore and a
         * capital letter. Likewise tvContent (0x7f100303) and tv_content (0x7f1001b1) are
         * separate. The android:id in a layout must match the exact field used.
         */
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

        /**
         * view_cc1 and view_cc2 are 0x7f100199 and 0x7f10019b; view_zc1 and view_zc2 are
         * 0x7f100194 and 0x7f100196. Each pair is two apart, not one.
         */
        @IdRes
        public static final int view_cc1 = 0x7f100199;

        @IdRes
        public static final int view_cc2 = 0x7f10019b;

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

        /**
         * wrap_content is a view ID, 0x7f10006f, not ViewGroup.LayoutParams.WRAP_CONTENT, which is
         * -2. Passing R2.id.wrap_content as a width or height compiles but asks for a size of
         * 0x7f10006f pixels.
         */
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
         * xh_eventnumber (0x7f10024b) is the last ID declared, but not the highest value;
         * volume_animation, at 0x7f1005a1, is higher.
         */
        @IdRes
        public static final int xh_eventnumber = 0x7f10024b;
    
    }
    
    /**
     * Holds drawable resource IDs. setImageResource(int) or ContextCompat.getDrawable(context, id)
     * resolves one to a Drawable for the current configuration. The int itself is not an image and
     * cannot be drawn or compared with another drawable's pixels.
     */
    public static final class drawable {
        /**
         * 0x7f020223 is 2130837504 + 547 = 2130838051. The 270 fields from here to
         * rc_voip_icon_camera (0x7f020330) span exactly 270 values, listed in ascending value
         * order. Name order and value order agree within this class, unlike the string class.
         */
        @DrawableRes
        public static final int rc_cs_button_bg_hover=0x7f020223;
        @DrawableRes
        public static final int rc_cs_close=0x7f020224;
        @DrawableRes
        public static final int rc_cs_comment_bg=0x7f020225;
        @DrawableRes
        public static final int rc_cs_corner_single_check_style=0x7f020226;
        @DrawableRes
        public static final int rc_cs_default_portrait=0x7f020227;
        @DrawableRes
        public static final int rc_cs_delete=0x7f020228;
        @DrawableRes
        public static final int rc_cs_evaluate_plugin=0x7f020229;
        @DrawableRes
        public static final int rc_cs_evaluate_plugin_hover=0x7f02022a;
        @DrawableRes
        public static final int rc_cs_evaluate_selector=0x7f02022b;
        @DrawableRes
        public static final int rc_cs_follow=0x7f02022c;
        @DrawableRes
        public static final int rc_cs_follow_hover=0x7f02022d;
        @DrawableRes
        public static final int rc_cs_group_cancel_normal=0x7f02022e;
        @DrawableRes
        public static final int rc_cs_group_cancel_pressed=0x7f02022f;
        @DrawableRes
        public static final int rc_cs_group_check=0x7f020230;
        @DrawableRes
        public static final int rc_cs_group_checkbox_selector=0x7f020231;
        @DrawableRes
        public static final int rc_cs_group_dialog_cancel_selector=0x7f020232;
        @DrawableRes
        public static final int rc_cs_group_dialog_ok_selector=0x7f020233;
        @DrawableRes
        public static final int rc_cs_group_list_divide_line=0x7f020234;
        @DrawableRes
        public static final int rc_cs_group_ok_disabled=0x7f020235;
        @DrawableRes
        public static final int rc_cs_group_ok_normal=0x7f020236;
        @DrawableRes
        public static final int rc_cs_group_ok_pressed=0x7f020237;
        @DrawableRes
        public static final int rc_cs_group_ok_text_selector=0x7f020238;
        @DrawableRes
        public static final int rc_cs_group_uncheck=0x7f020239;
        @DrawableRes
        public static final int rc_cs_leave_message_bg=0x7f02023a;
        @DrawableRes
        public static final int rc_cs_leave_message_bg_hover=0x7f02023b;
        @DrawableRes
        public static final int rc_cs_leave_message_btn=0x7f02023c;
        @DrawableRes
        public static final int rc_cs_list_divider_style=0x7f02023d;
        @DrawableRes
        public static final int rc_cs_ratingbar=0x7f02023e;
        @DrawableRes
        public static final int rc_cs_resolved=0x7f02023f;
        @DrawableRes
        public static final int rc_cs_resolved_hover=0x7f020240;
        @DrawableRes
        public static final int rc_cs_star=0x7f020241;
        @DrawableRes
        public static final int rc_cs_star_hover=0x7f020242;
        @DrawableRes
        public static final int rc_cs_submit_comment=0x7f020243;
        @DrawableRes
        public static final int rc_cs_unresolved=0x7f020244;
        @DrawableRes
        public static final int rc_cs_unresolved_hover=0x7f020245;
        @DrawableRes
        public static final int rc_default_discussion_portrait=0x7f020246;
        @DrawableRes
        public static final int rc_default_group_portrait=0x7f020247;
        @DrawableRes
        public static final int rc_default_portrait=0x7f020248;
        @DrawableRes
        public static final int rc_ed_pub_service_search_hover=0x7f020249;
        @DrawableRes
        public static final int rc_ed_pub_service_search_normal=0x7f02024a;
        @DrawableRes
        public static final int rc_ed_public_service_search_selector=0x7f02024b;
        @DrawableRes
        public static final int rc_edit_text_background=0x7f02024c;
        @DrawableRes
        public static final int rc_edit_text_background_hover=0x7f02024d;
        @DrawableRes
        public static final int rc_edit_text_background_selector=0x7f02024e;
        @DrawableRes
        public static final int rc_emoji_grid_item_selector=0x7f02024f;
        @DrawableRes
        public static final int rc_emotion_toggle=0x7f020250;
        @DrawableRes
        public static final int rc_emotion_toggle_hover=0x7f020251;
        @DrawableRes
        public static final int rc_emotion_toggle_selector=0x7f020252;
        @DrawableRes
        public static final int rc_ext_back=0x7f020253;
        @DrawableRes
        public static final int rc_ext_bg_edit_text_white=0x7f020254;
        @DrawableRes
        public static final int rc_ext_indicator=0x7f020255;
        @DrawableRes
        public static final int rc_ext_indicator_hover=0x7f020256;
        @DrawableRes
        public static final int rc_ext_location_marker=0x7f020257;
        @DrawableRes
        public static final int rc_ext_location_tip=0x7f020258;
        @DrawableRes
        public static final int rc_ext_locator=0x7f020259;
        @DrawableRes
        public static final int rc_ext_my_locator=0x7f02025a;
        @DrawableRes
        public static final int rc_ext_plugin_image=0x7f02025b;
        @DrawableRes
        public static final int rc_ext_plugin_image_pressed=0x7f02025c;
        @DrawableRes
        public static final int rc_ext_plugin_image_selector=0x7f02025d;
        @DrawableRes
        public static final int rc_ext_plugin_location=0x7f02025e;
        @DrawableRes
        public static final int rc_ext_plugin_location_pressed=0x7f02025f;
        @DrawableRes
        public static final int rc_ext_plugin_location_selector=0x7f020260;
        @DrawableRes
        public static final int rc_ext_plugin_toggle=0x7f020261;
        @DrawableRes
        public static final int rc_ext_plugin_toggle_hover=0x7f020262;
        @DrawableRes
        public static final int rc_ext_realtime_default_avatar=0x7f020263;
        @DrawableRes
        public static final int rc_ext_search_cancel=0x7f020264;
        @DrawableRes
        public static final int rc_ext_search_loading=0x7f020265;
        @DrawableRes
        public static final int rc_ext_tab_add=0x7f020266;
        @DrawableRes
        public static final int rc_ext_voice_btn_hover=0x7f020267;
        @DrawableRes
        public static final int rc_ext_voice_btn_normal=0x7f020268;
        @DrawableRes
        public static final int rc_file_icon_audio=0x7f020269;
        @DrawableRes
        public static final int rc_file_icon_cancel=0x7f02026a;
        @DrawableRes
        public static final int rc_file_icon_else=0x7f02026b;
        @DrawableRes
        public static final int rc_file_icon_excel=0x7f02026c;
        @DrawableRes
        public static final int rc_file_icon_file=0x7f02026d;
        @DrawableRes
        public static final int rc_file_icon_pdf=0x7f02026e;
        @DrawableRes
        public static final int rc_file_icon_picture=0x7f02026f;
        @DrawableRes
        public static final int rc_file_icon_ppt=0x7f020270;
        @DrawableRes
        public static final int rc_file_icon_video=0x7f020271;
        @DrawableRes
        public static final int rc_file_icon_word=0x7f020272;
        @DrawableRes
        public static final int rc_fr_file_list_ad_icon_file=0x7f020273;
        @DrawableRes
        public static final int rc_fr_file_list_ad_icon_folder=0x7f020274;
        @DrawableRes
        public static final int rc_grid_camera=0x7f020275;
        @DrawableRes
        public static final int rc_grid_image_default=0x7f020276;
        @DrawableRes
        public static final int rc_ic_bubble_left=0x7f020277;
        @DrawableRes
        public static final int rc_ic_bubble_left_file=0x7f020278;
        @DrawableRes
        public static final int rc_ic_bubble_no_left=0x7f020279;
        @DrawableRes
        public static final int rc_ic_bubble_no_right=0x7f02027a;
        @DrawableRes
        public static final int rc_ic_bubble_right=0x7f02027b;
        @DrawableRes
        public static final int rc_ic_bubble_right_file=0x7f02027c;
        @DrawableRes
        public static final int rc_ic_bubble_white=0x7f02027d;
        @DrawableRes
        public static final int rc_ic_checkbox_full=0x7f02027e;
        @DrawableRes
        public static final int rc_ic_checkbox_none=0x7f02027f;
        @DrawableRes
        public static final int rc_ic_def_coversation_portrait=0x7f020280;
        @DrawableRes
        public static final int rc_ic_def_msg_portrait=0x7f020281;
        @DrawableRes
        public static final int rc_ic_def_rich_content=0x7f020282;
        @DrawableRes
        public static final int rc_ic_emoji_block=0x7f020283;
        @DrawableRes
        public static final int rc_ic_files_normal=0x7f020284;
        @DrawableRes
        public static final int rc_ic_files_pressed=0x7f020285;
        @DrawableRes
        public static final int rc_ic_files_selector=0x7f020286;
        @DrawableRes
        public static final int rc_ic_location=0x7f020287;
        @DrawableRes
        public static final int rc_ic_location_item_default=0x7f020288;
        @DrawableRes
        public static final int rc_ic_location_normal=0x7f020289;
        @DrawableRes
        public static final int rc_ic_location_pressed=0x7f02028a;
        @DrawableRes
        public static final int rc_ic_message_block=0x7f02028b;
        @DrawableRes
        public static final int rc_ic_multi_delete=0x7f02028c;
        @DrawableRes
        public static final int rc_ic_multi_delete_enable=0x7f02028d;
        @DrawableRes
        public static final int rc_ic_no=0x7f02028e;
        @DrawableRes
        public static final int rc_ic_no_hover=0x7f02028f;
        @DrawableRes
        public static final int rc_ic_no_selector=0x7f020290;
        @DrawableRes
        public static final int rc_ic_notice_loading=0x7f020291;
        @DrawableRes
        public static final int rc_ic_notice_point=0x7f020292;
        @DrawableRes
        public static final int rc_ic_notice_wraning=0x7f020293;
        @DrawableRes
        public static final int rc_ic_phone_normal=0x7f020294;
        @DrawableRes
        public static final int rc_ic_phone_pressed=0x7f020295;
        @DrawableRes
        public static final int rc_ic_phone_selector=0x7f020296;
        @DrawableRes
        public static final int rc_ic_setting_friends_add=0x7f020297;
        @DrawableRes
        public static final int rc_ic_setting_friends_delete=0x7f020298;
        @DrawableRes
        public static final int rc_ic_star=0x7f020299;
        @DrawableRes
        public static final int rc_ic_star_hover=0x7f02029a;
        @DrawableRes
        public static final int rc_ic_star_selector=0x7f02029b;
        @DrawableRes
        public static final int rc_ic_video_selector=0x7f02029c;
        /**
         * rc_ic_voice_receive is 0x7f02029d, and its play1 to play3 frames are 0x7f02029e to
         * 0x7f0202a0. The sent set follows from 0x7f0202a1. Code that animates through the frames
         * should list them explicitly rather than add to the base ID.
         */
        @DrawableRes
        public static final int rc_ic_voice_receive=0x7f02029d;
        @DrawableRes
        public static final int rc_ic_voice_receive_play1=0x7f02029e;
        @DrawableRes
        public static final int rc_ic_voice_receive_play2=0x7f02029f;
        @DrawableRes
        public static final int rc_ic_voice_receive_play3=0x7f0202a0;
        @DrawableRes
        public static final int rc_ic_voice_sent=0x7f0202a1;
        @DrawableRes
        public static final int rc_ic_voice_sent_play1=0x7f0202a2;
        @DrawableRes
        public static final int rc_ic_voice_sent_play2=0x7f0202a3;
        @DrawableRes
        public static final int rc_ic_voice_sent_play3=0x7f0202a4;
        /**
         * rc_ic_volume_0 to rc_ic_volume_8 hold 0x7f0202a5 to 0x7f0202ad, so as written volume_n
         * is 0x7f0202a5 + n (volume_4 is 0x7f0202a9). rc_ic_volume_cancel at 0x7f0202ae is next,
         * so an index of 9 computed that way would land on it.
         */
        @DrawableRes
        public static final int rc_ic_volume_0=0x7f0202a5;
        @DrawableRes
        public static final int rc_ic_volume_1=0x7f0202a6;
        @DrawableRes
        public static final int rc_ic_volume_2=0x7f0202a7;
        @DrawableRes
        public static final int rc_ic_volume_3=0x7f0202a8;
        @DrawableRes
        public static final int rc_ic_volume_4=0x7f0202a9;
        @DrawableRes
        public static final int rc_ic_volume_5=0x7f0202aa;
        @DrawableRes
        public static final int rc_ic_volume_6=0x7f0202ab;
        @DrawableRes
        public static final int rc_ic_volume_7=0x7f0202ac;
        @DrawableRes
        public static final int rc_ic_volume_8=0x7f0202ad;
        @DrawableRes
        public static final int rc_ic_volume_cancel=0x7f0202ae;
        @DrawableRes
        public static final int rc_ic_volume_wraning=0x7f0202af;
        @DrawableRes
        public static final int rc_ic_warning=0x7f0202b0;
        @DrawableRes
        public static final int rc_ic_yes=0x7f0202b1;
        @DrawableRes
        public static final int rc_ic_yes_hover=0x7f0202b2;
        @DrawableRes
        public static final int rc_ic_yes_selector=0x7f0202b3;
        @DrawableRes
        public static final int rc_icon_admin=0x7f0202b4;
        @DrawableRes
        public static final int rc_icon_admin_hover=0x7f0202b5;
        @DrawableRes
        public static final int rc_icon_emoji_delete=0x7f0202b6;
        @DrawableRes
        public static final int rc_icon_rt_message_left=0x7f0202b7;
        @DrawableRes
        public static final int rc_icon_rt_message_right=0x7f0202b8;
        @DrawableRes
        public static final int rc_image_default=0x7f0202b9;
        @DrawableRes
        public static final int rc_image_error=0x7f0202ba;
        @DrawableRes
        public static final int rc_img_camera=0x7f0202bb;
        @DrawableRes
        public static final int rc_input_sub_menu_bg=0x7f0202bc;
        @DrawableRes
        public static final int rc_item_list_selector=0x7f0202bd;
        @DrawableRes
        public static final int rc_item_top_list_selector=0x7f0202be;
        @DrawableRes
        public static final int rc_keyboard=0x7f0202bf;
        @DrawableRes
        public static final int rc_keyboard_hover=0x7f0202c0;
        @DrawableRes
        public static final int rc_keyboard_selector=0x7f0202c1;
        @DrawableRes
        public static final int rc_loading=0x7f0202c2;
        @DrawableRes
        public static final int rc_location_bubble=0x7f0202c3;
        @DrawableRes
        public static final int rc_location_marker=0x7f0202c4;
        @DrawableRes
        public static final int rc_mebmer_delete=0x7f0202c5;
        @DrawableRes
        public static final int rc_menu_background_selector=0x7f0202c6;
        @DrawableRes
        public static final int rc_menu_keyboard=0x7f0202c7;
        @DrawableRes
        public static final int rc_menu_keyboard_hover=0x7f0202c8;
        @DrawableRes
        public static final int rc_menu_keyboard_selector=0x7f0202c9;
        @DrawableRes
        public static final int rc_menu_text=0x7f0202ca;
        @DrawableRes
        public static final int rc_menu_text_hover=0x7f0202cb;
        @DrawableRes
        public static final int rc_menu_text_selector=0x7f0202cc;
        @DrawableRes
        public static final int rc_menu_trangle=0x7f0202cd;
        @DrawableRes
        public static final int rc_message_checkbox=0x7f0202ce;
        @DrawableRes
        public static final int rc_nearby_checked=0x7f0202cf;
        @DrawableRes
        public static final int rc_no=0x7f0202d0;
        @DrawableRes
        public static final int rc_no_hover=0x7f0202d1;
        @DrawableRes
        public static final int rc_notification_connecting=0x7f0202d2;
        @DrawableRes
        public static final int rc_notification_connecting_animated=0x7f0202d3;
        @DrawableRes
        public static final int rc_notification_network_available=0x7f0202d4;
        @DrawableRes
        public static final int rc_origin_check_nor=0x7f0202d5;
        @DrawableRes
        public static final int rc_origin_check_sel=0x7f0202d6;
        @DrawableRes
        public static final int rc_pb_file_download_progress=0x7f0202d7;
        @DrawableRes
        public static final int rc_pb_file_download_progress_background=0x7f0202d8;
        @DrawableRes
        public static final int rc_pb_file_download_progress_progress=0x7f0202d9;
        @DrawableRes
        public static final int rc_picsel_back_normal=0x7f0202da;
        @DrawableRes
        public static final int rc_picsel_back_pressed=0x7f0202db;
        @DrawableRes
        public static final int rc_picsel_catalog_pic_shadow=0x7f0202dc;
        @DrawableRes
        public static final int rc_picsel_catalog_selected=0x7f0202dd;
        @DrawableRes
        public static final int rc_picsel_empty_pic=0x7f0202de;
        @DrawableRes
        public static final int rc_picsel_pictype_normal=0x7f0202df;
        @DrawableRes
        public static final int rc_plugin_default=0x7f0202e0;
        @DrawableRes
        public static final int rc_plugin_toggle_selector=0x7f0202e1;
        @DrawableRes
        public static final int rc_praise=0x7f0202e2;
        @DrawableRes
        public static final int rc_praise_hover=0x7f0202e3;
        @DrawableRes
        public static final int rc_progress_sending_style=0x7f0202e4;
        @DrawableRes
        public static final int rc_public_service_menu_bg=0x7f0202e5;
        @DrawableRes
        public static final int rc_radio_button_off=0x7f0202e6;
        @DrawableRes
        public static final int rc_radio_button_on=0x7f0202e7;
        @DrawableRes
        public static final int rc_read_receipt=0x7f0202e8;
        @DrawableRes
        public static final int rc_read_receipt_request=0x7f0202e9;
        @DrawableRes
        public static final int rc_read_receipt_request_button=0x7f0202ea;
        @DrawableRes
        public static final int rc_read_receipt_request_hover=0x7f0202eb;
        @DrawableRes
        public static final int rc_real_time_location_exit=0x7f0202ec;
        @DrawableRes
        public static final int rc_real_time_location_hide=0x7f0202ed;
        /**
         * rc_receive_voice_one, _three and _two are 0x7f0202ee, 0x7f0202ef and 0x7f0202f0. Ordered
         * by value, that is one, three, two. rc_send_voice_one, _three and _two (0x7f020302 to
         * 0x7f020304) follow the same pattern, so frame order must be written out by name.
         */
        @DrawableRes
        public static final int rc_receive_voice_one=0x7f0202ee;
        @DrawableRes
        public static final int rc_receive_voice_three=0x7f0202ef;
        @DrawableRes
        public static final int rc_receive_voice_two=0x7f0202f0;
        @DrawableRes
        public static final int rc_rt_loc_myself=0x7f0202f1;
        @DrawableRes
        public static final int rc_rt_loc_other=0x7f0202f2;
        @DrawableRes
        public static final int rc_rt_location_arrow=0x7f0202f3;
        @DrawableRes
        public static final int rc_rt_location_bar=0x7f0202f4;
        /**
         * R2.drawable.rc_search (0x7f0202f5) and rc_search_icon (0x7f0202f6) are two images.
         * R2.id.rc_search and R2.string.rc_search share the first name but are a view ID and a
         * text ID.
         */
        @DrawableRes
        public static final int rc_search=0x7f0202f5;
        @DrawableRes
        public static final int rc_search_icon=0x7f0202f6;
        @DrawableRes
        public static final int rc_sel_picsel_toolbar_back=0x7f0202f7;
        @DrawableRes
        public static final int rc_sel_picsel_toolbar_send=0x7f0202f8;
        @DrawableRes
        public static final int rc_select_check_nor=0x7f0202f9;
        @DrawableRes
        public static final int rc_select_check_sel=0x7f0202fa;
        @DrawableRes
        public static final int rc_select_multi_delete=0x7f0202fb;
        @DrawableRes
        public static final int rc_selector_grid_camera_mask=0x7f0202fc;
        @DrawableRes
        public static final int rc_selector_title_back_press=0x7f0202fd;
        @DrawableRes
        public static final int rc_selector_title_pic_back_press=0x7f0202fe;
        @DrawableRes
        public static final int rc_send_toggle=0x7f0202ff;
        @DrawableRes
        public static final int rc_send_toggle_hover=0x7f020300;
        @DrawableRes
        public static final int rc_send_toggle_selector=0x7f020301;
        @DrawableRes
        public static final int rc_send_voice_one=0x7f020302;
        @DrawableRes
        public static final int rc_send_voice_three=0x7f020303;
        @DrawableRes
        public static final int rc_send_voice_two=0x7f020304;
        @DrawableRes
        public static final int rc_sp_grid_mask=0x7f020305;
        @DrawableRes
        public static final int rc_switch_btn=0x7f020306;
        @DrawableRes
        public static final int rc_tab_emoji=0x7f020307;
        @DrawableRes
        public static final int rc_unread_count_bg=0x7f020308;
        @DrawableRes
        public static final int rc_unread_msg_arrow=0x7f020309;
        @DrawableRes
        public static final int rc_unread_msg_bg_style=0x7f02030a;
        @DrawableRes
        public static final int rc_unread_remind_list_count=0x7f02030b;
        @DrawableRes
        public static final int rc_unread_remind_without_count=0x7f02030c;
        @DrawableRes
        public static final int rc_voice_icon_left=0x7f02030d;
        @DrawableRes
        public static final int rc_voice_icon_right=0x7f02030e;
        @DrawableRes
        public static final int rc_voice_input_selector=0x7f02030f;
        @DrawableRes
        public static final int rc_voice_input_toggle=0x7f020310;
        @DrawableRes
        public static final int rc_voice_input_toggle_hover=0x7f020311;
        @DrawableRes
        public static final int rc_voice_toggle_selector=0x7f020312;
        @DrawableRes
        public static final int rc_voice_unread=0x7f020313;
        @DrawableRes
        public static final int rc_voide_message_unread=0x7f020314;
        @DrawableRes
        public static final int rc_voip_add=0x7f020315;
        @DrawableRes
        public static final int rc_voip_audio_answer=0x7f020316;
        @DrawableRes
        public static final int rc_voip_audio_answer_hover=0x7f020317;
        @DrawableRes
        public static final int rc_voip_audio_answer_selector=0x7f020318;
        @DrawableRes
        public static final int rc_voip_audio_answer_selector_new=0x7f020319;
        @DrawableRes
        public static final int rc_voip_audio_left_cancel=0x7f02031a;
        @DrawableRes
        public static final int rc_voip_audio_left_connected=0x7f02031b;
        @DrawableRes
        public static final int rc_voip_audio_right_cancel=0x7f02031c;
        @DrawableRes
        public static final int rc_voip_audio_right_connected=0x7f02031d;
        @DrawableRes
        public static final int rc_voip_camera=0x7f02031e;
        @DrawableRes
        public static final int rc_voip_camera_hover=0x7f02031f;
        @DrawableRes
        public static final int rc_voip_camera_selector=0x7f020320;
        @DrawableRes
        public static final int rc_voip_checkbox=0x7f020321;
        @DrawableRes
        public static final int rc_voip_dialog_bg=0x7f020322;
        @DrawableRes
        public static final int rc_voip_disable_camera=0x7f020323;
        @DrawableRes
        public static final int rc_voip_disable_camera_hover=0x7f020324;
        @DrawableRes
        public static final int rc_voip_disable_camera_selector=0x7f020325;
        @DrawableRes
        public static final int rc_voip_float_audio=0x7f020326;
        @DrawableRes
        public static final int rc_voip_float_bg=0x7f020327;
        @DrawableRes
        public static final int rc_voip_float_video=0x7f020328;
        @DrawableRes
        public static final int rc_voip_handfree=0x7f020329;
        @DrawableRes
        public static final int rc_voip_handfree_hover=0x7f02032a;
        /**
         * rc_voip_handup (0x7f02032b), rc_voip_hang_up (0x7f02032c), rc_voip_hang_up_hover
         * (0x7f02032d) and rc_voip_hangup_selector (0x7f02032e) are four separate drawables whose
         * names differ only in spacing and suffix.
         */
        @DrawableRes
        public static final int rc_voip_handup=0x7f02032b;
        @DrawableRes
        public static final int rc_voip_hang_up=0x7f02032c;
        @DrawableRes
        public static final int rc_voip_hang_up_hover=0x7f02032d;
        @DrawableRes
        public static final int rc_voip_hangup_selector=0x7f02032e;
        @DrawableRes
        public static final int rc_voip_icon_add=0x7f02032f;
        /**
         * rc_voip_icon_camera at 0x7f020330 (2130838320) is the highest drawable value here and
         * ends the 270-value span that started at rc_cs_button_bg_hover.
         */
        @DrawableRes
        public static final int rc_voip_icon_camera=0x7f020330;
    
    }
    
    public static final class color {
        /**
         * Values 0x7f0b0116 to 0x7f0b0131 go to 28 names such as
         * abc_background_cache_hint_selector_material_dark, abc_tint_default, design_error,
         * rc_btn_file_list_send and ucrop_scale_text_view_selector. The other colors use
         * 0x7f0b0000 to 0x7f0b0115. Declaration is by name, so the two ranges interleave.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b0116;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0b0117;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0b0118;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0b0119;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0b011a;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0b011b;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0b011c;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0b0002;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0b011d;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0b011e;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0b011f;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0b0120;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0b0121;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0b0003;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0b0004;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0b0005;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0b0122;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0b0123;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0b0124;
        @ColorRes
        public static final int abc_tint_default = 0x7f0b0125;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0b0126;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0b0127;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0b0128;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0b0129;
        @ColorRes
        public static final int accent_material_dark = 0x7f0b0006;
        @ColorRes
        public static final int accent_material_light = 0x7f0b0007;
        @ColorRes
        public static final int activity_back = 0x7f0b0008;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0b0009;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0b000a;
        @ColorRes
        public static final int background_material_dark = 0x7f0b000b;
        @ColorRes
        public static final int background_material_light = 0x7f0b000c;
        @ColorRes
        public static final int bar_grey = 0x7f0b000d;
        @ColorRes
        public static final int bar_grey_90 = 0x7f0b000e;
        @ColorRes
        public static final int biz_audio_progress_bg = 0x7f0b000f;
        @ColorRes
        public static final int biz_audio_progress_first = 0x7f0b0010;
        @ColorRes
        public static final int biz_audio_progress_second = 0x7f0b0011;
        @ColorRes
        public static final int black = 0x7f0b0012;
        @ColorRes
        public static final int black_a10_color = 0x7f0b0013;
        @ColorRes
        public static final int black_text_color = 0x7f0b0014;
        @ColorRes
        public static final int blue = 0x7f0b0015;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0b0016;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0b0017;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0b0018;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0b0019;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0b001a;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0b001b;
        @ColorRes
        public static final int button_material_dark = 0x7f0b001c;
        @ColorRes
        public static final int button_material_light = 0x7f0b001d;
        @ColorRes
        public static final int callkit_black = 0x7f0b001e;
        @ColorRes
        public static final int callkit_color_90mask = 0x7f0b001f;
        @ColorRes
        public static final int callkit_color_actionbar_bg = 0x7f0b0020;
        @ColorRes
        public static final int callkit_color_bar_bg = 0x7f0b0021;
        @ColorRes
        public static final int callkit_color_normal_text = 0x7f0b0022;
        @ColorRes
        public static final int callkit_color_primary = 0x7f0b0023;
        @ColorRes
        public static final int callkit_color_text_operation_disable = 0x7f0b0024;
        @ColorRes
        public static final int callkit_conference_call_list_divider = 0x7f0b0025;
        @ColorRes
        public static final int callkit_conference_select_member_bottom_color = 0x7f0b0026;
        @ColorRes
        public static final int callkit_divider = 0x7f0b0027;
        /**
         * callkit_groupchatmembers holds 0x7f0b0000, the lowest color value.
         * notification_action_color_filter is 0x7f0b0001 and abc_input_method_navigation_guard
         * 0x7f0b0002, although all three are declared far from the top.
         */
        @ColorRes
        public static final int callkit_groupchatmembers = 0x7f0b0000;
        @ColorRes
        public static final int callkit_mutlaudiouserinfobackgroud = 0x7f0b0028;
        @ColorRes
        public static final int callkit_normal_text = 0x7f0b0029;
        @ColorRes
        public static final int callkit_search_edit_text_underline = 0x7f0b002a;
        @ColorRes
        public static final int callkit_search_edit_text_underline_focused = 0x7f0b002b;
        @ColorRes
        public static final int callkit_search_highlight = 0x7f0b002c;
        @ColorRes
        public static final int callkit_search_more_items = 0x7f0b002d;
        @ColorRes
        public static final int callkit_search_text_color = 0x7f0b002e;
        @ColorRes
        public static final int callkit_search_text_color_hint = 0x7f0b002f;
        @ColorRes
        public static final int callkit_shadowcolor = 0x7f0b0030;
        @ColorRes
        public static final int chart = 0x7f0b0031;
        @ColorRes
        public static final int chart_back = 0x7f0b0032;
        @ColorRes
        public static final int colorAccent = 0x7f0b0033;
        @ColorRes
        public static final int colorPrimary = 0x7f0b0034;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f0b0035;
        /**
         * The suffix in names such as color_4d, color_666666 and color_f0 is only part of the
         * identifier. color_666666 is the ID 0x7f0b0038 and color_f0 is 0x7f0b003d. The color a
         * resource defines is read through the ID, never from the name.
         */
        @ColorRes
        public static final int color_4d = 0x7f0b0036;
        @ColorRes
        public static final int color_53 = 0x7f0b0037;
        @ColorRes
        public static final int color_666666 = 0x7f0b0038;
        @ColorRes
        public static final int color_69 = 0x7f0b0039;
        @ColorRes
        public static final int color_bottom_tab = 0x7f0b003a;
        @ColorRes
        public static final int color_bottom_text_normal = 0x7f0b003b;
        @ColorRes
        public static final int color_bottom_text_press = 0x7f0b003c;
        @ColorRes
        public static final int color_f0 = 0x7f0b003d;
        @ColorRes
        public static final int color_f2 = 0x7f0b003e;
        @ColorRes
        public static final int color_fa = 0x7f0b003f;
        @ColorRes
        public static final int color_orange = 0x7f0b0040;
        @ColorRes
        public static final int contact = 0x7f0b0041;
        @ColorRes
        public static final int contact_edit_back = 0x7f0b0042;
        @ColorRes
        public static final int dark_9 = 0x7f0b0043;
        @ColorRes
        public static final int dark_gray = 0x7f0b0044;
        @ColorRes
        public static final int date_text_color = 0x7f0b0045;
        @ColorRes
        public static final int de_title_bg = 0x7f0b0046;
        @ColorRes
        public static final int default_bg = 0x7f0b0047;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0b0048;
        @ColorRes
        public static final int design_error = 0x7f0b012a;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0b0049;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0b004a;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0b004b;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0b004c;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0b004d;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0b004e;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0b004f;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0b0050;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0b012b;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0b0051;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0b0052;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0b0053;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0b0054;
        @ColorRes
        public static final int dot_blue = 0x7f0b0055;
        @ColorRes
        public static final int dot_brown = 0x7f0b0056;
        @ColorRes
        public static final int dot_green = 0x7f0b0057;
        @ColorRes
        public static final int dot_red = 0x7f0b0058;
        @ColorRes
        public static final int error_color_material = 0x7f0b0059;
        @ColorRes
        public static final int first_text_color = 0x7f0b005a;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0b005b;
        @ColorRes
        public static final int foreground_material_light = 0x7f0b005c;
        @ColorRes
        public static final int gray = 0x7f0b005d;
        @ColorRes
        public static final int green = 0x7f0b005e;
        @ColorRes
        public static final int green_text = 0x7f0b005f;
        @ColorRes
        public static final int green_text_color = 0x7f0b0060;
        @ColorRes
        public static final int group_bg = 0x7f0b0061;
        @ColorRes
        public static final int group_list_black_textview = 0x7f0b0062;
        @ColorRes
        public static final int group_list_gray = 0x7f0b0063;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0b0064;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0b0065;
        @ColorRes
        public static final int hint_text_color = 0x7f0b0066;
        @ColorRes
        public static final int home_back = 0x7f0b0067;
        @ColorRes
        public static final int home_black_text = 0x7f0b0068;
        @ColorRes
        public static final int home_score = 0x7f0b0069;
        @ColorRes
        public static final int home_tab_back = 0x7f0b006a;
        @ColorRes
        public static final int home_tab_text = 0x7f0b006b;
        @ColorRes
        public static final int home_title = 0x7f0b006c;
        @ColorRes
        public static final int horvoice_text_color = 0x7f0b006d;
        @ColorRes
        public static final int hzinfo = 0x7f0b006e;
        @ColorRes
        public static final int hzpm = 0x7f0b006f;
        @ColorRes
        public static final int image_overlay_false = 0x7f0b0070;
        @ColorRes
        public static final int image_overlay_true = 0x7f0b0071;
        @ColorRes
        public static final int lin_gray = 0x7f0b0072;
        @ColorRes
        public static final int line_color = 0x7f0b0073;
        @ColorRes
        public static final int main_theme_color = 0x7f0b0074;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0b0075;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0b0076;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0b0077;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0b0078;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0b0079;
        @ColorRes
        public static final int material_grey_100 = 0x7f0b007a;
        @ColorRes
        public static final int material_grey_300 = 0x7f0b007b;
        @ColorRes
        public static final int material_grey_50 = 0x7f0b007c;
        @ColorRes
        public static final int material_grey_600 = 0x7f0b007d;
        @ColorRes
        public static final int material_grey_800 = 0x7f0b007e;
        @ColorRes
        public static final int material_grey_850 = 0x7f0b007f;
        @ColorRes
        public static final int material_grey_900 = 0x7f0b0080;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0b0001;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0b0081;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0b0082;
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f0b0083;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f0b0084;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0b0085;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0b0086;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0b0087;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0b0088;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0b0089;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0b008a;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0b008b;
        @ColorRes
        public static final int picture_list_text_color = 0x7f0b012c;
        @ColorRes
        public static final int picture_preview_text_color = 0x7f0b012d;
        @ColorRes
        public static final int press = 0x7f0b008c;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0b008d;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0b008e;
        @ColorRes
        public static final int primary_material_dark = 0x7f0b008f;
        @ColorRes
        public static final int primary_material_light = 0x7f0b0090;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0b0091;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0b0092;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0b0093;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0b0094;
        @ColorRes
        public static final int rc_ad_file_list_no_select_file_text_state = 0x7f0b0095;
        @ColorRes
        public static final int rc_ad_file_list_select_file_text_state = 0x7f0b0096;
        @ColorRes
        public static final int rc_btn_file_list_send = 0x7f0b012e;
        @ColorRes
        public static final int rc_conversation_list_divider_color = 0x7f0b0097;
        @ColorRes
        public static final int rc_conversation_top_bg = 0x7f0b0098;
        @ColorRes
        public static final int rc_divider_color = 0x7f0b0099;
        @ColorRes
        public static final int rc_divider_line = 0x7f0b009a;
        @ColorRes
        public static final int rc_draft_color = 0x7f0b009b;
        @ColorRes
        public static final int rc_emoji_grid_item_bg = 0x7f0b009c;
        @ColorRes
        public static final int rc_ext_root_menu_item_text_color = 0x7f0b009d;
        @ColorRes
        public static final int rc_ext_sub_menu_item_text_color = 0x7f0b009e;
        @ColorRes
        public static final int rc_extension_normal = 0x7f0b009f;
        @ColorRes
        public static final int rc_input_bg = 0x7f0b00a0;
        @ColorRes
        public static final int rc_input_gap_color = 0x7f0b00a1;
        @ColorRes
        public static final int rc_location_text = 0x7f0b00a2;
        @ColorRes
        public static final int rc_main_theme = 0x7f0b00a3;
        @ColorRes
        public static final int rc_map_list_divider_color = 0x7f0b00a4;
        @ColorRes
        public static final int rc_map_list_text_color = 0x7f0b00a5;
        @ColorRes
        public static final int rc_map_list_text_grey_color = 0x7f0b00a6;
        @ColorRes
        public static final int rc_map_search_highlight_color = 0x7f0b00a7;
        @ColorRes
        public static final int rc_mentioned_color = 0x7f0b00a8;
        @ColorRes
        public static final int rc_message_user_name = 0x7f0b00a9;
        @ColorRes
        public static final int rc_new_message_divider_text_color = 0x7f0b00aa;
        @ColorRes
        public static final int rc_normal_bg = 0x7f0b00ab;
        @ColorRes
        public static final int rc_notice_normal = 0x7f0b00ac;
        @ColorRes
        public static final int rc_notice_text = 0x7f0b00ad;
        @ColorRes
        public static final int rc_notice_warning = 0x7f0b00ae;
        @ColorRes
        public static final int rc_notification_bg = 0x7f0b00af;
        @ColorRes
        public static final int rc_picprev_toolbar_transparent = 0x7f0b00b0;
        @ColorRes
        public static final int rc_picsel_catalog_shadow = 0x7f0b00b1;
        @ColorRes
        public static final int rc_picsel_grid_mask = 0x7f0b00b2;
        @ColorRes
        public static final int rc_picsel_grid_mask_pressed = 0x7f0b00b3;
        @ColorRes
        public static final int rc_picsel_toolbar = 0x7f0b00b4;
        @ColorRes
        public static final int rc_picsel_toolbar_send_disable = 0x7f0b00b5;
        @ColorRes
        public static final int rc_picsel_toolbar_send_normal = 0x7f0b00b6;
        @ColorRes
        public static final int rc_picsel_toolbar_send_pressed = 0x7f0b00b7;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_disable = 0x7f0b00b8;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_normal = 0x7f0b00b9;
        @ColorRes
        public static final int rc_picsel_toolbar_transparent = 0x7f0b00ba;
        @ColorRes
        public static final int rc_plugins_bg = 0x7f0b00bb;
        @ColorRes
        public static final int rc_popup_dialog_list_divider_color = 0x7f0b00bc;
        @ColorRes
        public static final int rc_popup_dialog_prompt_cancel_color = 0x7f0b00bd;
        @ColorRes
        public static final int rc_popup_dialog_prompt_clear_color = 0x7f0b00be;
        @ColorRes
        public static final int rc_popup_dialog_prompt_ok_color = 0x7f0b00bf;
        @ColorRes
        public static final int rc_popup_dialog_text_color = 0x7f0b00c0;
        @ColorRes
        public static final int rc_read_receipt_status = 0x7f0b00c1;
        @ColorRes
        public static final int rc_rich_content = 0x7f0b00c2;
        @ColorRes
        public static final int rc_rich_title = 0x7f0b00c3;
        @ColorRes
        public static final int rc_text_color_primary = 0x7f0b00c4;
        @ColorRes
        public static final int rc_text_color_primary_inverse = 0x7f0b00c5;
        @ColorRes
        public static final int rc_text_color_secondary = 0x7f0b00c6;
        @ColorRes
        public static final int rc_text_color_tertiary = 0x7f0b00c7;
        @ColorRes
        public static final int rc_text_voice = 0x7f0b00c8;
        @ColorRes
        public static final int rc_voice_cancel = 0x7f0b00c9;
        @ColorRes
        public static final int rc_voice_color = 0x7f0b00ca;
        @ColorRes
        public static final int rc_voice_color_left = 0x7f0b00cb;
        @ColorRes
        public static final int rc_voice_color_right = 0x7f0b00cc;
        @ColorRes
        public static final int rc_voip_background_color = 0x7f0b00cd;
        @ColorRes
        public static final int rc_voip_check_disable = 0x7f0b00ce;
        @ColorRes
        public static final int rc_voip_check_enable = 0x7f0b00cf;
        @ColorRes
        public static final int rc_voip_color_backgroud_text = 0x7f0b00d0;
        @ColorRes
        public static final int rc_voip_color_divider_line = 0x7f0b00d1;
        @ColorRes
        public static final int rc_voip_color_left = 0x7f0b00d2;
        @ColorRes
        public static final int rc_voip_color_normal_text = 0x7f0b00d3;
        @ColorRes
        public static final int rc_voip_color_primary = 0x7f0b00d4;
        @ColorRes
        public static final int rc_voip_color_right = 0x7f0b00d5;
        @ColorRes
        public static final int rc_voip_reminder_shadow = 0x7f0b00d6;
        @ColorRes
        public static final int rc_voip_transparent = 0x7f0b00d7;
        @ColorRes
        public static final int rc_voip_white = 0x7f0b00d8;
        @ColorRes
        public static final int rc_web_progress_bar = 0x7f0b00d9;
        @ColorRes
        public static final int red = 0x7f0b00da;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0b00db;
        @ColorRes
        public static final int ripple_material_light = 0x7f0b00dc;
        @ColorRes
        public static final int rivers_hj_bg = 0x7f0b00dd;
        @ColorRes
        public static final int rivers_hj_green_color = 0x7f0b00de;
        @ColorRes
        public static final int score = 0x7f0b00df;
        @ColorRes
        public static final int seal_bg = 0x7f0b00e0;
        @ColorRes
        public static final int second_color = 0x7f0b00e1;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0b00e2;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0b00e3;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0b00e4;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0b00e5;
        @ColorRes
        public static final int seg_color = 0x7f0b00e6;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0b00e7;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0b00e8;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0b012f;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0b0130;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0b00e9;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0b00ea;
        @ColorRes
        public static final int tab_color_false = 0x7f0b00eb;
        @ColorRes
        public static final int tab_color_true = 0x7f0b00ec;
        @ColorRes
        public static final int tab_indicator_color = 0x7f0b00ed;
        @ColorRes
        public static final int tab_text = 0x7f0b00ee;
        @ColorRes
        public static final int table_back = 0x7f0b00ef;
        @ColorRes
        public static final int table_line = 0x7f0b00f0;
        @ColorRes
        public static final int task_title = 0x7f0b00f1;
        @ColorRes
        public static final int text_color = 0x7f0b00f2;
        @ColorRes
        public static final int text_line_color = 0x7f0b00f3;
        @ColorRes
        public static final int title_back_d = 0x7f0b00f4;
        @ColorRes
        public static final int title_back_n = 0x7f0b00f5;
        @ColorRes
        public static final int title_background = 0x7f0b00f6;
        @ColorRes
        public static final int title_color = 0x7f0b00f7;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0b00f8;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0b00f9;
        /**
         * transparent is the ID 0x7f0b00fa, not Color.TRANSPARENT, which is 0.
         * setBackgroundColor(R2.color.transparent) passes 0x7f0b00fa as the color; resolve it with
         * ContextCompat.getColor first.
         */
        @ColorRes
        public static final int transparent = 0x7f0b00fa;
        @ColorRes
        public static final int transparent_db = 0x7f0b00fb;
        @ColorRes
        public static final int transparent_white = 0x7f0b00fc;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x7f0b00fd;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f0b00fe;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f0b00ff;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f0b0100;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x7f0b0101;
        @ColorRes
        public static final int ucrop_color_grey = 0x7f0b0102;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f0b0103;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x7f0b0104;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x7f0b0105;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 0x7f0b0106;
        @ColorRes
        public static final int ucrop_color_widget = 0x7f0b0107;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x7f0b0108;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x7f0b0109;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x7f0b010a;
        /**
         * ucrop_scale_text_view_selector at 0x7f0b0131 is the highest color value declared, the
         * top of the 0x7f0b0116 to 0x7f0b0131 range.
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0b0131;
        /**
         * water_1 to water_6 hold 0x7f0b010b to 0x7f0b0110, one apart. white follows at
         * 0x7f0b0111, so stepping past water_6 by adding 1 would reach it.
         */
        @ColorRes
        public static final int water_1 = 0x7f0b010b;
        @ColorRes
        public static final int water_2 = 0x7f0b010c;
        @ColorRes
        public static final int water_3 = 0x7f0b010d;
        @ColorRes
        public static final int water_4 = 0x7f0b010e;
        @ColorRes
        public static final int water_5 = 0x7f0b010f;
        @ColorRes
        public static final int water_6 = 0x7f0b0110;
        /**
         * white is the ID 0x7f0b0111 and black the ID 0x7f0b0012. Neither equals Color.WHITE or
         * Color.BLACK. They must go through getColor before use as a color value.
         */
        @ColorRes
        public static final int white = 0x7f0b0111;
        @ColorRes
        public static final int white_fafaf8 = 0x7f0b0112;
        @ColorRes
        public static final int window_background = 0x7f0b0113;
        @ColorRes
        public static final int xzzw = 0x7f0b0114;
        @ColorRes
        public static final int yhyc_blot = 0x7f0b0115;
    
    }
    
    /**
     * Holds array resource IDs, each with the upper bits 0x7f0a. Resources.getStringArray(id),
     * getIntArray(id) or obtainTypedArray(id) loads the contents, depending on how the array is
     * defined. The field is only the ID, not the array.
     */
    public static final class array {
        /**
         * rc_audio_file_suffix through rc_word_file_suffix take 0x7f0a001a to 0x7f0a0026, thirteen
         * values in name order. They come after the 26 smssdk_country_group_ arrays declared below
         * them.
         */
        @ArrayRes
        public static final int rc_audio_file_suffix = 0x7f0a001a;
        @ArrayRes
        public static final int rc_emoji_code = 0x7f0a001b;
        @ArrayRes
        public static final int rc_emoji_description = 0x7f0a001c;
        @ArrayRes
        public static final int rc_emoji_res = 0x7f0a001d;
        @ArrayRes
        public static final int rc_excel_file_suffix = 0x7f0a001e;
        @ArrayRes
        public static final int rc_file_file_suffix = 0x7f0a001f;
        @ArrayRes
        public static final int rc_image_file_suffix = 0x7f0a0020;
        @ArrayRes
        public static final int rc_other_file_suffix = 0x7f0a0021;
        @ArrayRes
        public static final int rc_pdf_file_suffix = 0x7f0a0022;
        @ArrayRes
        public static final int rc_ppt_file_suffix = 0x7f0a0023;
        @ArrayRes
        public static final int rc_reconnect_interval = 0x7f0a0024;
        @ArrayRes
        public static final int rc_video_file_suffix = 0x7f0a0025;
        @ArrayRes
        public static final int rc_word_file_suffix = 0x7f0a0026;
        /**
         * smssdk_country_group_a to _z fill 0x7f0a0000 to 0x7f0a0019, so as written the low byte
         * equals the letter's position from zero. For example, smssdk_country_group_m is
         * 0x7f0a000c, and m is the thirteenth letter. Nothing enforces this, so a lookup by letter
         * is safer as an explicit table of the 26 fields.
         */
        @ArrayRes
        public static final int smssdk_country_group_a = 0x7f0a0000;
        @ArrayRes
        public static final int smssdk_country_group_b = 0x7f0a0001;
        @ArrayRes
        public static final int smssdk_country_group_c = 0x7f0a0002;
        @ArrayRes
        public static final int smssdk_country_group_d = 0x7f0a0003;
        @ArrayRes
        public static final int smssdk_country_group_e = 0x7f0a0004;
        @ArrayRes
        public static final int smssdk_country_group_f = 0x7f0a0005;
        @ArrayRes
        public static final int smssdk_country_group_g = 0x7f0a0006;
        @ArrayRes
        public static final int smssdk_country_group_h = 0x7f0a0007;
        @ArrayRes
        public static final int smssdk_country_group_i = 0x7f0a0008;
        @ArrayRes
        public static final int smssdk_country_group_j = 0x7f0a0009;
        @ArrayRes
        public static final int smssdk_country_group_k = 0x7f0a000a;
        @ArrayRes
        public static final int smssdk_country_group_l = 0x7f0a000b;
        @ArrayRes
        public static final int smssdk_country_group_m = 0x7f0a000c;
        @ArrayRes
        public static final int smssdk_country_group_n = 0x7f0a000d;
        @ArrayRes
        public static final int smssdk_country_group_o = 0x7f0a000e;
        @ArrayRes
        public static final int smssdk_country_group_p = 0x7f0a000f;
        @ArrayRes
        public static final int smssdk_country_group_q = 0x7f0a0010;
        @ArrayRes
        public static final int smssdk_country_group_r = 0x7f0a0011;
        @ArrayRes
        public static final int smssdk_country_group_s = 0x7f0a0012;
        @ArrayRes
        public static final int smssdk_country_group_t = 0x7f0a0013;
        @ArrayRes
        public static final int smssdk_country_group_u = 0x7f0a0014;
        @ArrayRes
        public static final int smssdk_country_group_v = 0x7f0a0015;
        @ArrayRes
        public static final int smssdk_country_group_w = 0x7f0a0016;
        @ArrayRes
        public static final int smssdk_country_group_x = 0x7f0a0017;
        @ArrayRes
        public static final int smssdk_country_group_y = 0x7f0a0018;
        @ArrayRes
        public static final int smssdk_country_group_z = 0x7f0a0019;
        /**
         * type_array at 0x7f0a0027 is the highest array value. The 40 fields here fill offsets 0
         * to 39 with no gap.
         */
        @ArrayRes
        public static final int type_array = 0x7f0a0027;
    
    }
    
    /**
     * Holds attribute IDs, each with the upper bits 0x7f01, declared from otherButtonSpacing to
     * zoomEnabled. Attribute IDs go into the int array passed to obtainStyledAttributes or into
     * theme lookups. They are distinct from framework attributes in android.R.attr, so
     * R2.attr.paddingStart and android.R.attr.paddingStart are different ints.
     */
    public static final class attr {
        /**
         * otherButtonSpacing is 0x7f010040, that is 2130771968 + 64 = 2130772032.
         * otherButtonTextColor and otherButtonTopBackground are 0x7f01003d and 0x7f010038, so
         * within this prefix values fall as names rise.
         */
        @AttrRes
        public static final int otherButtonSpacing = 0x7f010040;
        @AttrRes
        public static final int otherButtonTextColor = 0x7f01003d;
        @AttrRes
        public static final int otherButtonTopBackground = 0x7f010038;
        @AttrRes
        public static final int overText = 0x7f010171;
        @AttrRes
        public static final int overlapAnchor = 0x7f01014b;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f010160;
        /**
         * paddingEnd (0x7f0101ed) and paddingStart (0x7f0101ec) are app attributes. A
         * styled-attributes array built from them reads only values set under the app's own
         * namespace, not android:paddingStart.
         */
        @AttrRes
        public static final int paddingEnd = 0x7f0101ed;
        @AttrRes
        public static final int paddingStart = 0x7f0101ec;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f010161;
        @AttrRes
        public static final int panEnabled = 0x7f01019a;
        @AttrRes
        public static final int panelBackground = 0x7f0100ac;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0100ae;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0100ad;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0101d8;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0101d7;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0101d6;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0101d9;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0101da;
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f0101f5;
        @AttrRes
        public static final int pickerview_gravity = 0x7f0101f1;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f0101f6;
        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f0101f4;
        @AttrRes
        public static final int pickerview_textColorOut = 0x7f0101f3;
        @AttrRes
        public static final int pickerview_textSize = 0x7f0101f2;
        /**
         * The 23 picture_ attributes fill 0x7f010003 to 0x7f010019, one value each.
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f010003;
        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f010004;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f010005;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f010006;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f010007;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f010008;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f010009;
        @AttrRes
        public static final int picture_checked_style = 0x7f01000a;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f01000b;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f01000c;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f01000d;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f01000e;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f01000f;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f010010;
        @AttrRes
        public static final int picture_num_style = 0x7f010011;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f010012;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f010013;
        @AttrRes
        public static final int picture_right_textColor = 0x7f010014;
        /**
         * picture_statusFontColor is declared before picture_status_color because 'F' sorts before
         * '_', yet its value 0x7f010016 is one higher than picture_status_color's 0x7f010015. This
         * is a small case where declaration order and value order disagree.
         */
        @AttrRes
        public static final int picture_statusFontColor = 0x7f010016;
        @AttrRes
        public static final int picture_status_color = 0x7f010015;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f010017;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f010018;
        @AttrRes
        public static final int picture_title_textColor = 0x7f010019;
        @AttrRes
        public static final int popupMenuStyle = 0x7f010099;
        @AttrRes
        public static final int popupTheme = 0x7f010034;
        @AttrRes
        public static final int popupWindowStyle = 0x7f01009a;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f01013c;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f010117;
        @AttrRes
        public static final int progressBarPadding = 0x7f01002a;
        @AttrRes
        public static final int progressBarStyle = 0x7f010028;
        /**
         * The ptr_ attributes take 0x7f010157 (ptr_rotate_ani_time) to 0x7f01015f
         * (ptr_keep_header_when_refresh), nine values. In name order their values are not
         * ascending: ptr_content is 0x7f010159 but ptr_header, declared later, is 0x7f010158.
         */
        @AttrRes
        public static final int ptr_content = 0x7f010159;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f01015c;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f01015d;
        @AttrRes
        public static final int ptr_header = 0x7f010158;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f01015f;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f01015e;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f01015b;
        @AttrRes
        public static final int ptr_resistance = 0x7f01015a;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f010157;
        @AttrRes
        public static final int queryBackground = 0x7f010186;
        @AttrRes
        public static final int queryHint = 0x7f01017d;
        @AttrRes
        public static final int quickScaleEnabled = 0x7f01019c;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0100c8;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0100c9;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0100ca;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0100cb;
        @AttrRes
        public static final int reverseLayout = 0x7f010164;
        @AttrRes
        public static final int rippleColor = 0x7f010115;
        @AttrRes
        public static final int roundHeight = 0x7f01016d;
        @AttrRes
        public static final int roundWidth = 0x7f01016c;
        /**
         * sb_handlerColor, sb_indicatorColor, sb_indicatorTextColor and sb_horizontal are
         * 0x7f010176 to 0x7f010179, with sb_horizontal last by value but second by name.
         */
        @AttrRes
        public static final int sb_handlerColor = 0x7f010176;
        @AttrRes
        public static final int sb_horizontal = 0x7f010179;
        @AttrRes
        public static final int sb_indicatorColor = 0x7f010177;
        @AttrRes
        public static final int sb_indicatorTextColor = 0x7f010178;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f0100ea;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0100e9;
        @AttrRes
        public static final int searchHintIcon = 0x7f010182;
        @AttrRes
        public static final int searchIcon = 0x7f010181;
        @AttrRes
        public static final int searchViewStyle = 0x7f0100a1;
        @AttrRes
        public static final int seekBarStyle = 0x7f0100cc;
        @AttrRes
        public static final int selectableItemBackground = 0x7f010091;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f010092;
        @AttrRes
        public static final int showAsAction = 0x7f010134;
        @AttrRes
        public static final int showDividers = 0x7f010130;
        @AttrRes
        public static final int showText = 0x7f0101bc;
        @AttrRes
        public static final int showTitle = 0x7f01004b;
        /**
         * The si attributes occupy 0x7f010190 to 0x7f010197: siTextColor is lowest and siRadiusMin
         * highest. The sriv_ attributes just before them span 0x7f010188 to 0x7f01018e.
         */
        @AttrRes
        public static final int siIndicatorColor = 0x7f010194;
        @AttrRes
        public static final int siIndicatorColors = 0x7f010195;
        @AttrRes
        public static final int siRadiusMax = 0x7f010196;
        @AttrRes
        public static final int siRadiusMin = 0x7f010197;
        @AttrRes
        public static final int siSelectedTextColor = 0x7f010191;
        @AttrRes
        public static final int siTextBg = 0x7f010192;
        @AttrRes
        public static final int siTextColor = 0x7f010190;
        @AttrRes
        public static final int siTextSize = 0x7f010193;
        @AttrRes
        public static final int sideColor = 0x7f01016e;
        @AttrRes
        public static final int sideWidth = 0x7f010170;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f010049;
        @AttrRes
        public static final int spanCount = 0x7f010163;
        @AttrRes
        public static final int specialButtonTextColor = 0x7f01003e;
        @AttrRes
        public static final int spinBars = 0x7f01010e;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f01008c;
        @AttrRes
        public static final int spinnerStyle = 0x7f0100cd;
        @AttrRes
        public static final int splitTrack = 0x7f0101bb;
        @AttrRes
        public static final int src = 0x7f010198;
        @AttrRes
        public static final int srcCompat = 0x7f010051;
        /**
         * The seven sriv_ attributes hold 0x7f010188 to 0x7f01018e. The four corner radii come
         * first by value (left_top 0x188, right_top 0x189, left_bottom 0x18a, right_bottom 0x18b),
         * then border_width, border_color and oval.
         */
        @AttrRes
        public static final int sriv_border_color = 0x7f01018d;
        @AttrRes
        public static final int sriv_border_width = 0x7f01018c;
        @AttrRes
        public static final int sriv_left_bottom_corner_radius = 0x7f01018a;
        @AttrRes
        public static final int sriv_left_top_corner_radius = 0x7f010188;
        @AttrRes
        public static final int sriv_oval = 0x7f01018e;
        @AttrRes
        public static final int sriv_right_bottom_corner_radius = 0x7f01018b;
        @AttrRes
        public static final int sriv_right_top_corner_radius = 0x7f010189;
        @AttrRes
        public static final int stackFromEnd = 0x7f010165;
        @AttrRes
        public static final int state_above_anchor = 0x7f01014c;
        @AttrRes
        public static final int state_collapsed = 0x7f01004d;
        @AttrRes
        public static final int state_collapsible = 0x7f01004e;
        @AttrRes
        public static final int statusBarBackground = 0x7f010103;
        @AttrRes
        public static final int statusBarScrim = 0x7f0100e7;
        /**
         * The 29 stl_ attributes take each value from 0x7f0101f7 (stl_indicatorAlwaysInCenter) to
         * 0x7f010213 (stl_drawDecorationAfterTab) exactly once, though not in name order. They sit
         * between the pickerview_ attributes (0x7f0101f1 to 0x7f0101f6) and the ucrop_ attributes
         * from 0x7f010214.
         */
        @AttrRes
        public static final int stl_clickable = 0x7f010211;
        @AttrRes
        public static final int stl_customTabTextLayoutId = 0x7f01020e;
        @AttrRes
        public static final int stl_customTabTextViewId = 0x7f01020f;
        @AttrRes
        public static final int stl_defaultTabBackground = 0x7f010208;
        @AttrRes
        public static final int stl_defaultTabTextAllCaps = 0x7f010209;
        @AttrRes
        public static final int stl_defaultTabTextColor = 0x7f01020a;
        @AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 0x7f01020c;
        @AttrRes
        public static final int stl_defaultTabTextMinWidth = 0x7f01020d;
        @AttrRes
        public static final int stl_defaultTabTextSize = 0x7f01020b;
        @AttrRes
        public static final int stl_distributeEvenly = 0x7f010210;
        @AttrRes
        public static final int stl_dividerColor = 0x7f010205;
        @AttrRes
        public static final int stl_dividerColors = 0x7f010206;
        @AttrRes
        public static final int stl_dividerThickness = 0x7f010207;
        @AttrRes
        public static final int stl_drawDecorationAfterTab = 0x7f010213;
        @AttrRes
        public static final int stl_indicatorAlwaysInCenter = 0x7f0101f7;
        @AttrRes
        public static final int stl_indicatorColor = 0x7f0101fc;
        @AttrRes
        public static final int stl_indicatorColors = 0x7f0101fd;
        @AttrRes
        public static final int stl_indicatorCornerRadius = 0x7f010200;
        @AttrRes
        public static final int stl_indicatorGravity = 0x7f0101fb;
        @AttrRes
        public static final int stl_indicatorInFront = 0x7f0101f9;
        @AttrRes
        public static final int stl_indicatorInterpolation = 0x7f0101fa;
        @AttrRes
        public static final int stl_indicatorThickness = 0x7f0101fe;
        @AttrRes
        public static final int stl_indicatorWidth = 0x7f0101ff;
        @AttrRes
        public static final int stl_indicatorWithoutPadding = 0x7f0101f8;
        @AttrRes
        public static final int stl_overlineColor = 0x7f010201;
        @AttrRes
        public static final int stl_overlineThickness = 0x7f010202;
        @AttrRes
        public static final int stl_titleOffset = 0x7f010212;
        @AttrRes
        public static final int stl_underlineColor = 0x7f010203;
        @AttrRes
        public static final int stl_underlineThickness = 0x7f010204;
        /**
         * string_title (0x7f0100fa) and string_unit (0x7f0100fb) are attribute IDs despite the
         * string prefix. They belong in a styled-attributes array and cannot be passed to
         * getString.
         */
        @AttrRes
        public static final int string_title = 0x7f0100fa;
        @AttrRes
        public static final int string_unit = 0x7f0100fb;
        @AttrRes
        public static final int subMenuArrow = 0x7f01013d;
        @AttrRes
        public static final int submitBackground = 0x7f010187;
        @AttrRes
        public static final int subtitle = 0x7f01001d;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0101dc;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0101eb;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f01001f;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f010185;
        @AttrRes
        public static final int switchMinWidth = 0x7f0101b9;
        @AttrRes
        public static final int switchPadding = 0x7f0101ba;
        @AttrRes
        public static final int switchStyle = 0x7f0100ce;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0101b8;
        @AttrRes
        public static final int tabBackground = 0x7f0101c0;
        @AttrRes
        public static final int tabContentStart = 0x7f0101bf;
        @AttrRes
        public static final int tabGravity = 0x7f0101c2;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0101bd;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0101be;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0101c4;
        @AttrRes
        public static final int tabMinWidth = 0x7f0101c3;
        @AttrRes
        public static final int tabMode = 0x7f0101c1;
        @AttrRes
        public static final int tabPadding = 0x7f0101cc;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0101cb;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0101ca;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0101c8;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0101c9;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0101c7;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0101c5;
        @AttrRes
        public static final int tabTextColor = 0x7f0101c6;
        @AttrRes
        public static final int textAllCaps = 0x7f010057;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f010084;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0100a9;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0100aa;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0100ab;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f010086;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f01009f;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f01009e;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f010085;
        /**
         * textColor (0x7f01016f) and textSize (0x7f010173) are the app's own attributes. They are
         * separate from android.R.attr.textColor and textSize, so a view reading one set does not
         * see values given for the other.
         */
        @AttrRes
        public static final int textColor = 0x7f01016f;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0100be;
        @AttrRes
        public static final int textColorError = 0x7f01010c;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0100a0;
        @AttrRes
        public static final int textSize = 0x7f010173;
        @AttrRes
        public static final int theme = 0x7f0101ee;
        @AttrRes
        public static final int thickness = 0x7f010114;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0101b7;
        @AttrRes
        public static final int thumbTint = 0x7f0101b2;
        @AttrRes
        public static final int thumbTintMode = 0x7f0101b3;
        @AttrRes
        public static final int tickMark = 0x7f010054;
        @AttrRes
        public static final int tickMarkTint = 0x7f010055;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f010056;
        @AttrRes
        public static final int tileBackgroundColor = 0x7f01019d;
        @AttrRes
        public static final int tint = 0x7f010052;
        @AttrRes
        public static final int tintMode = 0x7f010053;
        /**
         * title here is the attribute 0x7f01001a; subtitle is 0x7f01001d. R2.id.title (0x7f100050)
         * is a view ID with the same name and is not interchangeable with this one.
         */
        @AttrRes
        public static final int title = 0x7f01001a;
        @AttrRes
        public static final int titleEnabled = 0x7f0100ed;
        @AttrRes
        public static final int titleMargin = 0x7f0101dd;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0101e1;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0101df;
        @AttrRes
        public static final int titleMarginStart = 0x7f0101de;
        @AttrRes
        public static final int titleMarginTop = 0x7f0101e0;
        @AttrRes
        public static final int titleMargins = 0x7f0101e2;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0101db;
        @AttrRes
        public static final int titleTextColor = 0x7f0101ea;
        @AttrRes
        public static final int titleTextStyle = 0x7f01001e;
        @AttrRes
        public static final int toolbarId = 0x7f0100e8;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f010098;
        @AttrRes
        public static final int toolbarStyle = 0x7f010097;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0100d1;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0100d0;
        @AttrRes
        public static final int tooltipText = 0x7f010139;
        @AttrRes
        public static final int total_engle = 0x7f0100fc;
        @AttrRes
        public static final int track = 0x7f0101b4;
        @AttrRes
        public static final int trackTint = 0x7f0101b5;
        @AttrRes
        public static final int trackTintMode = 0x7f0101b6;
        /**
         * The 16 ucrop_ attributes fill 0x7f010214 to 0x7f010223, starting right after
         * stl_drawDecorationAfterTab. In name order ucrop_frame_color (0x222) comes before
         * ucrop_frame_stroke_size (0x221).
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f010214;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f010215;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f010216;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f010217;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f010218;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f01021a;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f01021b;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f010222;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f010221;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f01021d;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f01021f;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f01021e;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f01021c;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f010223;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f010220;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f010219;
        @AttrRes
        public static final int useCompatPadding = 0x7f010119;
        @AttrRes
        public static final int voiceIcon = 0x7f010183;
        @AttrRes
        public static final int voiceLineColor = 0x7f01012b;
        @AttrRes
        public static final int voiceLineWidth = 0x7f01012c;
        @AttrRes
        public static final int voiceTextColor = 0x7f01012d;
        @AttrRes
        public static final int voiceTextSize = 0x7f01012e;
        /**
         * The ten window attributes span 0x7f01005e (windowActionBar) to 0x7f010067
         * (windowMinWidthMinor). windowNoTitle, declared near the end, is 0x7f01005f, second by
         * value.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f01005e;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f010060;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f010061;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f010065;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f010063;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f010062;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f010064;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f010066;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f010067;
        @AttrRes
        public static final int windowNoTitle = 0x7f01005f;
        /**
         * zoomEnabled (0x7f01019b) is the last attribute declared. It sits between panEnabled
         * (0x7f01019a) and quickScaleEnabled (0x7f01019c) by value, not at the top of the range.
         */
        @AttrRes
        public static final int zoomEnabled = 0x7f01019b;
    
    }
}
