/*
 * Shows two tab pages in a ViewPager, built from ClearViolationXzqhListFragment and
 * ClearViolationRiverListFragment, with a SmartTabLayout as the tab strip. onCreate binds the
 * views, sets the back button and title, then builds the pages; the page-change callbacks are
 * registered but do nothing.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.fragment.ClearViolationRiverListFragment;
import com.cylario.sdxhy.works.fragment.ClearViolationXzqhListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 功能描述：清违查看主界面
 */
public class ClearViolationListSumVpActivity extends BasePresentActivity implements
                                                                        ViewPager.OnPageChangeListener {
    public Context context;
    @BindView(R.id.xheader) XHeader xheader;
    @BindView(R.id.viewpagertab) SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.main) LinearLayout main;
    private Unbinder unbinder;
    //行政区划的页面
    ClearViolationXzqhListFragment xzqhClearViolationListFragment;
    //河流的页面
    ClearViolationRiverListFragment riverClearViolationListFragment;


    FragmentPagerItemAdapter adapter;
    //用来生成FragmentPagerItems的creator
    FragmentPagerItems.Creator creator;

    /**
     * Binding happens before initView and initData because both use the bound header, tab strip
     * and pager.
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

        xheader.setTitle("清违查看");
        viewpagertab.setViewPager(viewpager);
        initSmartTab();
    }

    /**
     * The creator receives each fragment's class with an empty argument bundle, not the instances;
     * FragmentPagerItemAdapter builds the pages from these entries.
     */
    private void initSmartTab() {
        //实例化creator
        this.creator = FragmentPagerItems.with(context);
        xzqhClearViolationListFragment = new ClearViolationXzqhListFragment();
        riverClearViolationListFragment = new ClearViolationRiverListFragment();
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        xzqhClearViolationListFragment .setArguments(b1);
        riverClearViolationListFragment.setArguments(b2);
        this.creator.add("行政区划", xzqhClearViolationListFragment.getClass(), b1)
                .add("河湖", riverClearViolationListFragment.getClass(), b2);

        //创建Adapter
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), this.creator.create());
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // The tab strip is attached again after the adapter is set so it builds its tabs from the
        // two titles; this activity becomes its page listener.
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
     * Releases the ButterKnife bindings after the superclass teardown.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
