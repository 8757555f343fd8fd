package com.cylario.sdxhy;

import android.support.annotation.DrawableRes;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. It can be used in annotation arguments and switch case labels. The compiler copies the
 * value into every class that reads it, so a changed value reaches a caller only after that caller
 * is recompiled. Reading one of these fields does not initialise the enclosing class.
 */
public final class R2 {

    /**
     * Values rise by exactly one per field, from 0x7f020223 (rc_cs_button_bg_hover) to 0x7f020330
     * (rc_voip_icon_camera). The difference is 0x330 - 0x223 = 0x10D = 269, so there are 270
     * fields and no two share a value. Value order follows the character order of the field names,
     * not any order of use.
     */
    public static final class drawable {
        @DrawableRes
        public static final int rc_cs_button_bg_hover=0x7f020223;
        /**
         * Every value here has a top byte of 0x7f, which is below 0x80, so all of them are
         * positive ints and none is 0. Comparing them as signed ints therefore gives the same
         * order as their hex form.
         */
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
        /**
         * rc_cs_evaluate_plugin, its _hover variant and rc_cs_evaluate_selector sit at 0x7f020229,
         * 0x7f02022a and 0x7f02022b. They are adjacent only because of name ordering. Renaming one
         * of them can separate it from the others and shift the values of every field between its
         * old and new position.
         */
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
        /**
         * Because _hover sorts before _normal, the hover id is the lower one here:
         * rc_ext_voice_btn_hover is 0x7f020267 and rc_ext_voice_btn_normal is 0x7f020268. Code
         * that assumes normal comes first would pick the wrong drawable.
         */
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
        @DrawableRes
        public static final int rc_ic_voice_receive=0x7f02029d;
        /**
         * rc_ic_voice_receive and its play1 to play3 frames are consecutive, so play n equals
         * 0x7f02029d + n; for example, play2 is 0x7f02029f. rc_ic_voice_sent follows at
         * 0x7f0202a1, so n = 4 returns the first sent drawable instead of failing.
         */
        @DrawableRes
        public static final int rc_ic_voice_receive_play1=0x7f02029e;
        @DrawableRes
        public static final int rc_ic_voice_receive_play2=0x7f02029f;
        @DrawableRes
        public static final int rc_ic_voice_receive_play3=0x7f0202a0;
        @DrawableRes
        public static final int rc_ic_voice_sent=0x7f0202a1;
        /**
         * The sent frames follow the same pattern from rc_ic_voice_sent at 0x7f0202a1, so play3 is
         * 0x7f0202a4. The next id, 0x7f0202a5, is rc_ic_volume_0.
         */
        @DrawableRes
        public static final int rc_ic_voice_sent_play1=0x7f0202a2;
        @DrawableRes
        public static final int rc_ic_voice_sent_play2=0x7f0202a3;
        @DrawableRes
        public static final int rc_ic_voice_sent_play3=0x7f0202a4;
        /**
         * rc_ic_volume_0 through _8 are consecutive, so rc_ic_volume_n equals 0x7f0202a5 + n for n
         * from 0 to 8; for example, _3 is 0x7f0202a8. The sum stays in range only up to n = 8. At
         * n = 9 it gives 0x7f0202ae, which is rc_ic_volume_cancel, a valid id for a different
         * drawable, so nothing fails.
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
        /**
         * rc_ic_warning (0x7f0202b0) is a separate id from rc_ic_volume_wraning (0x7f0202af) and
         * rc_ic_notice_wraning (0x7f020293). All three names are used as they stand, and each
         * points to its own drawable.
         */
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
        /**
         * rc_no and rc_no_hover (0x7f0202d0, 0x7f0202d1) are separate from rc_ic_no and
         * rc_ic_no_hover (0x7f02028e, 0x7f02028f). Names that differ only by the rc_ic_ prefix
         * still hold distinct values.
         */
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
        /**
         * The same ordering puts _normal before _pressed, so 0x7f0202da is the normal back image
         * and 0x7f0202db is the pressed one. Which variant has the lower id depends on the suffix.
         */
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
         * These three are not in one, two, three order by value: "three" sorts before "two", so
         * rc_receive_voice_one is 0x7f0202ee, _three is 0x7f0202ef and _two is 0x7f0202f0. Adding
         * a frame number to the _one id gives the wrong frame.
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
        /**
         * The send set has the same ordering as the receive set. _one is 0x7f020302, _three is
         * 0x7f020303 and _two is 0x7f020304, so the id one above _one is _three, not _two.
         */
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
        /**
         * A name that extends another by a suffix sorts right after it, so
         * rc_voip_audio_answer_selector_new takes 0x7f020319, one above
         * rc_voip_audio_answer_selector at 0x7f020318.
         */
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
         * rc_voip_handup (0x7f02032b) and rc_voip_hang_up (0x7f02032c) are different fields with
         * different values. Using one in place of the other gives a different drawable without any
         * error.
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
         * This is the last field and the highest value in the class, 0x7f020330.
         */
        @DrawableRes
        public static final int rc_voip_icon_camera=0x7f020330;
    }
}
