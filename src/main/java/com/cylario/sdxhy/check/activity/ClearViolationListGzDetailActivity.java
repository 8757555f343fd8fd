/*
 * Shows a list of history progress records for the id passed in the intent. Records load when the
 * screen opens, on pull-to-refresh and on a retry tap. The presenter answers through getResult or
 * showError, and both close the progress dialog and end any refresh first. A status of "-1" opens
 * the exit dialog, "0" or an error shows a retry view, an empty list shows a fixed message, and
 * any other result fills the list.
 */
package com.cylario.sdxhy.check.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.adapter.ClearEventGzRecordDetailAdapter;
import com.cylario.sdxhy.check.i.IClearEventRecordGzDetailView;
import com.cylario.sdxhy.check.presenter.ClearEventRecordGzDetailPresent;
import com.cylario.sdxhy.check.vo.ClearGzDetail;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

/**
 * 描述：历史记录详情
 */
@RequiresPresenter(ClearEventRecordGzDetailPresent.class)
public class ClearViolationListGzDetailActivity extends BasePresentActivity<ClearEventRecordGzDetailPresent> implements IClearEventRecordGzDetailView {
    private static final String TAG = ClearViolationListGzDetailActivity.class.getName();
    public Context context;
    /**
     * Starts empty and is replaced by the "id" intent extra in initData; every request sends this
     * value.
     */
    String id="";


    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
    /**
     * Sent unchanged with id on every request; it is never shown on screen.
     */
    private  String tag="跟踪详情";
    ClearEventGzRecordDetailAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_gzlist);
        // Must run before initView, because the bound views stay null until this call.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("历史进度");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();

    }
    /*
* 下拉刷新框架
* */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh reloads without the progress dialog; dismissProgress later
                // calls refreshComplete to close the refresh header.
                getPresenter().getEventRecordDetailResult(id,tag);
            }
        });
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        showProgress();
        getPresenter().getEventRecordDetailResult(id,tag);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here lets one callback serve both the first load and a
        // pull-to-refresh.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearGzDetail data) {
        dismissProgress();
        // Content is set first, so only the failure and empty branches below switch away from it.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status is checked before the list, so list is read only when status is neither "-1" nor
        // "0".
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else if (data.list.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            // The retry control is hidden for an empty result, unlike the error view set up in
            // tryAgain.
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无历史进度");
        } else {
            // A new adapter replaces the old one on each successful load.
            adapter = new ClearEventGzRecordDetailAdapter(context,data.list);
            listview.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        // The same message e is shown in the notice dialog and set as the error view text.
        tryAgain(e);
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // The listener is set again on each failure; a tap returns to content, shows the dialog
        // and repeats the request with the same id and tag.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                getPresenter().getEventRecordDetailResult(id,tag);
            }
        });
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
        // Releases the bindings made in onCreate.
        unbinder.unbind();
    }

}
