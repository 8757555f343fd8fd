/*
 * Shows a titled history screen with a tab strip over a two-page pager, one page for spot-check
 * records and one for patrol records. onCreate sets the layout, binds the views, sets the header
 * and then builds the pager, in that order. The presenter callbacks are mostly empty, and
 * showError and getDel only hide the progress dialog. The view binding is released in onDestroy.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.fragment.CheckRandomListHisFragment;
import com.cylario.sdxhy.check.fragment.RiverwayHisListFragment;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.vo.ClearRiverBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus.factory.RequiresPresenter;

/**
 * 抽查历史界面：抽查记录与巡查记录两个标签页
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckRandomListHisActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView {
  /**
   * Assigned to this in onCreate before the tab setup and the progress dialog use it, so it is
   * null until then.
   */
  public Context context;
  private static final String TAG = CheckRandomListHisActivity.class.getName();
  private Unbinder unbinder;
  @BindView(R.id.xheader)
  XHeader xheader;

  @BindView(R.id.viewpager)
  ViewPager viewpager;

  @BindView(R.id.viewpagertab)
  SmartTabLayout viewpagertab;

  FragmentPagerItems.Creator creator;

  FragmentPagerItemAdapter fragmentPagerItemAdapter;
  CheckRandomListHisFragment checkXzqhFragment1;
  RiverwayHisListFragment checkXzqhFragment2;

  @BindView(R.id.main)
  LinearLayout main;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_check_list_vp);
    // Binding has to follow setContentView, and it must come before initView, which uses xheader.
    unbinder = ButterKnife.bind(this);
    // Must come before initSmartTab, which passes context to FragmentPagerItems.with.
    context = this;
    initView();
    initData();
    initSmartTab();

  }

  private void initView() {
    xheader.setTitle("抽查历史");
    xheader.setLeftAsBack(R.drawable.nav_icon_back);

  }

  private void initData() {

  }


  /**
   * 初始化Smarttab及viewpager;
   */
  private void initSmartTab() {
    creator = FragmentPagerItems.with(context);
    // Only the classes of these two instances reach the creator, and one Bundle is shared by both
    // pages.
    checkXzqhFragment1 = new CheckRandomListHisFragment();
    checkXzqhFragment2 = new RiverwayHisListFragment();
    Bundle b = new Bundle();
    checkXzqhFragment1.setArguments(b);
    checkXzqhFragment2.setArguments(b);
    creator.add("抽查记录", checkXzqhFragment1.getClass(), b)
        .add("巡查记录", checkXzqhFragment2.getClass(), b)
    ;
    fragmentPagerItemAdapter = new FragmentPagerItemAdapter(
        this.getSupportFragmentManager(), creator.create());
    viewpager.setAdapter(fragmentPagerItemAdapter);
    // With only two pages, a limit of 2 keeps both in memory, so switching tabs does not recreate
    // either page.
    viewpager.setOffscreenPageLimit(2);
    // Called after setAdapter, because the tab strip builds its tabs from the pager's adapter and
    // page titles.
    viewpagertab.setViewPager(viewpager);
  }


  @Override
  public void showProgress() {
    DialogUtil.showProcessDialog(context);
  }

  @Override
  public void dismissProgress() {
    DialogUtil.hideDialog();
  }


  @Override
  public void getResult(CheckMyList data) {
  }


  @Override
  public void showError(String error) {
    // The error text is not displayed, and only the progress dialog is hidden.
    dismissProgress();
  }

  @Override
  public void onStart() {
    super.onStart();
  }


  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the bound view fields once the activity is destroyed.
    unbinder.unbind();
  }


  /**
   * The detail callbacks of the shared view interface have no use on this list screen and do
   * nothing.
   */
  @Override
  public void getDetail(CheckMyDetail data) {

  }

  @Override
  public void getYgDetail(CheckMyDetail data) {

  }

  @Override
  public void getHfDetail(CheckMyDetail data) {

  }

  @Override
  public void getDel(SubmitResult data) {
    // Deletion results only end the progress dialog, and the lists in the fragments are not
    // refreshed here.
    dismissProgress();
  }

  @Override
  public void getNearRiver(ClearRiverBean data) {

  }
}
