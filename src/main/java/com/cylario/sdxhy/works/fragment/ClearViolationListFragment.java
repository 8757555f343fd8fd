/*
 * Shows a paged list of clear-event records, ten per request, and lets the user pull to refresh,
 * scroll to load more, search, open a record or delete one. The "type" argument picks the query:
 * "near" and "nearnoaddress" send the stored coordinates and rvcd to getNearEventRecordResult, and
 * any other type sends the search text to getEventRecordResult. Every fresh load sets page to 1
 * and isClearList to true before calling the presenter. The presenter answers through getResult,
 * showError or DelResult, and setData then merges the returned rows into myList and decides
 * whether more pages remain.
 */
package com.cylario.sdxhy.works.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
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
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentFragment;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.works.activity.ClearEventDetailActivity;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;
import com.cylario.sdxhy.works.adapter.ClearEventRecordAdapter;
import com.cylario.sdxhy.works.i.IClearEventRecordView;
import com.cylario.sdxhy.works.presenter.ClearEventRecordPresent;
import com.cylario.sdxhy.works.vo.ClearRecordBean;
import com.cylario.sdxhy.works.vo.DelResult;
import com.cylario.sdxhy.works.vo.ShxmRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventRecordPresent.class)
public class ClearViolationListFragment extends BasePresentFragment<ClearEventRecordPresent> implements IClearEventRecordView {
    public Context context;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    private Unbinder unbinder;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Accumulates every row loaded since the last fresh load; the adapter is always handed this
     * list.
     */
    private List<ClearRecordBean.ListBean> myList;
    /**
     * Holds only the rows from the most recent response.
     */
    private List<ClearRecordBean.ListBean> list;
    ClearEventRecordAdapter adapter;
    /**
     * Number of the next page to request, starting at 1; setData advances it only after a full
     * page.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading; setData sets it false once a short, empty or near-type page
     * arrives.
     */
    boolean isHasData = true;
    /**
     * When true, the next setData discards myList before appending, so a fresh load replaces the
     * rows instead of adding to them.
     */
    boolean isClearList = false;
    private static final String TAG = EventRecordListActivity.class.getName();

