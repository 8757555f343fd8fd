package com.cylario.sdxhy;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource IDs held as compile-time constants: every field is static final int with a literal
 * value, so javac copies the number into each class that reads it. Editing a value here has no
 * effect on already-compiled callers until they are rebuilt. Being constant expressions, these
 * fields can also appear in annotation arguments and switch case labels, where non-final int
 * fields are rejected.
 */
public final class R2 {

    /**
     * Array resource IDs, readable as R2.array.name. Each value must equal the ID that the
     * packaged resource table assigns to the same name. A stale or hand-edited value does not fail
     * at compile time. At runtime it resolves to a different array or to none.
     */
    public static final class array {
        /**
         * Every ID here uses the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. For 0x7f0a001a the package is 0x7f, the type is 0x0a and the entry is
         * 0x001a, which is 26. All fields in this nested class share the 0x7f0a prefix, so only
         * the low 16 bits tell them apart. The 16-bit entry field caps a single type at 65536
         * entries.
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
         * The 26 smssdk_country_group_a to _z fields take entries 0x0000 to 0x0019 in letter
         * order, with no gaps. The rc_ fields above follow at 0x001a. That adjacency comes only
         * from how the IDs were assigned. Nothing in this class guarantees it, so index arithmetic
         * across these fields does not hold once the resource set changes.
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
         * type_array takes the next free entry, 0x0027, right after rc_word_file_suffix at 0x0026.
         * Fields are listed by name, so source order and numeric order are not the same here.
         */
        @ArrayRes
        public static final int type_array = 0x7f0a0027;
    }

    /**
     * Attribute resource IDs, readable as R2.attr.name. All of them share the 0x7f01 prefix. As
     * with the arrays, each value must match the resource table's ID for the same name, or a
     * lookup silently reaches another attribute.
     */
    public static final class attr {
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
         * paddingEnd (0x7f0101ed) and paddingStart (0x7f0101ec) are separate IDs one entry apart.
         * Swapping the two values would exchange start and end padding wherever they are read, and
         * nothing would flag it.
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
         * The name sort puts picture_statusFontColor (entry 0x0016) before picture_status_color
         * (entry 0x0015), because 'F' sorts before '_'. Fields that look misordered here are not
         * misnumbered.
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
        @AttrRes
        public static final int siIndicatorColor = 0x7f010194;
        /**
         * siIndicatorColors is a distinct attribute from siIndicatorColor above it, with entry
         * 0x0195 against 0x0194. The plural name is its own ID, not an alias, so using one where
         * the other is meant reads a different attribute.
         */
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
        /**
         * srcCompat (0x7f010051) and src (0x7f010198) are unrelated IDs despite the shared stem.
         * Each resolves only the attribute of its own name.
         */
        @AttrRes
        public static final int srcCompat = 0x7f010051;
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
        /**
         * stl_dividerColors (0x7f010206) sits next to stl_dividerColor (0x7f010205) but is a
         * separate attribute. The same singular/plural split exists for stl_indicatorColor and
         * stl_indicatorColors.
         */
        @AttrRes
        public static final int stl_dividerColors = 0x7f010206;
        @AttrRes
        public static final int stl_dividerThickness = 0x7f010207;
        @AttrRes
        public static final int stl_drawDecorationAfterTab = 0x7f010213;
        /**
         * The stl_ attributes take a mostly consecutive block from 0x7f0101f7 to 0x7f010213. They
         * are listed alphabetically, so their source order does not follow that numeric sequence.
         */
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
        /**
         * titleMargins (0x7f0101e2) is its own ID, separate from titleMargin (0x7f0101dd) and from
         * the four per-side titleMargin fields. Each of the six names resolves on its own.
         */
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
         * The ucrop_ attributes run from 0x7f010214 to 0x7f010223, 16 consecutive entries.
         * Numbered by name order, ucrop_show_oval_crop_frame (0x7f010219) falls between the
         * aspect-ratio and dimmed-layer entries. It does not sit beside the other ucrop_show
         * fields.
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
        @AttrRes
        public static final int zoomEnabled = 0x7f01019b;
    }
}
