/*
 * Shows event records in pages of 10, asking EventRecordPresent for type "1" records and listing
 * them through EventRecordAdapter. Loads start in initData, then come from the filter callback set
 * on EventRecordListActivity, pull-to-refresh, scrolling to the footer, the retry tap, and
 * onResume when the preference "toRefreshEvent2" is true. Answers arrive in getResult, which
 * routes them by status to the exit dialog, the retry screen or setData. page, isClearList and
 * isHasData link these steps: resets set page to 1 and isClearList true before requesting, and
 * setData empties the list once and advances page only after a full page.
 */
package com.cylario.sdxhy.works.fragment;

import android.content.Context;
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
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.FileUtils;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;
import com.cylario.sdxhy.works.adapter.EventRecordAdapter;
import com.cylario.sdxhy.works.i.IEventRecordView;
import com.cylario.sdxhy.works.presenter.EventRecordPresent;
import com.cylario.sdxhy.works.vo.EventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EventRecordPresent.class)
public class EventRecordDealingFragment extends BasePresentFragment<EventRecordPresent> implements IEventRecordView {
    private static final String TAG = EventRecordListActivity.class.getName();
    private Unbinder unbinder;
    public Context context;
    /**
     * Page number for the next request; only setData's full-page branch increments it, and every
     * reset returns it to 1.
     */
    private int page = 1;
    @BindView(R.id.listview)
    ListView listview;
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    /**
     * Accumulated rows, also held by the adapter; list is just the last page received.
     */
    private List<EventRecordBean.RowsBean> mlist;
    private List<EventRecordBean.RowsBean> list;
    EventRecordAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    /**
     * Marks a pending request whose answer replaces the list; setData consumes it by clearing
     * mlist once.
     */
    boolean isClearList = false;
    /**
     * Starts true so the first scroll may load; a short or empty page sets it false until a full
     * page arrives.
     */
    boolean isHasData = true;
    boolean isRefreshPage = false;

    /**
     * Filled from the arguments in initData; a non-empty value replaces selectEventStatus as the
     * status sent.
     */
    private String ismy = "";//是否我的事件
    private String selectEventStatus = "";//查询时的状态
    /**
     * Both filters start empty and keep the values from the last activity callback for all later
     * requests, paging included.
     */
    private String selectRiverCode = "";//查询的河流


    public EventRecordDealingFragment() {
        // Required empty public constructor
    }
    public static EventRecordDealingFragment newInstance() {
        EventRecordDealingFragment fragment = new EventRecordDealingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        // Views must be bound before initListener, initView and initData touch them.
        unbinder = ButterKnife.bind(EventRecordDealingFragment.this, view);
        context = getActivity();
        // The activity callback is registered before the first load, and initView must precede any
        // answer because setData uses the footer views.
        initListener();
        initView();
        initData();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }


    private void initListener() {

        //设置执行中时执行的刷新
        EventRecordListActivity.setDoingListener(new EventRecordListActivity.RefreshTaskListener2() {
            @Override
            public void getData(String status, String bm) {
                selectEventStatus = status;
                selectRiverCode = bm;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                showProgress();
                // Sends user id, page as text, page size "10", device id, phone, the literal "1"
                // this fragment always uses, river code, status (ismy if non-empty) and
                // "eventrecord".
                getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "1",
                        selectRiverCode,TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");
            }
        });
    }

    //初始化控件
    private void initView() {
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // A visible footer means a load is running or the end was reached; the scroll listener
        // skips loading in both cases.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer is counted by getCount, so 10 rows give a count of 11 and the footer
                // at position 10 has to be showing when scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData
                        && loading.getVisibility() != View.VISIBLE) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }

    private void setPtr() {
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // 设置刷新相关参数
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling resets the footer to its loading look, hides it, and requests page 1 so
                // the answer replaces the list.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                //列表刷新数据
                page = 1;
                isClearList = true;
                //去获取数据
                getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1",
                        selectRiverCode,TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");

            }
        });

    }

    private void loadData() {
        // The visible footer blocks further scroll loads until getResult or showError hides it;
        // page was already advanced by setData.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1",
                selectRiverCode,TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");
    }


    private void initData() {

        // The "ismy" argument must exist before the view is created, since getArguments() is
        // dereferenced directly.
        ismy = getArguments().getString("ismy");
        //菊花启动
        DialogUtil.showProcessDialog(getActivity());
        page = 1;
        isClearList = true;
        // mlist and the adapter are built after this request, so setData depends on the answer
        // arriving after initData returns.
        getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", Const.deviceId, Const.userBean.telphone, "1",
                selectRiverCode,TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");
        mlist = new ArrayList<>();
        adapter = new EventRecordAdapter(context, mlist, null);
        listview.setAdapter(adapter);

    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also finishes the pull-to-refresh header, so every answer or error ends a running
        // refresh.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(EventRecordBean data) {
        // Clears the footer and the error screen before branching: "-1" opens the exit dialog, "0"
        // shows the message with retry, other statuses go to setData.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        // Makes retry visible again, since the empty-list branch of setData hides it.
        multiview.setCustomReTryVisible(View.VISIBLE);
        multiview.setCustomErrorString(error);
        // A retry tap reloads page 1 with the current filters and replaces the list.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1",
                        selectRiverCode,TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");

            }
        });
    }


    private void setData(EventRecordBean data) {
        // The list is cleared before the size checks, so an empty answer after a reset shows "no
        // records" rather than "no more".
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        list = data.rows;
        // Example: page 1 gives 10 rows, so the last branch sets page to 2; page 2 gives 3 rows,
        // so the end text shows and page stays 2.
        if (list.size()<10&&list.size()>0){
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0&&mlist.size()==0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("还没有处理中事件");
        } else if (list.size() == 0&&mlist.size()>0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }

        // Every branch appends the new rows, including a short final page.
        for (int i = 0; i<list.size();i++){
            // 循环遍历集合数据
            mlist.add(list.get(i));
        }
        adapter.setList(mlist);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // Besides the notice dialog, an error also switches the screen to the retry state with the
        // same text.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A true value under "toRefreshEvent2" (default false) makes resuming this fragment reload
        // page 1.
        final boolean refreshevent = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefreshEvent2", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(Const.userBean.id, "" + page, "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "1",
                    selectRiverCode, TextUtils.isEmpty(ismy)? selectEventStatus:ismy, "eventrecord");
            // Resetting the flag at once limits the reload to one per time it is set.
            SPUtil.putAndApply(context, "toRefreshEvent2", false); //发送后设置false
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
