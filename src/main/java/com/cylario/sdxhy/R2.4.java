package com.cylario.sdxhy;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each nested class holds the int handles for one resource type, named after the matching
 * resource. Every field is a compile-time constant, so callers get the number inlined when they
 * are compiled. A caller compiled against an older value keeps that old number until it is
 * recompiled too.
 */
public final class R2 {
  /**
   * Lookups such as Resources.getString take these values. A value that no longer matches the
   * resource table at runtime either reaches some other resource or throws
   * Resources.NotFoundException.
   */
  public static final class string {
    /**
     * StringRes lets lint flag a call that passes one of these where another resource type is
     * expected, such as an integer or id constant. Lint only reads the annotation; the field is
     * still a plain int at runtime.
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

    /**
     * The numeric suffixes skip from 408 to 418, but the values do not skip. desc_408 is
     * 2131296776 and desc_418 is 2131296777. So a value cannot be worked out from a code as
     * "desc_404 plus (code - 404)". Map codes through these named fields instead.
     */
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

    /**
     * The suffixes skip 479 and 480 here, and the values again run on by one: desc_478 is
     * 2131296808 and desc_481 is 2131296809. An offset taken from the code would land on the wrong
     * entry from this point on.
     */
    @StringRes
    public static final int smssdk_error_desc_481=2131296809;

    @StringRes
    public static final int smssdk_error_desc_482=2131296810;

    @StringRes
    public static final int smssdk_error_desc_483=2131296811;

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

    /**
     * 509 has no entry. A caller that builds the name from a server code, as "smssdk_error_desc_"
     * plus the code, finds nothing for 509 or for any other skipped code. That caller needs a
     * fallback.
     */
    @StringRes
    public static final int smssdk_error_desc_510=2131296821;

    @StringRes
    public static final int smssdk_error_desc_511=2131296822;

    /**
     * The 6xx block follows 511 directly: desc_511 is 2131296822 and desc_600 is 2131296823.
     * Adjacent values here do not mean adjacent codes.
     */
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
     * This entry has a word suffix rather than a number. Code that parses the suffix after
     * "smssdk_error_desc_" as an int fails on this one.
     */
    @StringRes
    public static final int smssdk_error_desc_server_busy=2131296835;

    /**
     * The detail entries cover 400 through 403, which the desc entries above do not. A code in
     * that range can find a detail string and still have no desc string, so the two lookups can
     * fail independently.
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

    @StringRes
    public static final int smssdk_error_detail_611=2131296902;

    /**
     * This value, 2131296274, sits far below its neighbours. Values follow neither the order of
     * declaration nor the order of names, so no code should step from one field to the next by
     * adding 1.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow=2131296274;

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
     * ucrop_error_input_data_is_absent is 2131297357, yet the three ucrop fields after it sit
     * lower, starting at 2131296912. The names share a prefix, but their values do not form one
     * contiguous block.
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

    @StringRes
    public static final int you=2131297371;

    @StringRes
    public static final int you_are_sharing_location=2131297372;

    /**
     * The soft_update fields are declared last but hold values just below start_chat (2131297300
     * against 2131297306). Any range check over these values has to use the actual numbers, not
     * the order in the file.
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
   * Integer handles refer to values stored in resources. The number held here is the handle, never
   * the configured amount. Read the amount through Resources.getInteger with this handle.
   */
  public static final class integer {
    /**
     * IntegerRes lets lint reject these handles where a string or id handle is required, and the
     * other way round.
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
     * design_snackbar_text_max_lines holds the lowest value in this class (2131689472) but is
     * declared in the middle. Do not assume the first field declared is the base of the range.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines=2131689472;

    @IntegerRes
    public static final int hide_password_duration=2131689480;

    /**
     * The rc_ handles read bit rate, counts, intervals, quality and sizes from resources. Passing
     * a handle itself as the amount, such as a count or a size, would put roughly two billion in
     * place of the configured number.
     */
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

    @IntegerRes
    public static final int ucrop_progress_loading_anim_time=2131689494;
  }

  /**
   * View ids are matched against the ids set on views in layouts, for example by findViewById. A
   * value must equal the one assigned in the inflated layout, or the lookup returns null.
   */
  public static final class id {
    /**
     * IdRes lets lint reject a string or integer handle passed to a method that expects a view id.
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
     * action_bar_activity_content holds the lowest value in this class, 2131755008, yet is
     * declared far down. The same disorder holds for ids as for the other types.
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

    /**
     * actionbarLayoutId is the only camel-case name in this class. Look it up with exactly this
     * spelling, since resource names are case-sensitive.
     */
    @IdRes
    public static final int actionbarLayoutId=2131755973;

    @IdRes
    public static final int actions=2131756030;

    @IdRes
    public static final int activity_chooser_view_content=2131755175;
  }
}
