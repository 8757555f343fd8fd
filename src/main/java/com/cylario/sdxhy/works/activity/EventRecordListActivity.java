/*
 * Shows event records in three tabs, 未办理, 办理中 and 已完结, built as fragments in a ViewPager with a
 * SmartTabLayout strip. onCreate binds the views, then reads the intent extras "ismy" and
 * "currentTab" before building the tabs. ismy goes into the arguments of every tab, and a
 * currentTab of "3" opens the third tab. When ismy is empty, the header gets a filter button. The
 * dialog's result updates the header text and is sent to up to three static listeners, which are
 * registered through the static setters. The presenter's view callbacks and the page-change
 * callbacks are left empty.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ISxListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.fragment.EventRecordDealedFragment;
import com.cylario.sdxhy.works.fragment.EventRecordDealingFragment;
import com.cylario.sdxhy.works.fragment.EventRecordNoDealFragment;
import com.cylario.sdxhy.works.i.IEventListView;
import com.cylario.sdxhy.works.presenter.EventListPresent;
import com.cylario.sdxhy.works.vo.XhdRiverJson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EventListPresent.class)
public class EventRecordListActivity extends BasePresentActivity<EventListPresent> implements IEventListView, ViewPager.OnPageChangeListener {

    /**
     * These are static, so every instance of this activity shares them and each stays set until
     * its setter is called again. A filter result reaches a listener only if it is non-null.
     */
    private static RefreshTaskListener1 mylistener1;
    private static RefreshTaskListener2 mylistener2;
    private static RefreshTaskListener3 mylistener3;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String selectRiverName = "";//筛选器左侧位置选中值
    private String selectRiverHdbm = "";//筛选器左侧位置对应的值，用于查询
    private String selectEventStatus = "";//筛选器右侧位置选中值
    private String ismy = "";//是否我的事件，传参数查询用
    public Context context;
    private Unbinder unbinder;
    FragmentPagerItemAdapter adapter;
    FragmentPagerItems.Creator creator;
    EventRecordNoDealFragment nodealFragmentEventRecord;
    EventRecordDealingFragment eventRecordDealingFragment;
    EventRecordDealedFragment eventRecordDealedFragment;
    private String currentTab = "";//为"3"时默认显示已完结页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_tab_layout);
        context = this;
        // Binding must happen before initView and initData, because both use the bound header,
        // pager and tab views.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // Each extra is read only if it is present, so a missing one keeps its empty default.
        // TextUtils.isEmpty below also treats null as empty.
        if (getIntent().hasExtra("ismy"))
            ismy = getIntent().getStringExtra("ismy");
        if (getIntent().hasExtra("currentTab"))
            currentTab = getIntent().getStringExtra("currentTab");

        // The filter button is added only when ismy is empty. Any non-empty ismy gets the title
        // alone.
        if (TextUtils.isEmpty(ismy)) {
            xheader.setTitle("事件记录");
            xheader.setRightText("筛选", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets Const.rvListBean and the three current selections. On
                    // confirm, getData returns the new status, river name and code, which are
                    // stored for the next time the dialog opens.
                    DialogUtil.showSXDialog(context, Const.rvListBean, xheader, selectRiverName, selectRiverHdbm, selectEventStatus, new ISxListener() {
                        @Override
                        public void getData(String eventstatus, String hhname, String hdbm) {
                            selectRiverName = hhname;
                            selectEventStatus = eventstatus;
                            selectRiverHdbm = hdbm;
                            if (TextUtils.isEmpty(hhname) && TextUtils.isEmpty(eventstatus)) {
                                xheader.setRightText("筛选");
                            } else {
                                // For example, hhname "A" with status "my" shows "A(我的事件)". Any
                                // other non-empty status shows "A(其他事件)", and an empty status
                                // shows just "A".
                                xheader.setRightText(hhname + (TextUtils.isEmpty(eventstatus) ? "" : "(" + (eventstatus.equals("my") ? "我的事件" : "其他事件") + ")"));
                            }
                            // Only the status and hdbm are passed on. The river name is used only
                            // for the header text.
                            if (mylistener1 != null)
                                mylistener1.getData(eventstatus, hdbm);
                            if (mylistener2 != null)
                                mylistener2.getData(eventstatus, hdbm);
                            if (mylistener3 != null)
                                mylistener3.getData(eventstatus, hdbm);
                        }
                    });
                }
            });
        } else {
            xheader.setTitle("事件记录");
        }


        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }

    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);

        nodealFragmentEventRecord = new EventRecordNoDealFragment();
        eventRecordDealingFragment = new EventRecordDealingFragment();
        eventRecordDealedFragment = new EventRecordDealedFragment();

        // The three tabs share a single Bundle. Pages are added by class with b as their
        // arguments, so the adapter creates its own fragment instances, and the three fields here
        // only supply the classes.
        Bundle b = new Bundle();
        b.putString("ismy", ismy);
        nodealFragmentEventRecord.setArguments(b);
        eventRecordDealingFragment.setArguments(b);
        eventRecordDealedFragment.setArguments(b);
        creator.add("未办理", nodealFragmentEventRecord.getClass(), b)
                .add("办理中", eventRecordDealingFragment.getClass(), b)
                .add("已完结", eventRecordDealedFragment.getClass(), b);
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setAdapter(adapter);
        // Only "3" selects index 2, the 已完结 tab. Any other value leaves the pager on the first
        // tab.
        if (!TextUtils.isEmpty(currentTab) && currentTab.equals("3"))
            viewpager.setCurrentItem(2);
        // With three pages and a limit of 3, a page stays created after it is first built, even
        // when it is off screen.
        viewpager.setOffscreenPageLimit(3);
        // The tab strip is bound again now that the pager has its adapter, so the tabs take the
        // three titles added above.
        viewpagertab.setViewPager(viewpager);
        viewpagertab.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void getResult(XhdRiverJson data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }


    /**
     * The three interfaces are separate but have the same signature. One is for each tab,
     * registered in order by setTodoListener, setDoingListener and setDoneListener.
     */
    public interface RefreshTaskListener1 {
        void getData(String eventStatus, String hdbm);
    }

    public interface RefreshTaskListener2 {
        void getData(String eventStatus, String hdbm);
    }

    public interface RefreshTaskListener3 {
        void getData(String eventStatus, String hdbm);
    }

    public static void setTodoListener(RefreshTaskListener1 l) {
        mylistener1 = l;
    }

    public static void setDoingListener(RefreshTaskListener2 l) {
        mylistener2 = l;
    }

    public static void setDoneListener(RefreshTaskListener3 l) {
        mylistener3 = l;
    }

    @Override
    protected void onDestroy() {
        // The views are unbound before super.onDestroy so the bound fields are released while this
        // activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
