package com.cylario.sdxhy;

import android.support.annotation.ColorRes;

/**
 * Resource identifiers. The nested {@code color} class holds the colour
 * resource identifiers.
 */
public final class R2 {

    /**
     * Every field is static final and set from a constant, so each value is copied into the code
     * that reads it. That is what lets these ids appear in switch case labels and annotation
     * arguments. It also means a changed value reaches a caller only when that caller is
     * recompiled, and a caller still holding the old number keeps using it. The ids must equal
     * those in the app's resource table. A stale or mistyped value makes a lookup such as getColor
     * return some other colour or throw Resources.NotFoundException. Nothing in this class checks
     * that at run time.
     */
    public static final class color {
        /**
         * ColorRes marks the int as a resource id, not a packed ARGB colour. Lint therefore flags
         * code that passes one of these straight to a parameter expecting a colour value, and the
         * id must be resolved through Resources or ContextCompat first. Ids follow the platform's
         * 0xPPTTEEEE layout. For 0x7f0b0116 the package byte is 0x7f, the type byte is 0x0b and
         * the entry index is 0x0116, which is 278.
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
        /**
         * Fields are listed by name, but their entry indexes are not in that order. This one is
         * 0x0002, while its neighbours sit above 0x0115. A field's position in the list therefore
         * says nothing about its id, and a new name cannot take its value from the fields around
         * it.
         */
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
        /**
         * This index and the next two run 0x0003 to 0x0005, so the three plain abc_search_url_text
         * variants come before the main run that starts at 0x0006.
         */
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
        /**
         * From here to the last field, names in alphabetical order take consecutive indexes from
         * 0x0006 up to 0x0115. The exceptions are the fields whose values fall outside that run,
         * which are placed among them by name only.
         */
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
         * Entry 0x0000 gives the full id 0x7f0b0000, which is 2131427328 in decimal. Because the
         * package byte is nonzero, no id in this class is 0, which Android treats as "no
         * resource". Because that byte is below 0x80, every id here is a positive int.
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
        /**
         * The other design_ fields use indexes 0x0048 to 0x0050, but this one jumps to 0x012a.
         * Names that share a prefix do not share a block of indexes.
         */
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
        /**
         * Entries 0x0000 to 0x0005 are spread across the alphabet under three different prefixes,
         * so scanning neighbouring fields is no way to find a free index.
         */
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
        /**
         * Together with picture_preview_text_color, this sits at 0x012c and 0x012d in the high
         * block, not between pickerview_wheelview_textcolor_out at 0x008b and press at 0x008c.
         */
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
        /**
         * The dark and light switch_thumb_material ids are 0x012f and 0x0130. The switch_thumb
         * fields on either side stay in the main run, at 0x00e7, 0x00e8, 0x00e9 and 0x00ea.
         */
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
         * This is the highest index here, 0x0131 or 305, giving the full id 2131427633. The class
         * has 306 fields, and 0x0000 through 0x0131 is also 306 values: 6 low, 272 in the main run
         * and 28 in the high block. So each index is used exactly once with no gap. A duplicated
         * value would make two names open the same colour.
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0b0131;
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
        @ColorRes
        public static final int white = 0x7f0b0111;
        @ColorRes
        public static final int white_fafaf8 = 0x7f0b0112;
        @ColorRes
        public static final int window_background = 0x7f0b0113;
        @ColorRes
        public static final int xzzw = 0x7f0b0114;
        /**
         * This is the last field of the main run at 0x0115, which is one below 0x0116, the first
         * index of the high block that begins with
         * abc_background_cache_hint_selector_material_dark.
         */
        @ColorRes
        public static final int yhyc_blot = 0x7f0b0115;
    }
}
