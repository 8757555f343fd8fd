/*
 * Shows a paged, pull-to-refresh list of event records loaded through EventRecordPresent, and lets
 * the user delete single records. Requests start from initData, pull-down, scrolling to the end,
 * the retry tap, the activity's filter listener and onResume, and all of them share page and
 * isClearList. Results come back through the IEventRecordView callbacks getResult, showError and
 * deleteData. setData merges each page into myList, which is the list the adapter shows. The
 * status filter sent is the "ismy" argument when it is non-empty, otherwise selectEventStatus.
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
import com.cylario.sdxhy.listener.ITipDialogListener;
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
public class EventRecordNoDealFragment extends BasePresentFragment<EventRecordPresent> implements IEventRecordView {
    private static final String TAG = EventRecordListActivity.class.getName();
    @BindView(R.id.listview)
    ListView listview;
    private Unbinder unbinder;
    EventRecordAdapter adapter;
    public Context context;
    private TextView more;
    private RelativeLayout loading;
    private View footView;
    private ProgressBar progressBar;

    /**
     * list holds only the rows of the latest response, while myList accumulates every page and is
     * the instance handed to the adapter.
     */
    private List<EventRecordBean.RowsBean> list;
    private List<EventRecordBean.RowsBean> myList;
    /**
     * The next page to request, starting at 1; setData advances it only when a full page of 10
     * rows arrives.
     */
    private int page = 1;
    /**
     * Gates load-more in the scroll listener and turns false once a short or empty page arrives.
     */
    boolean isHasData = true;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Set before every page-1 request so the next setData empties myList before appending, which
     * makes a refresh replace the list rather than extend it.
     */
    boolean isClearList = false;
    /**
     * Read from the fragment arguments; when non-empty it replaces selectEventStatus as the status
     * filter in every request except the one made by the activity filter listener.
     */
    private String ismy = "";
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    /**
     * Id of the record whose deletion is pending; deleteData matches rows against it.
     */
    private String eventId = "";

    public static EventRecordNoDealFragment newInstance() {
        EventRecordNoDealFragment fragment = new EventRecordNoDealFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        // A filter change from the activity resets to page 1 and requests with the new status and
        // river code, passing s directly as the status without the ismy substitution used
        // elsewhere.
        EventRecordListActivity.setTodoListener(new EventRecordListActivity.RefreshTaskListener1() {
            @Override
            public void getData(String s, String b) {
                selectEventStatus = s;
                selectRiverCode = b;
                showProgress();
                page = 1;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                isClearList = true;
                // The page size "10" here must match the threshold that setData uses to decide
                // whether more pages exist.
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "0", selectRiverCode, selectEventStatus, "eventrecord");
            }
        });
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Re-applies the hint when already visible; the override below only forwards it to super.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    private void initView() {
        setPtr();
        // The footer row serves two purposes: it shows a spinner while a load-more is pending, and
        // it shows an end-of-list notice once no more data exists.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // getCount includes the footer, so this fires when the footer itself is reached.
                // Example: with 10 rows plus the footer the count is 11, and the check passes when
                // position 10 is visible after scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    //滚到最后一行
                    if (isHasData && loading.getVisibility() != View.VISIBLE) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    private void setPtr() {
        PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(defaultHeader);
        storeHousePtrFrame.addPtrUIHandler(defaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Restores the spinner and loading text, because setData may have replaced them
                // with the no-more notice.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");

            }
        });
    }

    private void loadData() {
        // Requests the current page, which setData has already advanced past the last full page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
    }

    private void initData() {
        myList = new ArrayList<>();
        // Arguments must be set before the view is created, since newInstance sets none; a missing
        // "ismy" key yields null, which TextUtils.isEmpty treats as empty.
        ismy = getArguments().getString("ismy");
        page = 1;
        isClearList = true;
        DialogUtil.showProcessDialog(getActivity());
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
        // The adapter receives the same myList instance that setData and deleteData change.
        adapter = new EventRecordAdapter(context, myList, new EventRecordAdapter.delListener() {
            @Override
            public void delete(final String eventid) {
                DialogUtil.TaskDialog(getActivity(), "", "确定要删除该事件吗？", "删除", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        showProgress();
                        // Stored so that deleteData, which receives only a status result, knows
                        // which row to remove.
                        eventId = eventid;
                        getPresenter().deleteEve(eventid, "delete");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        // Called for every result, so both the blocking dialog and a running pull-to-refresh are
        // ended.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(EventRecordBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry option, and
        // any other value is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * Switches to the error state with the given text; tapping retry reloads from page 1 and
     * clears the list.
     */
    private void tryAgain(String str) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(str);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");


            }
        });

    }

    private void setData(EventRecordBean data) {
        // Cleared only once per page-1 request, so later load-more pages append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;

        // A partial page (1 to 9 rows) is taken as the last one: the footer shows the notice
        // without the spinner, and page is not advanced. Example: 7 rows stop further load-more.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(4);
            multiview.setCustomErrorString("还没有未处理事件");

        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch; an empty page adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // The load-more footer is hidden so that its visibility check no longer blocks a new
        // request.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);

    }

    @Override
    public void deleteData(ChangePhoneNumResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(getActivity(), "", data.message, null);
        } else {
            // Removes rows whose id equals the stored eventId, then refreshes the adapter below.
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).id.equals(eventId)) {
                    myList.remove(i);
                }
            }
            // Shows the same empty state as setData once the last row is deleted.
            if (myList.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(4);
                multiview.setCustomErrorString("还没有未处理事件");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //执行父类的setUserVisibleHint
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onResume only reloads while this is false.
     */
    boolean isRefreshPage = false;
    @Override
    public void onResume() {
        super.onResume();
        // Reads a shared-preferences flag; when it is true, the list reloads from page 1 and the
        // flag is reset to false so the reload happens once per flag.
        boolean refreshevent = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            SPUtil.putAndApply(context, "toRefreshEvent1", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }
}
