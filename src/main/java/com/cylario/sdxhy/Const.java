/*
 * Holds process-wide mutable state that screens share, plus helpers that fill it and some small UI
 * and location utilities. The state covers the logged-in user, the current inspection task and its
 * track, the survey track and recent calls. saveGlobleTaskParam and initSurveyInfo copy a server
 * task or survey result into static fields that other code reads later. phoneStateListener and
 * addCallRecords together keep the last ten dialed contacts and save them through SPUtil.
 * openTargetPage picks the screen to open after login from the role and flag values. The static
 * initializers call MyApplication.get(), so that call must already work when Const is first
 * touched.
 */
package com.cylario.sdxhy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdxhy.check.vo.HcLbBean;
import com.cylario.sdxhy.home.activity.MainActivity;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.home.vo.SurveyResult;
import com.cylario.sdxhy.home.vo.TaskResult;
import com.cylario.sdxhy.login.activity.CheckActivity;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.my.activity.ChangeRklPasswordActivity;
import com.cylario.sdxhy.rivershj.activity.RiversHjActivity;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.StringListUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.works.vo.AflbBean;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.cylario.sdxhy.works.vo.EventlxBean;
import com.cylario.sdxhy.works.vo.ProspectBean;
import com.cylario.sdxhy.works.vo.ShxmlbBean;
import com.cylario.sdxhy.works.vo.ShxmlxBean;
import com.cylario.sdxhy.works.vo.YsLbBean;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Const class, for some constants that will use globally
 */
public class Const {

    public static final String JZ_ADD_PERSON = "19";//基长增员
    public static boolean REQUEST_TASK = false;
    public static boolean REQUEST_SURVEY = false;
    public static String deviceId = "";
    public static LoginResult.UserBeanBean userBean = new LoginResult.UserBeanBean();
    public static Set<String> favorContactSet = new HashSet<String>();
    /**
     * Holds at most ten entries, because addCallRecords evicts the oldest first; each entry has
     * the form person/number/yyyy-MM-dd HH:mm/userid.
     */
    public static List<String> callRecordList = new ArrayList<String>();//通话记录
    public static boolean isRinging = false;
    /**
     * Both curDialPerson and curDialNum must be non-empty for the idle callback to store a record;
     * the callback resets both to "" afterwards.
     */
    public static String curDialPerson = "";//当前拨打电话的人的名字
    public static String curDialNum = "";//当前拨打电话的号码
    public static String RiverJson = "";//河湖信息
    public static String ClearRiverJson = "";//河湖信息json
    public static List<LoginResult.RvListBean> rvListBean = new ArrayList<LoginResult.RvListBean>();
    public static RiverBean riverBean = new RiverBean();
    public static ClearRiverBean clearRiverBean = new ClearRiverBean();
    public static boolean IsRecordTrack = false;// is recording the user's track ?
    public static boolean isPausing = false;// is pause recording the user's location
    //for save task params
    //if the obj is equivate to "" that means is not in inspecting state
    public static String taskId = "";//task id
    public static String taskStatus = "";
    public static String rvLength = "";
    public static String rvName = "";//河湖名称
    public static String rvReachName = "";//河道名称
    public static String rvCode = "";//河湖编码
    public static String rvReachCode = "";
    public static String inspStartTime = "";//task start time
    public static String CITYID = "";
    public static String AREAID = "";
    public static String TOWNID = "";
    public static String VILLID = "";
    public static String RVLX = "";
    /**
     * inspTotalSecs and inspTotalMeters are restored from the server by saveGlobleTaskParam and
     * reset to 0 when the result has no task.
     */
    public static long inspTotalSecs = 0;//task total seconds
    public static float inspTotalMeters = 0.0f;//task total meters
    public static List<LatLng> inspTrackList = new ArrayList<>();//巡河队轨迹
    /**
     * Parallel to inspTrackList: index i holds the suspend value of track point i, and both lists
     * are rebuilt together.
     */
    public static List<String> inspTrackStateList = new ArrayList<>();
    /**
     * Set to the current time when a restored task has status "1", and set to null when the result
     * has no task.
     */
    public static Date toBackgroundDate = null;//to background date
    public static boolean isRefreshMapEvent = true;//是否刷新地图上的事件点
    public static LatLng inspLastPoint = null;//巡河轨迹最后一个点
    public static float inspLastBear = 0;//用于判断最后一点方向
    public static boolean isInspector = false;//当前用户是否是巡河员
    public static String weather = "";//记录当前天气
    //for prospect
    public static String proSpectId = "";
    public static List<LatLng> proSpectTrackList = new ArrayList<>();//勘察队轨迹
    public static boolean IsProSpect = false;// is recordeing the survey location
    public static LatLng proSpectLastPoint = null;//勘察轨迹最后一个点
    public static ProspectBean prospectBean = new ProspectBean();
    //为了获取网络请求返回的巡河任务状态
    public static boolean isRefreshInspState = true;
    public static EventlxBean eventTypeBean = null;
    public static EventlxBean clearEventTypeBean = null;
    public static ShxmlxBean shxmEventTypeBean = null;//审核项目类型
    public static AflbBean afEventTypeBean = null;//案发类别
    public static ShxmlbBean shxmLbTypeBean = null;//审核项目类别


