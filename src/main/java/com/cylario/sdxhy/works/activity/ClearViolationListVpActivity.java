/*
 * Shows two tab pages, built from ClearHfViolationListFragment and ClearViolationListFragment, and
 * passes a chosen record back to its caller. If the intent carries a type extra, type, lttd, lgtd
 * and rvcd are copied from it and one title is used. Otherwise type is "0", the other three stay
 * empty, and a different title is shown. Both pages get identical argument bundles with these four
 * values. When a child screen returns code 12 or 22 with data, selected fields go into a new
 * intent, which is returned with code 11 or 21, and the activity finishes.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.fragment.ClearHfViolationListFragment;
import com.cylario.sdxhy.works.fragment.ClearViolationListFragment;
import com.cylario.sdxhy.works.i.IEventListView;
import com.cylario.sdxhy.works.presenter.EventListPresent;
import com.cylario.sdxhy.works.vo.XhdRiverJson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus.factory.RequiresPresenter;

/**
 * 功能描述：清单选择的界面
 */
@RequiresPresenter(EventListPresent.class) public class ClearViolationListVpActivity
        extends BasePresentActivity<EventListPresent> implements IEventListView,ViewPager.OnPageChangeListener {
    public Context context;
    @BindView(R.id.xheader) XHeader xheader;
    @BindView(R.id.viewpagertab) SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.main) LinearLayout main;
    private Unbinder unbinder;
    //不合法页面
    ClearViolationListFragment bhfClearViolationListFragment;
    //合法页面
    ClearHfViolationListFragment hfClearViolationListFragment;

    FragmentPagerItemAdapter adapter;
    //用来生成FragmentPagerItems的creator
    FragmentPagerItems.Creator creator;
    private String currentTab = "";
    private String type = "";
    private String lttd = "";
    private String lgtd = "";
    private String rvcd = "";
    /**
     * Views must be bound before initData, which sets the title and wires the tab strip.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_tab_layout);
        context = this;
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // Only the presence of type is checked; lttd, lgtd and rvcd are then read without checks
        // and become null if absent, replacing the empty defaults.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            lttd = getIntent().getStringExtra("lttd");
            lgtd = getIntent().getStringExtra("lgtd");
            rvcd = getIntent().getStringExtra("rvcd");
            xheader.setTitle("附近的事件");
        } else {
            type = "0";
            xheader.setTitle("填报历史");
        }

        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }
    private void initSmartTab() {
        //实例化creator
        this.creator = FragmentPagerItems.with(context);
        hfClearViolationListFragment = new ClearHfViolationListFragment();
        bhfClearViolationListFragment = new ClearViolationListFragment();
        // Two separate bundles carry the same four keys, so each page has its own argument copy.
        Bundle b1 = new Bundle();
        b1.putString("type", type);
        b1.putString("lttd", lttd);
        b1.putString("lgtd", lgtd);
        b1.putString("rvcd", rvcd);
        Bundle b2 = new Bundle();
        b2.putString("type", type);
        b2.putString("lttd", lttd);
        b2.putString("lgtd", lgtd);
        b2.putString("rvcd", rvcd);
        hfClearViolationListFragment.setArguments(b1);
        bhfClearViolationListFragment.setArguments(b2);
        // The pages are registered by class with their bundles; the first tab uses the
        // ClearHfViolationListFragment class.
        this.creator.add("合法", hfClearViolationListFragment.getClass(),b1)
                .add("不合法", bhfClearViolationListFragment.getClass(),b2);

        //创建Adapter
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), this.creator.create());
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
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

    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The progress, result and error callbacks of IEventListView have no effect on this screen.
     */
    @Override public void showProgress() {

    }

    @Override public void dismissProgress() {

    }

    @Override public void getResult(XhdRiverJson data) {

    }

    @Override public void showError(String error) {

    }



    /**
     * Unbinds before calling the superclass teardown.
     */
    @Override protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored, and this activity stays open.
        if (TextUtils.isEmpty("" + resultCode) || data == null) return;
        // forward the selected record to the report screen and close
        switch (resultCode) {
            // Code 12 carries id, length, area, tj and sfhf; these are copied to a new intent and
            // returned with code 11.
            case 12:
                Intent intentB = new Intent(context, ClearViolationReportActivity.class);
                intentB.putExtra("id", data.getStringExtra("id"));
                intentB.putExtra("length", data.getStringExtra("length"));
                intentB.putExtra("area", data.getStringExtra("area"));
                intentB.putExtra("tj", data.getStringExtra("tj"));
                intentB.putExtra("sfhf", data.getStringExtra("sfhf"));
                setResult(11,intentB);
                finish();
                break;
            // Code 22 carries id, strxmmc, strxmlb, strxmlbnm and sfhf; these are copied to a new
            // intent and returned with code 21.
            case 22:
                Intent intentA = new Intent(context, ClearViolationReportActivity.class);
                intentA.putExtra("id", data.getStringExtra("id"));
                intentA.putExtra("strxmmc", data.getStringExtra("strxmmc"));
                intentA.putExtra("strxmlb", data.getStringExtra("strxmlb"));
                intentA.putExtra("strxmlbnm", data.getStringExtra("strxmlbnm"));
                intentA.putExtra("sfhf", data.getStringExtra("sfhf"));
                setResult(21,intentA);
                finish();
                break;

        }
    }
}
