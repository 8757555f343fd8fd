package com.cylario.sdxhy;

import android.support.annotation.StringRes;

/**
 * Mirrors string resource ids as static final int constants with literal values, so Java treats
 * them as compile-time constants. Unlike the non-final R fields generated for library modules,
 * they can be used as annotation arguments and switch case labels. The compiler copies each value
 * into every class that reads it. After the resource table changes, those classes must be
 * recompiled, or they keep the old numbers.
 */
public final class R2 {
	/**
	 * Holds only string ids, so every value here has the same high 16 bits, 0x7f09. The nested
	 * class is named after the resource type so references read R2.string.name, matching
	 * R.string.name. Each value must equal the id the resource table assigns to the same name. A
	 * wrong value silently shows a different string, or makes Resources.getString throw
	 * Resources.NotFoundException if no entry has that id.
	 */
	public static final class string {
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

		@StringRes
		public static final int rc_friday_format = 0x7f09013d;
		/**
		 * Fields are ordered by name, not by value. Here the ids jump from 0x7f09013d to
		 * 0x7f0903d4 and fall back to 0x7f09013e two entries later. Never compute an id from a
		 * neighbouring field or loop over a numeric range of them.
		 */
		@StringRes
		public static final int rc_heartbeat_timer = 0x7f0903d4;
		@StringRes
		public static final int rc_image_default_saved_path = 0x7f0903d5;

		/**
		 * Resumes the 0x7f0901xx run right after the value of rc_friday_format. The two entries
		 * above belong to a separate, higher run.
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
		 * Another entry from the 0x7f0903xx run placed among 0x7f09015b and 0x7f09015c by its
		 * name.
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
		 * The two rc_real_time_*_notification entries take 0x7f0903d7 and 0x7f0903d8, while
		 * rc_real_time_location_sharing below stays in the lower run. Names sharing a prefix do
		 * not share a range.
		 */
		@StringRes
		public static final int rc_real_time_exit_notification = 0x7f0903d7;

		@StringRes
		public static final int rc_real_time_join_notification = 0x7f0903d8;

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
		 * The rc_voip_ entries mix two runs: 0x7f0903da, 0x7f0903db, 0x7f0903dc and so on
		 * interleave with 0x7f0901cb onward. A prefix cannot be turned into an id range.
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

		@StringRes
		public static final int rc_you_recalled_a_message = 0x7f0901ff;
		/**
		 * From here to the smssdk_ entries, values mostly continue the 0x7f0903xx run in name
		 * order, rising by one per field from 0x7f0903e7.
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
		 * The value 0x7f090011 sits far below both neighbours (0x7f090400 and 0x7f090401), which
		 * again shows the order is by name only.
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

		@StringRes
		public static final int share_dialog_share = 0x7f090413;

		/**
		 * The low bits 0x200 to 0x203 and the name suffixes 400 to 403 both step by one here, but
		 * only because of where these names fall in the table. Do not derive an id from the
		 * suffix, for example by adding 3 to 0x7f090200 to reach smssdk_error_desc_403. That
		 * breaks as soon as any string is added or removed before them.
		 */
		@StringRes
		public static final int smssdk_error_desc_400 = 0x7f090200;

		@StringRes
		public static final int smssdk_error_desc_401 = 0x7f090201;

		@StringRes
		public static final int smssdk_error_desc_402 = 0x7f090202;

		@StringRes
		public static final int smssdk_error_desc_403 = 0x7f090203;
	}

}