    public static EventlxBean publicSignEventTypeBean = null;
    public static final int CHOOSE_PIC1 = 1001;
    public static final int CHOOSE_PIC2 = 1002;
    public static final int CHOOSE_PIC3 = 1003;
    public static HcLbBean hcLbBean = null;
    public static YsLbBean ysLbBean = null;
    //保存催办时间
    public static long urgeTimeLimit = 0;
    //保存督办时间
    public static long superviseTimeLimit = 0;
    public static boolean isUploadingEve = false;//正在上传事件
    public static List<String> uploadState = new ArrayList<String>();
    public static List<String> ffuploadState = new ArrayList<String>();
    public static List<String> hfuploadState = new ArrayList<String>();
    public static String pro_lgtd = "";
    public static String pro_lttd = "";
    public static String ys_lgtd = "";
    public static String ys_lttd = "";
    //background house keeper
    public static int actNumsInStack = 0;
    public static boolean isForeground = false;
    public static boolean isDestroy = false;
    /**
     * Read once, when the class loads, from the preference key "userid"; msgCount is stored under
     * the user id itself as its key and defaults to 0.
     */
    public static String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    public static int msgCount = (int) SPUtil.get(MyApplication.get(), userId, 0);
    public static List<Activity> activities = new ArrayList<Activity>();
    /**
     * Turns call-state changes into saved call records. Going idle after a dial appends one record
     * and saves the joined list under "MSG_CYLXR". It then clears the pending name and number, so
     * a later idle event cannot add the same call twice. Ringing sets isRinging, and off-hook or
     * idle clears it.
     */
    public static PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:    //挂断
                    if (!TextUtils.isEmpty(curDialPerson) && !TextUtils.isEmpty(curDialNum)) {
                        String usernid = (String) SPUtil.get(MyApplication.get(), "userid", "");//存起来
                        // The record joins the dialed name, the number, the minute-precision time
                        // and the stored user id with "/". addCallRecords returns the whole list
                        // as one string, which replaces the saved value.
                        SPUtil.putAndApply(MyApplication.get(), "MSG_CYLXR", addCallRecords(curDialPerson + "/" + curDialNum + "/" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) + "/" + usernid));
                        curDialPerson = "";
                        curDialNum = "";
                    }
                    isRinging = false;
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    isRinging = true;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //接听
                    isRinging = false;
                    break;
            }
        }
    };
    /**
     * A JSON response template with status "1" and one govlist entry whose transition is "完结" and
     * whose other fields are empty.
     */
    public static String XHY_WJ = "{\n" +
            "\t\"appPost\": {\n" +
            "\t\t\"message\": \"查询成功\",\n" +
            "\t\t\"status\": \"1\",\n" +
            "\t\t\"govlist\": [{\n" +
            "\t\t\t\"processKey\": \"\",\n" +
            "\t\t\t\"processId\": \"\",\n" +
            "\t\t\t\"processName\": \"\",\n" +
            "\t\t\t\"taskName\": \"\",\n" +
            "\t\t\t\"taskType\": \"\",\n" +
            "\t\t\t\"taskId\": \"\",\n" +
            "\t\t\t\"transition\": \"完结\",\n" +
            "\t\t\t\"transition_to\": \"\",\n" +
            "\t\t\t\"variable\": {\n" +
            "\t\t\t\t\"taskId\": \"\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"candidateUsersIsExists\": \"\",\n" +
            "\t\t\t\"candidateUsers\": \"\",\n" +
            "\t\t\t\"candidateGroupsIsExists\": \"\",\n" +
            "\t\t\t\"candidateGroups\": \"\",\n" +
            "\t\t\t\"assigneeIsExists\": \"\",\n" +
            "\t\t\t\"assignee\": \"\",\n" +
            "\t\t\t\"swimlaneIsExists\": \"\",\n" +
            "\t\t\t\"swimlane\": \"\",\n" +
            "\t\t\t\"postId\": \"\",\n" +
            "\t\t\t\"cxqx\": \"\",\n" +
            "\t\t\t\"data\": []\n" +
            "\t\t}]\n" +
            "\t}\n\n" +
            "}";
    /**
     * Filled asynchronously by getCityCode: it stays at its old value until the district search
     * callback runs, and becomes "" when the city is blank or no district is found.
     */
    public static String xzqhcode = "";
    public static boolean HasOpenScrAct = false;
    //河长角色
    public static final String MAINLEADER_RIVER_CHIEF = "11";
    public static final String MINORLEADER_RIVER_CHIEF = "12";
    public static final String RIVERWAY_RIVER_CHIEF = "14";
    public static final String RIVERWAY_CONTACT_RIVER_CHIEF = "15";
    public static final String OFFICE_RIVER_CHIEF = "13";
    public static final String COMMON_RIVER_CHIEF = "10";
    public static final String COMMON_RIVER_MEMBER = "2";
    public static final String COMMON_RIVER_UNIT = "8";
    public static final String COMMON_RIVER_COMPLAINT = "7";
    public static final String COMMON_RIVER_SHERIFF = "6";
    public static final String COMMON_RIVER_TEAM = "21";
    public static final String SYSTEM_ADMIN = "99";

    //巡河状态
    public static final String INSPECT_RIVER_DOING = "1";
    public static final String INSPECT_RIVER_TODO = "2";
    public static final String INSPECT_RIVER_PAUSE = "3";
    public static final String RENOVATE_PERSON = "50";//改造人员

    /**
     * add a caller record
     *
     * @param userinfo
     */
    public static String addCallRecords(String userinfo) {
        //格式:人员/号码/日期/用户id
        LogUtil.printV("listtostring", callRecordList.toString());
        // Evicts the oldest entry once ten are held, so the list never grows past ten. With ten
        // entries, index 0 is removed and the new entry is appended, leaving ten.
        if (callRecordList.size() >= 10) {
            callRecordList.remove(0);
        }
        callRecordList.add(userinfo);
        return StringListUtil.StringlistToStr(callRecordList);
    }

    /**
     * two position,invoke in login activity and welcome activity
     *
     * @param role
     * @param flag
     * @param qsluser
     * @param isDeviceid
     * @param type
     */
    public static boolean openTargetPage(Context context, String role, String flag, String qsluser, String isDeviceid, String type, String token, String realname, String pwdflag, boolean iswelcome) {
        boolean isloginsuc = false;
        // The access test runs in three places: it passes when flag is "2" or "21", role is "19",
        // or qsluser is "50". On failure the user is told to log in with the river-chief app, and
        // only calls from the welcome screen go back to LoginActivity. The method returns true
        // only when one of the two success branches is reached.
        if (!(TextUtils.equals("2", flag) || TextUtils.equals("21", flag) || TextUtils.equals("19", role) || TextUtils.equals("50", qsluser))) {
            UIUtils.showToast(context, "请登录河长版应用");
            if (iswelcome) {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else {
            // An isDeviceid of "1" routes a login call to CheckActivity, passing pwdflag along,
            // and any other call to LoginActivity.
            if (TextUtils.equals("1", isDeviceid)) {
                if (!(TextUtils.equals("2", flag) || TextUtils.equals("21", flag) || TextUtils.equals("19", role) || TextUtils.equals("50", qsluser))) {
                    UIUtils.showToast(context, "请登录河长版应用");
                } else {
                    isloginsuc = true;
                    if (TextUtils.equals("login", type)) {
                        Intent checkintent = new Intent(context, CheckActivity.class);
                        checkintent.putExtra("pwdflag", pwdflag);
                        context.startActivity(checkintent);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                }
            } else {
                // A pwdflag of "1" forces a password change after login and returns false, so the
                // caller does not treat this as a finished login.
                if (TextUtils.equals("1", pwdflag)) {
                    if (TextUtils.equals("login", type)) {
                        Intent checkintent = new Intent(context, ChangeRklPasswordActivity.class);
                        context.startActivity(checkintent);
                        UIUtils.showToast(context, "当前密码安全级别较低，请修改后重新登录");
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                } else {
                    if (!(TextUtils.equals("2", flag) || TextUtils.equals("21", flag) || TextUtils.equals("19", role) || TextUtils.equals("50", qsluser))) {
                        UIUtils.showToast(context, "请登录河长版应用");
                        if (iswelcome) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    } else {
                        isloginsuc = true;
                        // The token is connected before the home screen opens, and this happens
                        // only on this branch.
                        MyApplication.connectToken(token, realname);
                        // Only when both role and flag are "19" does the user land on
                        // RiversHjActivity; every other allowed user lands on MainActivity.
                        if (TextUtils.equals("19", role) && TextUtils.equals("19", flag)) {
                            context.startActivity(new Intent(context, RiversHjActivity.class));
                        } else {
                            context.startActivity(new Intent(context, MainActivity.class));
                        }
                    }

                }
            }
        }
        return isloginsuc;
    }

    public static void closeSoftInput(Activity context) {
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openSoftInput(Context context, EditText password_et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The value 2 is InputMethodManager.SHOW_FORCED; the toggle with hide flags 0 also shows
        // the keyboard when showSoftInput alone does not.
        imm.showSoftInput(password_et, 2);//显示软键盘
        imm.toggleSoftInput(2, 0);
    }

    /**
     * Returns the duration in milliseconds as given by MediaPlayer.getDuration. Exceptions from
     * loading the file are caught and printed, and the player is released before returning in
     * either case.
     */
    public static double getMediaDur(String filepath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filepath);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        double duration = (double) player.getDuration();
        LogUtil.printV("ACETEST", "### duration: " + duration);
        player.release();
        return duration;
    }

    /**
     * 防止重复点击 默认500ms内无响应则为有效点击
     * @param lastBackTime
     * @return
     */
    public static boolean isTrueTime(long lastBackTime) {
        long currentBackTime=System.currentTimeMillis();
        // The check is strictly greater than 500 ms. With lastBackTime 1000, a call at 1400 or
        // 1500 returns false and a call at 1501 returns true.
        return (currentBackTime - lastBackTime) > 500 ? true : false;
    }
    public static void getCityCode(Context context, final String city) {
        // A blank city or the literal text "null" clears xzqhcode at once, without a search.
        if (TextUtils.isEmpty(city) || TextUtils.equals("null", city)) {
            xzqhcode = "";
            return;
        }
        DistrictSearch districtSearch = new DistrictSearch(context);
        // The query uses the city as keyword with keyword level "country" and page 0. The listener
        // is attached after the asynchronous search starts, and it stores the adcode of the first
        // district found.
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery(city, "country", 0);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.searchDistrictAnsy();
        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult data) {
                xzqhcode = data.getDistrict().size() > 0 ? data.getDistrict().get(0).getAdcode() : "";
                LogUtil.printE("xzqhcode:", xzqhcode+"tttt"+city);
            }

        });

    }

    public static String get17CityCode(String code) {

        if (TextUtils.isEmpty(code) || TextUtils.equals("null", code)) {
            return "";
        }
        // Keeps the first four characters and appends "00", so "370102" becomes "370100". Codes of
        // four characters or fewer give "", so "3701" gives "".
        return code.length() > 4 ? code.substring(0, 4) + "00" : "";
    }
    public static void setDrawableLeft(Context context, TextView attention, int drawableid) {

        // A drawableid of 0 removes all four compound drawables.
        if (drawableid == 0) {
            attention.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(drawableid);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//此为必须写的
            attention.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 保留6位小数点
     *
     * @param num
     * @return
     */
    public static String take6number(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
            return num;
        }
        // position is the number of characters after the dot. With no dot, indexOf returns -1 and
        // position equals the length: "1234567" gives 7.
        int position = num.length() - num.indexOf(".") - 1;
        if (position >= 6) {
            double number = Double.valueOf(num);
            // The value is truncated, not rounded. For "117.1234567" the length is 11 and the dot
            // is at 3, so position is 7 and the result is "117.123456". Values with fewer than six
            // decimals are returned unchanged.
            double dis = BigDecimal.valueOf(number).setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
            num = ("" + dis);
        }
        return num;
    }

    public static boolean checkItude(String mlongitude,String mlatitude) {
        if (TextUtils.isEmpty(mlongitude) || TextUtils.isEmpty(mlatitude)) {
            return false;
        }
        // Non-numeric input makes Double.valueOf throw NumberFormatException, because only empty
        // strings are checked first.
        double lgtd = Double.valueOf(mlongitude);
        double lttd = Double.valueOf(mlatitude);
        // Returns true only for longitude within 114 to 123 and latitude within 34 to 39, both
        // bounds inclusive.
        return lgtd <= 123 && lgtd >= 114 && lttd <= 39 && lttd >= 34 ? true : false;
    }
    /**
     * 禁止edittext特殊字符输入
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText){
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any character outside letters, digits, the CJK range 4E00–9FA5 and the listed
                // punctuation and space counts as special.
                String speRegex="[^a-zA-Z0-9\\u4E00-\\u9FA5-_—()（），,. ]";
                Pattern pattern=Pattern.compile(speRegex);
                Matcher matcher=pattern.matcher(source.toString());
                // Returning "" drops the whole inserted chunk when it holds any special character,
                // and returning null keeps the input as typed. Pasted text that mixes allowed and
                // special characters is therefore rejected entirely.
                return matcher.find()?"":null;
            }
        };
        // setFilters replaces every filter already on the EditText, including any length limit.
        editText.setFilters(new InputFilter[]{filter});
    }
    /**
     * 初始化勘察信息
     */
    public static void initSurveyInfo(SurveyResult result) {
        Const.proSpectId = StringUtil.setNulltonullstr(result.surveyBean.id);
        // IsProSpect is true exactly when the survey id is non-empty after null substitution.
        Const.IsProSpect = TextUtils.isEmpty(StringUtil.setNulltonullstr(result.surveyBean.id)) ? false : true;
        List<SurveyResult.SurveyBeanBean.LocusBean> trackList = result.surveyBean.locus;
        final int count = trackList.size();
        // The last point is updated only when the track has points; with an empty locus,
        // proSpectLastPoint keeps its previous value.
        if (count > 0) {
            int endPoint = count - 1;
            // lttd is the latitude and goes first, because LatLng takes latitude before longitude.
            double ex = Double.valueOf(StringUtil.setNulltoIntstr(trackList.get(endPoint).lttd));
            double ey = Double.valueOf(StringUtil.setNulltoIntstr(trackList.get(endPoint).lgtd));
            Const.proSpectLastPoint = new LatLng(ex, ey);
        }
        // The track is cleared before it is rebuilt, so it mirrors the server track rather than
        // adding to the old points.
        Const.proSpectTrackList.clear();
        for (int i = 0; i < count; i++) {
            double ex = Double.valueOf(StringUtil.setNulltoIntstr(trackList.get(i).lttd));
            double ey = Double.valueOf(StringUtil.setNulltoIntstr(trackList.get(i).lgtd));
            Const.proSpectTrackList.add(new LatLng(ex, ey));
        }
    }
    /**
     * 保存全局属性
     */
    public static void saveGlobleTaskParam(Context context, TaskResult data){
        //保存巡检数据
        String uname = (String) SPUtil.get(context, "USERACCOUNT", "");
        // The per-account KillTime and KillLength preferences, keyed by the stored account name,
        // are cleared every time a task result is saved.
        SPUtil.putAndApply(context, uname+"KillTime", "");
        SPUtil.putAndApply(context, uname+"KillLength", "");
        if (data.taskBean != null) {
            rvReachCode = StringUtil.setNulltonullstr(data.taskBean.hdbm);
            inspStartTime = StringUtil.setNulltonullstr(data.taskBean.starttime);
            // The totals arrive as server values, are turned into strings and are parsed into
            // float and long; text that is not numeric makes the parse throw.
            inspTotalMeters = Float.valueOf(StringUtil.setNulltoIntstr(data.taskBean.zonglength + ""));
            taskStatus = StringUtil.setNulltonullstr(data.taskBean.status);
            rvLength = StringUtil.setNulltoIntstr(data.taskBean.rvlength + "");
            rvCode = StringUtil.setNulltoIntstr(data.taskBean.rvcd + "");
            inspTotalSecs = Long.valueOf(StringUtil.setNulltoIntstr(data.taskBean.zongtime + ""));
            rvReachName = StringUtil.setNulltonullstr(data.taskBean.hdmc);
            rvName = StringUtil.setNulltonullstr(data.taskBean.rvnm);
            CITYID = StringUtil.setNulltonullstr(data.taskBean.cityId);
            AREAID = StringUtil.setNulltonullstr(data.taskBean.areaId);
            TOWNID = StringUtil.setNulltonullstr(data.taskBean.townId);
            VILLID = StringUtil.setNulltonullstr(data.taskBean.villId);
            RVLX = StringUtil.setNulltonullstr(data.taskBean.hhlx);
            // The status "1" matches INSPECT_RIVER_DOING and starts track recording; any other
            // status stops it.
            if (TextUtils.equals(data.taskBean.status, "1") // 获取状态为正在巡河
                    ) {
                toBackgroundDate = new Date();
                IsRecordTrack = true;// 开始记录巡检轨迹
            } else {
                IsRecordTrack = false;
            }
            inspTrackList.clear();
            inspTrackStateList.clear();
            // Each server position adds one point to inspTrackList and its suspend flag to
            // inspTrackStateList at the same index.
            for (int i = 0; i < data.taskBean.userPosition.size(); i++) {
                LatLng curLL = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.taskBean.userPosition.get(i).lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.taskBean.userPosition.get(i).lgtd)));
                inspTrackList.add(curLL);
                inspTrackStateList.add(StringUtil.setNulltonullstr(data.taskBean.userPosition.get(i).suspend));
            }
            if (data.taskBean.userPosition.size() == 0) {
                inspTrackList.clear();
            }
            taskId = StringUtil.setNulltonullstr(data.taskBean.id);
        } else {
            // Without a task, only rvReachCode, taskId, the two totals and toBackgroundDate are
            // reset; the names, the tracks and IsRecordTrack keep their earlier values.
            rvReachCode = "";
            taskId = "";
            inspTotalMeters = 0.0f;
            inspTotalSecs = 0;
            toBackgroundDate = null;
        }
    }
}
