/*
 * Shows a paged, pull-to-refresh list of check records fetched through CheckMyRecordPresent.
 * Tapping a row opens the detail screen for its type, and a confirmed delete removes the row.
 * onCreateView binds the views, then initView sets up the footer and the scroll paging, then
 * initData builds the adapter and requests page 1. The presenter answers through getResult, getDel
 * or showError, and setData merges each page into myList. The request methods and those callbacks
 * share the fields page, isClearList, isHasData and selId, so a reply is read using state that was
 * set when its request was sent.
 */
package com.cylario.sdxhy.check.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.check.activity.CheckAfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckHfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckMyReportActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckYgDetailActivity;
import com.cylario.sdxhy.check.adapter.CheckMyRecordAdapter;
import com.cylario.sdxhy.check.i.ICheckMyRecordView;
import com.cylario.sdxhy.check.presenter.CheckMyRecordPresent;
import com.cylario.sdxhy.check.vo.CheckMyDetail;
import com.cylario.sdxhy.check.vo.CheckMyList;
import com.cylario.sdxhy.check.vo.SubmitResult;
import com.cylario.sdxhy.listener.ITipdelDialogListener;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.MapPointSelectActivity;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckRandomListHisFragment extends BasePresentFragment<CheckMyRecordPresent> implements ICheckMyRecordView {

    /**
     * Holds the host activity, assigned in onCreateView before initView and initData run, since
     * both inflate and build views with it.
     */
    public Context context;
    private static final String TAG = CheckRandomListHisFragment.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.listview)
    ListView listview;
    CheckMyRecordAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * Next page number to request. It is reset to 1 on refresh and retry, and setData increments
     * it only after a page of 10 or more rows.
     */
    private int page = 1;
    /**
     * Accumulated rows given to the adapter. Pages are appended here, and it is emptied only when
     * isClearList is set.
     */
    private List<CheckMyList.RowsBean> myList;

    /**
     * Becomes false once a short or empty page arrives, which stops scroll paging until a later
     * reply brings a full page.
     */
    boolean isHasData = true;
    /**
     * Set just before a page-1 request so that setData empties myList before appending, and the
     * reply replaces the list instead of extending it.
     */
    boolean isClearList = false;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    private List<CheckMyList.RowsBean> list;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Passed as the same argument in every list request made here, together with sel_logt and
     * sel_latt.
     */
    String dwxzqh = "";

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife must bind before initView touches the bound views, and context must be set
        // before the footer is inflated.
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        return view;
    }

    private void initView() {
        xheader.setTitle("抽查历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();
        // The footer doubles as a load-more spinner and an end-of-list label, and starts hidden.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new ListView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scroll state 0 is idle, and getCount includes the footer. With 10 rows the count
                // is 11, so paging fires when position 10, the footer, becomes visible.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A visible footer means either a request is in flight or the end label is
                    // shown, and both cases block another load.
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
                        loadData();
                    }

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(defaultHeader);
        storeHousePtrFrame.addPtrUIHandler(defaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Puts the footer back into its spinner state and hides it, then requests page 1
                // with the clear flag so the reply replaces the list.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // Every list request passes the same fixed arguments and reply tag; only the page
                // number changes between calls.
                getPresenter().getListResult("", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    private void loadData() {
        // Showing the footer marks the load as in flight. getResult and showError hide it again.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // Item clicks are routed by type "1" to "5" to a detail activity, which receives id, type
        // and a checkType marker. Any other type value does nothing.
        adapter = new CheckMyRecordAdapter(context, myList, new CheckMyRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }
            }
        }, new CheckMyRecordAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String addr) {

            }
        }, new CheckMyRecordAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // Stored because getDel only receives a status, so it finds the row to remove by
                // this id. A second delete sent before the reply arrives overwrites it.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String des) {

                        showProgress();
                        // The text returned by the confirm dialog is sent along with the id.
                        getPresenter().delResult(id, des, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);

        // The first load uses the blocking progress dialog rather than the footer spinner.
        showProgress();
        getPresenter().getListResult("", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends any pull-to-refresh animation as well, so every reply path leaves the header
        // collapsed.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Leaves any earlier error view first. Status "-1" then shows the exit dialog, "0" shows
        // the retry view with the message, and any other status is treated as data.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) { // 未登录
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {

            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    private void tryAgain(String error) {
        // The retry tap restores the content view and reloads page 1 with the clear flag set.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    private void setData(CheckMyList data) {
        // Only the first reply after a page-1 request clears the list, and the flag is dropped
        // immediately.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // A page size of 10 is assumed. For example, 7 rows set the end state without advancing
        // page, while 10 rows keep paging and move page from 1 to 2.
        if (list.size() < 10 && list.size() > 0) { // 有数据，没有更多了
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) { // 无数据
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else { // 有数据
            isHasData = true;
            page++;
        }
        // The rows are appended after every branch; for an empty page the loop simply adds
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }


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
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            // Only a status of "1" changes the list, and then only the first row whose id matches
            // selId is removed. Any other status leaves the list as it is, with no message.
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }

        }
    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    boolean isfirst = true;

    @Override
    public void showError(String error) {
        // Besides the notice dialog, it hides the footer so that scroll paging is not left
        // blocked, and switches to the retry view.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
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
        unbinder.unbind();
    }

    String selId = "";

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                // While the text reports a location failure, a tap restarts the location service
                // and shows an in-progress label. Otherwise it opens the map point picker with
                // request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                } else {
                    Intent intent1 = new Intent(context, MapPointSelectActivity.class);
                    intent1.putExtra("check", "check");
                    startActivityForResult(intent1, 2);
                }
                break;
            case R.id.tv_add:

                // Opens the report screen with no extras.
                openActivity(CheckMyReportActivity.class,null);
                break;
        }
    }

}