    boolean isRefreshPage = false;
    String type = "0";
    private String lttd = "";//纬度
    private String lgtd = "";//经度
    private String rvcd = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to this inflated view, so initView and initData
        // must run after the bind.
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);

        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        return view;
    }

    private void initView() {
        // The fragment must be created with arguments; without them getArguments returns null and
        // reading "type" throws.
        Bundle bundle=getArguments();
        type=bundle.getString("type");
        lttd = bundle.getString("lttd");
        lgtd = bundle.getString("lgtd");
        rvcd = bundle.getString("rvcd");
       setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer sits after the last row, so view.getCount() in the scroll check includes it.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more only when scrolling has stopped with the footer on screen, more data
                // is expected, and no load is already showing. loadData makes the footer visible,
                // so a second idle event cannot send a duplicate request before the response hides
                // it again.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1) && isHasData && loading.getVisibility() != View.VISIBLE) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Near types hide the search bar because their request ignores the search text; the hint
        // is the same in all three branches.
        if (TextUtils.equals("near",type)){
            linSearch.setVisibility(View.GONE);
            etSearch.setHint("请输入序号");
        }else  if (TextUtils.equals("nearnoaddress",type)){
            linSearch.setVisibility(View.GONE);
            etSearch.setHint("请输入序号");
        } else {
            linSearch.setVisibility(View.VISIBLE);
            etSearch.setHint("请输入序号");
        }
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    if (TextUtils.equals("near",type)){
                        getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                    }else  if (TextUtils.equals("nearnoaddress",type)){
                        getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                    }else {
                        getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                    }
                }
                // Returning false leaves the key event unconsumed, so default handling still runs
                // after the search starts.
                return false;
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
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near",type)){
                    getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                }else  if (TextUtils.equals("nearnoaddress",type)){
                    getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                }else {
                    getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                }
            }
        });
    }

    private void loadData() {
        // Uses the current page, which setData advanced after the previous full page. Showing the
        // footer here also blocks the scroll listener until the response hides it.
        loading.setVisibility(View.VISIBLE);
        if (TextUtils.equals("near",type)){
            getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
        }else  if (TextUtils.equals("nearnoaddress",type)){
            getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
        }else {
            getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
        }
    }

    private void initData() {
        // myList must exist before any response reaches setData, and the adapter built below is
        // given the same list instance.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        if (TextUtils.equals("near",type)){
            getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
        }else  if (TextUtils.equals("nearnoaddress",type)){
            getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
        }else {
            getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
        }
        // The adapter is assigned before this method returns; setData calls adapter.setList, so a
        // response must not be delivered before that point.
        adapter = new ClearEventRecordAdapter(context, type,myList, new ClearEventRecordAdapter.DelListener() {
            @Override
            public void del(final String id) {
                DialogUtil.showSelectDialog(context, "提示", "确定删除本次填报记录？", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // After confirmation, waits 200 ms on a new main-thread Handler, then
                        // shows the progress dialog and sends the delete. The result comes back
                        // through DelResult.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showProgress();
                                getPresenter().delEventRecordResult(id, "del");
                            }
                        }, 200);
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        }, new ClearEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                Intent intent = new Intent(context, ClearEventDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Records opened from either near type get an extra "type" of "1"; the detail
                // screen is started with request code 11.
                if (TextUtils.equals("near",type)||TextUtils.equals("nearnoaddress",type)){
                    bundle.putString("type","1");
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 11);

            }
        });

        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh animation, so every response path that dismisses progress
        // releases the header too.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearRecordBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and "0" shows the server message in the error view
        // with retry; any other status is treated as success. The status field must not be null,
        // or equals throws.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    private void tryAgain(String error) {
        // Puts the error message in the multi-state view and wires its retry tap to a fresh page-1
        // load of the current type.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near",type)){
                    getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                }else  if (TextUtils.equals("nearnoaddress",type)){
                    getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                }else {
                    getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                }
            }
        });
    }

    private void setData(ClearRecordBean data) {
        // A pending fresh load empties the accumulated rows first, then resets the flag so later
        // load-more responses append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;
        // Branches are checked in order. Because && binds tighter than ||, the second test reads
        // (1 to 9 rows) or type "1" or a type containing "near". For example, with type "0", a
        // first page of 10 rows reaches the last branch: isHasData becomes true and page becomes
        // 2. If page 2 then returns 4 rows, the second branch stops loading and shows "no more". A
        // near type stops after its first non-empty response, even one with 10 rows.
        if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(4);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() < 10 && list.size() > 0 || TextUtils.equals("1", type)|| type.contains("near")) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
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
        // New rows are appended in every branch, including after the empty-list error state, which
        // leaves myList unchanged.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Shows the error both as a notice dialog and in the multi-state view. The footer is
        // hidden, which lets the scroll listener try a load-more again if isHasData is still true.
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
        // Another screen can set the "toRefreshEvent1" preference to request a reload. When set
        // and isRefreshPage is false, the list reloads from page 1, and the flag is written back
        // as false so the reload happens only once per request.
        boolean refreshevent = (boolean) SPUtil.get(context.getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            if (TextUtils.equals("near",type)){
                getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
            }else  if (TextUtils.equals("nearnoaddress",type)){
                getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
            }else {
                getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
            }
            SPUtil.putAndApply(context, "toRefreshEvent1", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }



    @Override
    public void DelResult(DelResult data) {
        // The delete progress dialog is not dismissed here. On any status other than "-1", the
        // page-1 reload it starts ends in getResult or showError, and both call dismissProgress.
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            showToast(data.message);
            page = 1;
            isClearList = true;
            if (TextUtils.equals("near",type)){
                getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
            }else  if (TextUtils.equals("nearnoaddress",type)){
                getPresenter().getNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
            }else {
                getPresenter().getEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
            }
        }
    }

    @Override
    public void ShxmResult(ShxmRecordBean delResult) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
