/*
 * Shows the home screen of a river patrol app and routes the user to its work screens. On create
 * it binds the views and installs call-kit hooks that look up caller info. It then shows or hides
 * menu blocks from role flags kept in shared preferences and sends staggered presenter requests
 * for news, the river list, the current task and survey data. Replies return through the
 * IMyriverView callbacks, which store task and survey state in static Const fields. Click handlers
 * check Const.REQUEST_TASK and Const.REQUEST_SURVEY to either open a screen at once or first fetch
 * the data and open it from the callback. Event bus messages update the message badge, the offline
 * record count and the region code.
 */
package com.cylario.sdxhy.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.MsgCountbean;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.bean.ServiceReportbean;
import com.cylario.sdxhy.bean.locatePointBean;
import com.cylario.sdxhy.check.activity.CheckMyListActivity;
import com.cylario.sdxhy.check.activity.CheckMyListHisActivity;
import com.cylario.sdxhy.check.activity.CheckRandomListHisActivity;
import com.cylario.sdxhy.check.activity.CheckYsListActivity;
import com.cylario.sdxhy.check.activity.CheckYsListHisActivity;
import com.cylario.sdxhy.home.adapter.HomeBannerAdapter;
import com.cylario.sdxhy.home.adapter.RiverListAdapter;
import com.cylario.sdxhy.home.i.IMyriverView;
import com.cylario.sdxhy.home.presenter.MyriverPresent;
import com.cylario.sdxhy.home.vo.BannerResult;
import com.cylario.sdxhy.home.vo.CalluserinfoBean;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.home.vo.RiverBean;
import com.cylario.sdxhy.home.vo.SurveyResult;
import com.cylario.sdxhy.home.vo.TaskResult;
import com.cylario.sdxhy.my.activity.MessageDetailActivity;
import com.cylario.sdxhy.my.activity.SetActivity;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.rivershj.activity.JzAddActivity;
import com.cylario.sdxhy.rivershj.activity.RiversHistoryRecordActivity;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.service.UploadService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.NetStateUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.MyListView;
import com.cylario.sdxhy.widget.PtrHTFrameLayout;
import com.cylario.sdxhy.works.activity.ClearViolationListSumVpActivity;
import com.cylario.sdxhy.works.activity.ClearViolationListVpActivity;
import com.cylario.sdxhy.works.activity.ClearViolationReportActivity;
import com.cylario.sdxhy.works.activity.ClearYsListActivity;
import com.cylario.sdxhy.works.activity.ClearYsReportActivity;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;
import com.cylario.sdxhy.works.activity.PublicSignListActivity;
import com.cylario.sdxhy.works.activity.PublicSignReportActivity;
import com.cylario.sdxhy.works.activity.RiverSelectListCcActivity;
import com.cylario.sdxhy.works.activity.RiverwayHisListActivity;
import com.cylario.sdxhy.works.activity.RiverwayInspectionActivity;
import com.cylario.sdxhy.works.activity.RiverwayInspectionXcActivity;
import com.cylario.sdxhy.works.activity.RiverwayProspectActivity;
import com.cylario.sdxhy.works.activity.RiverwayReportActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.callkit.RongCallCustomerHandlerListener;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a MyriverPresent for this activity, and getPresenter() returns it. Each request
 * passes a tag string such as "XHYriver" or "getTask", and the reply comes back through the
 * matching view callback below.
 */
