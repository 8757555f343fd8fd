package com.cylario.sdxhy;

// Nested string resource IDs, which are compile-time constants for UI labels, picker, chat, and file-manager text.
public final class R2 {

	/**
	 * Every field is a static final int with a literal initializer, so each one is a constant
	 * variable. Other classes compile the number itself into their own code, and they see a
	 * changed value only after they are recompiled. Because the fields are constant expressions,
	 * they can also be used as switch case labels and annotation element values. No two fields in
	 * this class share a value. Two equal values used as case labels in one switch would not
	 * compile.
	 */
	public static final class string {
		@android.support.annotation.StringRes
		public static final int pickerview_cancel=2131296276;
		/**
		 * From pickerview_cancel on, the lower run rises by one per field: 2131296276, then
		 * 2131296277 here, up to picture_warning at 2131296323.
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
		 * The value jumps here from 2131296323 to 2131297212, a difference of 889, because fields
		 * are listed by name, not by value. The upper run goes from this field through
		 * quit_success at 2131297220, continues into rc_authorities_fileprovider at 2131297221,
		 * and ends with the rc_cs_ entries at 2131297235: 24 values with no gap.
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
		 * This is back in the lower run. The value is picture_warning's 2131296323 plus one, so
		 * the low numbers stay consecutive even with the upper-run entries declared in between.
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
		 * The upper-case SD belongs to this name and to the two entries below it. A reference must
		 * match the case exactly to resolve.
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
		 * The upper-case suffixes of the rc_android_permission_ names are part of the identifiers
		 * and must be written exactly as declared.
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
		/**
		 * This value does not follow its neighbours. 2131297221 comes right after quit_success at
		 * 2131297220, while rc_audio_input_hover above is 2131296369 and rc_blacklist_prompt below
		 * is 2131296370.
		 */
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
		 * The capital L is part of the identifier. Java names are case sensitive, so a spelling
		 * with a lower-case l names a field that is not declared here.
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
		 * The rc_cs_ entries draw from both runs. Cancel, evaluate_human, evaluate_robot,
		 * select_group and submit take 2131296397 through 2131296401. Average, evaluate,
		 * evaluate_title and the message and satisfaction labels take 2131297222 through
		 * 2131297235. Alphabetical order here does not follow numeric order.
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
		 * The rc_emoji_ entries form one unbroken block from 2131296420 to 2131296537, 118 values
		 * in steps of one. Within this block, alphabetical order and numeric order agree.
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
		/**
		 * This is the last field. Its 2131296537 ends the lower run that began at
		 * pickerview_cancel with 2131296276, giving 262 consecutive values. No value in this class
		 * falls between 2131296537 and the upper run's 2131297212.
		 */
		@android.support.annotation.StringRes
		public static final int rc_emoji_thumbs_up=2131296537;

	}
}