@RequiresPresenter(MyriverPresent.class)
public class MainActivity extends BasePresentActivity<MyriverPresent> implements IMyriverView {

    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tip_num)
    TextView tipNum;
    @BindView(R.id.tip_offine_num)
    TextView tipOffineNum;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.lin_tab_title)
    LinearLayout linTabTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.lin_tab)
    LinearLayout linTab;
    @BindView(R.id.lay_sbsj)
    LinearLayout laySbsj;
    @BindView(R.id.lay_kc)
    LinearLayout layKc;
    @BindView(R.id.lay_sjjl)
    LinearLayout laySjjl;
    @BindView(R.id.lay_xhjl)
    LinearLayout layXhjl;
    @BindView(R.id.lay_hhjz_add)
    LinearLayout layHhjzAdd;
    @BindView(R.id.lay_hhjz_his)
    LinearLayout layHhjzHis;
    @BindView(R.id.lin_hhjz)
    LinearLayout linHhjz;
    @BindView(R.id.lay_qwzc)
    LinearLayout layQwzc;
    @BindView(R.id.lay_qwzc_his)
    LinearLayout layQwzcHis;
    @BindView(R.id.lay_qwcc)
    LinearLayout layQwcc;
    @BindView(R.id.lay_qwcc_his)
    LinearLayout layQwccHis;
    @BindView(R.id.lay_ys)
    LinearLayout layYs;
    @BindView(R.id.lay_ys_his)
    LinearLayout layYsHis;
    @BindView(R.id.lay_qwtb)
    LinearLayout layQwtb;
    @BindView(R.id.lay_qwys)
    LinearLayout layQwys;
    @BindView(R.id.lay_tbls)
    LinearLayout layTbls;
    @BindView(R.id.lay_ysls)
    LinearLayout layYsls;
    @BindView(R.id.lay_gsptb)
    LinearLayout layGsptb;
    @BindView(R.id.lay_gspls)
    LinearLayout layGspls;
    @BindView(R.id.lay_qwck)
    LinearLayout layQwck;
    @BindView(R.id.lin_tab_hhjz)
    LinearLayout linTabHhjz;
    @BindView(R.id.fra_offine)
    FrameLayout fraOffine;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.view_cc1)
    View viewCc1;
    @BindView(R.id.view_cc2)
    View viewCc2;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.view_zc1)
    View viewZc1;
    @BindView(R.id.view_zc2)
    View viewZc2;
    @BindView(R.id.lin_qwzz)
    LinearLayout linQwzz;
    @BindView(R.id.lin_qwzzb)
    LinearLayout linQwzzb;
    @BindView(R.id.lin_qwys)
    LinearLayout linQwys;
    @BindView(R.id.lin_qwysb)
    LinearLayout linQwysb;
    @BindView(R.id.lin_qwzc)
    LinearLayout linQwzc;
    @BindView(R.id.lin_qwzcb)
    LinearLayout linQwzcb;
    @BindView(R.id.lin_qsp)
    LinearLayout linQsp;
    @BindView(R.id.lin_qspb)
    LinearLayout linQspb;
    @BindView(R.id.lin_ban)
    LinearLayout linBan;
    @BindView(R.id.tvqwqzhtk)
    TextView tvqwqzhtk;
    @BindView(R.id.lin_river_tab)
    LinearLayout linRiverTab;
    @BindView(R.id.store_house_ptr_frame)
    PtrHTFrameLayout storeHousePtrFrame;
    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it.
     */
    private Unbinder unbinder;
    private Context context;
    RiverListAdapter adapter;
    /**
     * Replaced by the server's rows on each successful river list load, then handed to the
     * adapter.
     */
    private List<RiverBean.RowsBean> mlist;
    /**
     * Together with currentBackTime, this implements the press-back-twice-to-exit rule in
     * onKeyDown; 0 means back has not been pressed yet.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    /**
     * Lets the first onResume skip the river list reload, because initData has already scheduled
     * that request.
     */
    private boolean isFirstLoad = true;
    /**
     * Read once when the activity object is created and used as the database key for pending track
     * points and offline clear-up records; an empty value makes checkUploadPoint do nothing.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");

    //记录请求任务时的参数
    private String rvnm = "";
    private String rvcd = "";
    private String hdmc = "";
    private String hdbm = "";
    private String length = "";

    @BindView(R.id.banner_home)
    ConvenientBanner bannerHome;
    /**
     * Empty until the first locatePointBean event arrives; the lay_qwcc path then passes it to the
     * patrol screen.
     */
    private String xzqhcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_xhy);
        // Binding has to follow setContentView and come before initView and initData, since both
        // use the bound views at once.
        unbinder = ButterKnife.bind(this);
        context = this;
        initListen();
        initView();
        initData();
        // Lets onEventMainThread receive events; onDestroy undoes this with cancelEventBus.
        registerEventBus(context);
    }

    private void initListen() {
        // Installs a global call-kit listener. Whenever a caller or member appears, it asks the
        // presenter for that user's info with the "userinfo" tag. This activity's getUserInfo
        // callback is empty, so the reply has no visible effect here.
        RongCallKit.setCustomerHandlerListener(new RongCallCustomerHandlerListener() {
            @Override
            public List<String> handleActivityResult(int requestCode, int resultCode, Intent data) {
                return null;
            }

            @Override
            public void addMember(Context context, ArrayList<String> currentMembers) {
                LogUtil.printV("sssss", "addMember来电了add"+currentMembers.size()+"TTTT");
            }

            @Override
            public void newMember(Context context, List<String> currentMemberIds) {
                LogUtil.printV("sssss", "newMember来电了new"+currentMemberIds.size()+"TTTT");
                for (int i = 0; i < currentMemberIds.size(); i++) {
                    // Requests are spaced one second apart by index: the first goes out at once,
                    // the second after 1000 ms, the third after 2000 ms. A Handler built with no
                    // looper posts to the looper of the thread that runs this callback.
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPresenter().getUserInfo(currentMemberIds.get(finalI), "userinfo");
                        }
                    }, i * 1000);

                }

            }

            @Override
            public void joinMember(String userId) {
                getPresenter().getUserInfo(userId, "userinfo");
            }

            @Override
            public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
            }

            @Override
            public void onIncomingCallRinging(final String userid) {
                LogUtil.printV("sssss", "onIncomingCallRinging来电了new"+userid+"TTTT");
                // Here the single lookup runs on a new background thread instead of being posted
                // to a Handler.
                new Thread() {
                    public void run() {
                        super.run();
                        getPresenter().getUserInfo(userid, "userinfo");
                    }
                }.start();
            }

            @Override
            public void onIncomingMemberCallRinging(final List<String> userids) {
                LogUtil.printV("sssss", "onIncomingMemberCallRinging来电了new"+userids.size()+"TTTT");
                for (int i = 0; i < userids.size(); i++) {
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPresenter().getUserInfo(userids.get(finalI), "userinfo");
                        }
                    }, i * 1000);

                }
            }

            @Override
            public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
            }
        });
    }

    private void initTopImage() {
        // The banner fills the screen width minus 32 dp with a 2:1 aspect ratio. For example, 1080
        // px at density 3 gives 1080 - 96 = 984 px wide and 492 px tall.
        int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 32);
        bannerHome.setLayoutParams(new FrameLayout.LayoutParams(width, width * 1 / 2));
    }

    private void initView() {
        initTopImage();
        // All five flags are strings saved in shared preferences, and each defaults to "" when
        // unset. An unset flag matches none of the equality tests below, so those views keep their
        // layout defaults.
        String qwflag = (String) SPUtil.get(context, "qwflag", "");
        String ISBTN = (String) SPUtil.get(context, "ISBTN", "");
        String qsluser = (String) SPUtil.get(context, "qsluser", "");
        String xzcj = (String) SPUtil.get(context, "xzcj", "");
        String role = (String) SPUtil.get(context, "role", "");
        // This is a substring test, so any role string that contains "19" shows the river-chief
        // log section and its tab.
        if (role.contains("19")) {
            linHhjz.setVisibility(View.VISIBLE);
            linTabHhjz.setVisibility(View.VISIBLE);
        } else {
            linHhjz.setVisibility(View.GONE);
            linTabHhjz.setVisibility(View.GONE);
        }
        if (TextUtils.equals(qwflag, "0")) {
            linQwzzb.setVisibility(View.GONE);
        } else {
            linQwysb.setVisibility(View.VISIBLE);
        }
        linQwzzb.setVisibility(View.GONE);
        linQwysb.setVisibility(View.GONE);
        // ISBTN picks the menu variant. "0" hides the linQwzcb row. "1" hides the random-check row
        // and its two dividers. "2" hides the self-check row when xzcj is "1" and shows it
        // otherwise.
        if (TextUtils.equals("0", ISBTN)) {
            linQwzcb.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1", ISBTN)) {
            linCc.setVisibility(View.GONE);
            viewCc1.setVisibility(View.GONE);
            viewCc2.setVisibility(View.GONE);
        }

        if (TextUtils.equals("2", ISBTN)) {
            if (TextUtils.equals("1", xzcj)) {
                linZc.setVisibility(View.GONE);
                viewZc1.setVisibility(View.GONE);
                viewZc2.setVisibility(View.GONE);
            } else {
                linZc.setVisibility(View.VISIBLE);
            }

        }
        // A qsluser of "50" turns the screen into the clear-up-only layout, with a new title and
        // the river tabs and list hidden. Any other value keeps the river layout and hides the
        // linBan block instead.
        if (TextUtils.equals("50", qsluser)) {
            title.setText("清违清障");
            linTabTitle.setVisibility(View.GONE);
            linTab.setVisibility(View.GONE);
            linRiverTab.setVisibility(View.GONE);
            multiview.setVisibility(View.GONE);

        } else {
            linBan.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Seeds the badge from the shared count; later MsgCountbean events keep it current.
        setMsgCount(Const.msgCount);
        setRefresh();


        mlist = new ArrayList<>();
        // A tap on a river row first stores the row's values in fields. This matters because, when
        // no task is loaded yet, the screen is opened later from getTaskClick, which reads those
        // fields.
        adapter = new RiverListAdapter(context, mlist, new RiverListAdapter.RiverClick() {
            @Override
            public void onClick(String rvnm_, String rvcd_, String hdmcms, String hdbm_, String length_) {
                //请求任务赋值
                rvnm = rvnm_;
                rvcd = rvcd_;
                hdmc = hdmcms;
                hdbm = hdbm_;
                length = length_;

                // No task loaded yet, so the kill time and length are fetched from preferences
                // under keys prefixed with the account name, and the task is requested;
                // getTaskClick finishes the tap.
                if (!Const.REQUEST_TASK) {
                    showProgress();
                    String uname = (String) SPUtil.get(context, "USERACCOUNT", "");
                    String killTime = (String) SPUtil.get(context, uname + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, uname + "KillLength", "");
                    getPresenter().getTaskClick(killTime, KillLength,"getTask");
                } else {
                    // A task is already loaded. If it has a reach code that differs from the
                    // tapped row's hdbm, the user is told to end the current patrol instead. If
                    // the codes match, or there is no current reach, the inspection screen opens.
                    Const.isRefreshInspState = true;
                    if (!TextUtils.isEmpty(Const.rvReachCode)) {
                        if (!Const.rvReachCode.equals(hdbm)) {
                            UIUtils.showToast(context, "请结束当前的巡河任务");
                        } else {
                            Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", rvnm);
                            bundle.putString("hdmc", hdmc);
                            bundle.putString("rvcode", "" + rvcd);
                            bundle.putString("hdbm", "" + hdbm);
                            bundle.putString("rvlength", "" + length);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", rvnm);
                        bundle.putString("hdmc", hdmc);
                        bundle.putString("rvcode", rvcd);
                        bundle.putString("hdbm", hdbm);
                        bundle.putString("rvlength", "" + length);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }


            }
        });
        listview.setAdapter(adapter);

        // The progress dialog shown here is closed by whichever callback calls dismissProgress
        // first.
        showProgress();
        getPresenter().getNewsResult("5","news");
        // Requests go out in a fixed order: news at once, the river list after 200 ms, the task
        // after 500 ms and the survey after 1000 ms. The last two are skipped when their Const
        // flag already shows the data is loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getMyriverResult("1", "50","XHYriver");

            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Const.REQUEST_TASK) {
                    String uname = (String) SPUtil.get(context, "USERACCOUNT", "");
                    String killTime = (String) SPUtil.get(context, uname + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, uname + "KillLength", "");
                    getPresenter().getTask(killTime, KillLength, "getTask");
                }
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Const.REQUEST_SURVEY) {
                    getPresenter().getSurvey("getSurvey");
                }
            }
        }, 1000);
        // Location keeps running until onEventMainThread gets the first locatePointBean or the
        // activity is destroyed.
        LocationService.startOutLocation(context);
    }

    /**
     * 0 hides the badge, 1 to 99 shows the number, and anything above 99 shows "99+". For example,
     * 150 becomes "99+". A negative count passes the <= 99 test and is shown as is.
     */
    public void setMsgCount(int count) {
        if (count == 0) {
            tipNum.setVisibility(View.GONE);
        } else {
            tipNum.setVisibility(View.VISIBLE);
            if (count <= 99) {
                tipNum.setText(count + "");
            } else {
                tipNum.setText("99+");
            }
        }
    }

    private void setRefresh() {
        // The header is added both as the header view and as a UI handler, so it both appears and
        // animates. The refresh ends in dismissProgress through refreshComplete.
        final PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(defaultHeader);
        storeHousePtrFrame.addPtrUIHandler(defaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                getPresenter().getMyriverResult("1", "50","XHYriver");

            }
        });
    }

    private void checkUploadPoint() {
        // Runs only when a user id exists and the local store holds pending track points for it.
        if (!TextUtils.isEmpty(userid) && ApiService.readDataFromDB(userid).size() > 0) {
            List<PointDBJson> plist = ApiService.readDataFromDB(userid);
            if (plist.size() > 0) {
                //是否有上传服务
                if (!UploadService.isServiceRunning(getApplicationContext())) {
                    //再开启上传服务
                    Intent i = new Intent();
                    // The service is started by action name, and setPackage limits the intent to
                    // this app; Android 5.0 and later reject implicit service intents. The service
                    // is only started when UploadService reports it is not already running.
                    i.setAction("com.cylario.uploadservice");
                    i.setPackage(getPackageName());
                    startService(i);
                }
            }
        }
    }


    @OnClick({R.id.tv_set, R.id.tv_message, R.id.fra_offine, R.id.lay_sbsj, R.id.lay_kc, R.id.lay_sjjl, R.id.lay_xhjl, R.id.lay_hhjz_add, R.id.lay_hhjz_his, R.id.lay_qwzc, R.id.lay_qwzc_his,
            R.id.lay_qwcc, R.id.lay_ys, R.id.lay_ys_his, R.id.lay_qwtb, R.id.lay_qwcc_his, R.id.lay_tbls, R.id.lay_qwys, R.id.lay_ysls, R.id.lay_qwck, R.id.lay_gsptb, R.id.lay_gspls})
    public void onClick(View view) {
        // Stays null for every target except event reporting and clear-up reporting, which pass a
        // "type" extra.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.lay_kc:
                // This follows the same two-step pattern as a river row tap. If the survey is not
                // loaded yet, it is requested, and getSurveyClick opens the prospect screen.
                if (!Const.REQUEST_SURVEY) {
                    showProgress();
                    getPresenter().getSurveyClick("getSurveyClick");
                } else {
                    openActivity(RiverwayProspectActivity.class, bundle);
                }


                break;
            case R.id.lay_sjjl:
                Intent intent = new Intent(context, EventRecordListActivity.class);
                // The event record list gets an empty "ismy" extra, while the patrol history list
                // below gets "my".
                intent.putExtra("ismy", "");
                startActivity(intent);
                break;
            case R.id.lay_xhjl:
                Intent xhjlintent = new Intent(context, RiverwayHisListActivity.class);
                xhjlintent.putExtra("ismy", "my");
                startActivity(xhjlintent);
                break;
            case R.id.lay_hhjz_add:
                openActivity(JzAddActivity.class, bundle);
                break;
            case R.id.lay_hhjz_his:
                openActivity(RiversHistoryRecordActivity.class, bundle);
                break;
            case R.id.lay_qwzc:
                openActivity(CheckMyListActivity.class, bundle);
                break;
            case R.id.lay_qwzc_his://违章排查查看历史记录

                openActivity(CheckMyListHisActivity.class, bundle);
                break;
            case R.id.lay_qwcc:
                // Random-check patrol follows the same two-step pattern; getTaskCcClick finishes
                // the job when the task has to be fetched first.
                if (!Const.REQUEST_TASK) {
                    showProgress();
                    String uname1 = (String) SPUtil.get(context, "USERACCOUNT", "");
                    String killTime = (String) SPUtil.get(context, uname1 + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, uname1 + "KillLength", "");
                    getPresenter().getTaskCcClick(killTime, KillLength, "getClickTask");

                } else {

                    // With no current task id the user picks a river first. Otherwise the running
                    // patrol is resumed with the river, reach and region values held in Const,
                    // plus the region code from location.
                    if (TextUtils.isEmpty(Const.taskId)) {
                        openActivity(RiverSelectListCcActivity.class, bundle);
                    } else {
                        Intent intent1 = new Intent(context, RiverwayInspectionXcActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", Const.rvName);
                        bundle1.putString("hdmc", Const.rvReachName);
                        bundle1.putString("rvcode", Const.rvCode);
                        bundle1.putString("hdbm", Const.rvReachCode);
                        bundle1.putString("rvlength", Const.rvLength);
                        bundle1.putString("cityid", Const.CITYID);
                        bundle1.putString("areaid", Const.AREAID);
                        bundle1.putString("townid", Const.TOWNID);
                        bundle1.putString("villid", Const.VILLID);
                        bundle1.putString("riverlx", Const.RVLX);
                        bundle1.putString("xzqhcode", "" + xzqhcode);

                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    }
                }


                break;
            case R.id.lay_tbls:
                Intent intent2 = new Intent(context, ClearViolationListVpActivity.class);
                startActivity(intent2);

                break;
            case R.id.lay_qwck:
                openActivity(ClearViolationListSumVpActivity.class, bundle);
                break;
            case R.id.lay_qwcc_his:
                openActivity(CheckRandomListHisActivity.class, bundle);
                break;
            case R.id.lay_ys:
                openActivity(CheckYsListActivity.class, bundle);
                break;
            case R.id.lay_qwys:
                openActivity(ClearYsReportActivity.class, bundle);
                break;
            case R.id.lay_ysls:
                openActivity(ClearYsListActivity.class, bundle);
                break;
            case R.id.lay_ys_his:
                openActivity(CheckYsListHisActivity.class, bundle);
                break;
            case R.id.lay_sbsj:
                // Event reporting needs a network, so without one it shows a toast and returns
                // before building the bundle.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("type", "eventreport");
                openActivity(RiverwayReportActivity.class, bundle);
                break;


            case R.id.lay_qwtb:
                bundle = new Bundle();
                bundle.putString("type", "report");
                openActivity(ClearViolationReportActivity.class, bundle);
                break;
            case R.id.tv_set: //顶部设置按钮
                openActivity(SetActivity.class, bundle);
                break;
            case R.id.tv_message://消息按钮
                openActivity(MessageDetailActivity.class, bundle);
                break;
            case R.id.fra_offine:
                openActivity(ClearOfflineListActivity.class, bundle);
                break;
            case R.id.lay_gsptb:
                openActivity(PublicSignReportActivity.class, bundle);
                break;
            case R.id.lay_gspls:
                openActivity(PublicSignListActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. While Const.taskStatus is "1" it only shows a notice. Otherwise
        // the first press shows a toast and a second press within 2000 ms finishes the activity.
        // For example, presses at 10000 and 11500 ms exit (1500 ≤ 2000), but 10000 and 12500 ms
        // show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (Const.taskStatus.equals("1")) {

                DialogUtil.showNoticeDialog(MainActivity.this, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
            } else {
                currentBackTime = System.currentTimeMillis();
                if (currentBackTime - lastBackTime > 2 * 1000) {
                    showToast("再按一次返回键退出");
                    lastBackTime = currentBackTime;
                } else {
                    MainActivity.this.finish();
                }
            }
            return true;


        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends any pull-to-refresh in progress, so every callback that passes through here
        // stops the header animation.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }


    @Override
    public void getResult(RiverBean data) {
        dismissProgress();
        // The state is reset to content first, so an earlier error view is cleared before the new
        // status is handled.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog, and "0" shows the server message with a retry
        // option. Any other status is taken as success and the rows are used.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            mlist = data.rows;
            adapter.setList(mlist);
            // An empty river list shows a fixed message and hides the retry button, since retrying
            // would return the same empty result.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无可巡河流");
                multiview.setCustomReTryVisible(View.GONE);
            } else {
                // Switches the state view to wrap-content height so it fits the rows in the
                // scrolling layout.
                multiview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        // A tap on retry puts the view back to content, shows progress and asks for the same first
        // page of 50 rivers again.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();

                getPresenter().getMyriverResult("1", "50","XHYriver");

            }
        });
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "出错了", error, null);
    }

    /**
     * Events posted on the bus are handled here. Badge updates come from MsgCountbean, and
     * ServiceReportbean makes the offline count be read again.
     */
    public void onEventMainThread(CommonBean event) {

        if (event instanceof MsgCountbean) {
            setMsgCount(((MsgCountbean) event).count);
        } else if (event instanceof ServiceReportbean) {
            requestOfflineData();
        } else if (event instanceof locatePointBean) {  //定位点
            // Only the first location fix is used: its adcode becomes the region code, and
            // location is then stopped.
            xzqhcode = Const.get17CityCode(((locatePointBean) event).adcode);
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume checks for pending points so that the upload service is running again when
        // needed.
        checkUploadPoint();
        if (!isFirstLoad) {
            getPresenter().getMyriverResult("1", "50","XHYriver");

        } else {
            isFirstLoad = false;
        }
        // The offline badge is read again on every resume, the first one included.
        requestOfflineData();//清违清障离线记录请求
    }

    private void requestOfflineData() {
        // Builds the per-record status labels that Const shares with the offline screens and shows
        // the total on the offline badge. For ff=2 and hf=3, ffuploadState gets 5 labels, "上传中..."
        // then four "等待...", and hfuploadState gets three "等待...". For ff=0 and hf=2,
        // hfuploadState gets "上传中..." then "等待...". Each list is cleared only when its own record
        // list is non-empty; otherwise it keeps its earlier contents.
        List<PointDBJson> fflist = ApiService.readClearEventDataFromDB(userid);
        List<PointDBJson> hflist = ApiService.readHfClearEventDataFromDB(userid);
        if (fflist.size() > 0) {
            Const.ffuploadState.clear();
            for (int j = 0; j < fflist.size() + hflist.size(); j++) {
                if (j == 0) {
                    Const.ffuploadState.add("上传中...");
                } else {
                    Const.ffuploadState.add("等待...");
                }
            }
        }
        if (hflist.size() > 0) {
            Const.hfuploadState.clear();
            for (int j = 0; j < hflist.size(); j++) {
                if (j == 0 && fflist.size() == 0) {
                    Const.hfuploadState.add("上传中...");
                } else {
                    Const.hfuploadState.add("等待...");
                }
            }
        }
        if (fflist.size() + hflist.size() > 0) {
            fraOffine.setVisibility(View.VISIBLE);
            tipOffineNum.setText((fflist.size() + hflist.size()) + "");
        } else {
            fraOffine.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Unbinds the views, stops location and leaves the bus before super.onDestroy.
        unbinder.unbind();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        super.onDestroy();
    }

    @Override
    public void getUserInfo(CalluserinfoBean result) {
    }

    @Override
    public void getTask(TaskResult data) {
        dismissProgress();
        // On status "1" the task is marked as loaded and its values are saved globally, so later
        // taps go straight to the screens. Other statuses leave REQUEST_TASK false, so the next
        // tap requests the task again.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            // Redraws the river rows after the task values are saved.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getSurvey(SurveyResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            // Marks the survey as loaded so that a later lay_kc tap opens the prospect screen
            // without a request.
            Const.REQUEST_SURVEY = true;
            Const.initSurveyInfo(data);
        }

    }

    @Override
    public void getTaskClick(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            Const.isRefreshInspState = true;
            if (!TextUtils.isEmpty(Const.rvReachCode)) {
                if (!Const.rvReachCode.equals(hdbm)) {
                    UIUtils.showToast(context, "请结束当前的巡河任务");
                } else {
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", rvnm);
                    bundle.putString("hdmc", hdmc);
                    bundle.putString("rvcode", "" + rvcd);
                    bundle.putString("hdbm", "" + hdbm);
                    bundle.putString("rvlength", "" + length);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", rvnm);
                bundle.putString("hdmc", hdmc);
                bundle.putString("rvcode", rvcd);
                bundle.putString("hdbm", hdbm);
                bundle.putString("rvlength", "" + length);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        } else {
            // Any status other than "-1" or "1" means a patrol cannot be started.
            showToast("无法开启巡河，请联系管理员处理");
        }


    }

    @Override
    public void getTaskCcClick(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            Const.isRefreshInspState = true;
            if (TextUtils.isEmpty(Const.taskId)) {
                openActivity(RiverSelectListCcActivity.class, null);
            } else {
                Intent intent1 = new Intent(context, RiverwayInspectionXcActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", Const.rvName);
                bundle1.putString("hdmc", Const.rvReachName);
                bundle1.putString("rvcode", Const.rvCode);
                bundle1.putString("hdbm", Const.rvReachCode);
                bundle1.putString("rvlength", Const.rvLength);
                bundle1.putString("cityid", Const.CITYID);
                bundle1.putString("areaid", Const.AREAID);
                bundle1.putString("townid", Const.TOWNID);
                bundle1.putString("villid", Const.VILLID);
                bundle1.putString("riverlx", Const.RVLX);
                intent1.putExtras(bundle1);
                startActivity(intent1);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }

    }

    @Override
    public void getSurveyClick(SurveyResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_SURVEY = true;
            Const.initSurveyInfo(data);
            openActivity(RiverwayProspectActivity.class, null);
        }
    }

    @Override
    public void getNews(NewsListBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {

        } else {
            setBannerHome(data);
        }
    }

    private void setBannerHome(NewsListBean data) {
        // Each news item becomes one banner page: its title is the caption, its photo the image
        // and its content the link.
        final List<BannerResult.BannerEntity> bannerEntities = new ArrayList<>();
        for (int i = 0; i < data.news.size(); i++) {
            BannerResult.BannerEntity bannerEntity = new BannerResult.BannerEntity();
            bannerEntity.setPic_title(data.news.get(i).title);
            bannerEntity.setPic_url(data.news.get(i).photo);
            bannerEntity.setNews_url(data.news.get(i).content);
            bannerEntities.add(bannerEntity);
        }
        // HomeBannerAdapter supplies the page views. Indicator dots are aligned to the right, and
        // the default page transition is used.
        bannerHome.setPages(
                () -> new HomeBannerAdapter(), bannerEntities)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Auto-scrolling every 4000 ms starts only when there are at least two pages; a single
        // page stays still.
        if (bannerEntities.size() > 1) {
            bannerHome.startTurning(4000);
        }

    }
}
