/*
 * Shows a paged list of fill-in records in one of three modes read from the fragment arguments:
 * "near" and "nearnoaddress" query by lttd, lgtd and rvcd, and any other mode queries by the
 * search text. Every load goes through the presenter with the current page and a page size of 10.
 * This covers first open, pull-to-refresh, Enter in the search box, scrolling to the footer,
 * retry, resuming with a refresh flag and the reload after a delete. ShxmResult receives each
 * answer and passes usable data to setData. The fields page, isClearList and isHasData are shared
 * by all these paths: a full reload sets page to 1 and isClearList, so setData empties myList
 * before appending. A delete is confirmed in a dialog, and DelResult then reloads from page 1.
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
import com.cylario.sdxhy.works.activity.ClearHfEventDetailActivity;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;
import com.cylario.sdxhy.works.adapter.ClearHfEventRecordAdapter;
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

//事件记录列表页，数据通过 shxm 接口加载
@RequiresPresenter(ClearEventRecordPresent.class)
public class ClearHfViolationListFragment extends BasePresentFragment<ClearEventRecordPresent> implements IClearEventRecordView {
    private static final String TAG = EventRecordListActivity.class.getName();
    /**
     * Created in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    public Context context;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;


    /**
     * Next page to request; full reloads reset it to 1 and setData advances it after appending.
     */
    private int page = 1;
    ClearHfEventRecordAdapter adapter;
    /**
     * Read by the scroll listener together with the footer visibility to decide whether another
     * page may be fetched.
     */
    boolean isHasData = true;
    /**
     * The footer row under the list serves as both the "loading" indicator and the "no more
     * content" notice; its visibility also acts as a guard against overlapping page requests.
     */
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private List<ShxmRecordBean.ListBean> list;
    /**
     * Set by every full reload so that the next setData call empties myList first, and cleared
     * there so that later pages are appended.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";

    /**
     * These coordinate and rvcd values come from the arguments and are sent only in the two "near"
     * modes.
     */
    private String lttd = "";
    private String lgtd = "";
    private String rvcd = "";
    /**
     * The adapter is given this same list, and setData clears it, fills it and hands it back.
     */
    private List<ShxmRecordBean.ListBean> myList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        // Binding must happen before initView, because initView and initData use the bound views;
        // context is set first for the same reason, since the header and footer are inflated with
        // it.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        return view;
    }

    private void initView() {
        // getArguments() must be non-null here; a missing key leaves type null, which
        // TextUtils.equals handles, so such a fragment falls into the search-text mode.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        lttd = bundle.getString("lttd");
        lgtd = bundle.getString("lgtd");
        rvcd = bundle.getString("rvcd");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check runs only when scrolling stops and the last visible position is the
                // footer, so one fling to the end triggers at most one check.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //判断滚动到底部
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        //加载更多功能的代码
                        if (isHasData && loading.getVisibility() != View.VISIBLE) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // All three branches set the same hint; only the two "near" modes hide the search row.
        if (TextUtils.equals("near", type)) {
            linSearch.setVisibility(View.GONE);
            etSearch.setHint("请输入序号");
        } else if (TextUtils.equals("nearnoaddress", type)) {
            linSearch.setVisibility(View.GONE);
            etSearch.setHint("请输入序号");
        } else {
            linSearch.setVisibility(View.VISIBLE);
            etSearch.setHint("请输入序号");
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN keeps one Enter press from firing the search twice,
                // once on key down and once on key up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) { //修改回车键功能
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    // A search always restarts at page 1 and replaces the current rows instead of
                    // appending.
                    page = 1;
                    isClearList = true;
                    if (TextUtils.equals("near", type)) {
                        getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                    } else if (TextUtils.equals("nearnoaddress", type)) {
                        getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                    } else {
                        getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                    }
                }
                // Returning false lets the key event continue to the EditText's normal handling.
                return false;
            }
        });

    }

    private void setPtr() {
        PtrClassicDefaultHeader pcdh = new PtrClassicDefaultHeader(context);
        // The header is registered both as the view and as a UI handler, so it follows the pull
        // and refresh states.
        storeHousePtrFrame.setHeaderView(pcdh);
        storeHousePtrFrame.addPtrUIHandler(pcdh);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Unlike the other reload paths, pull-to-refresh shows no progress dialog;
                // dismissProgress ends the header animation through refreshComplete.
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near", type)) {
                    getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                } else if (TextUtils.equals("nearnoaddress", type)) {
                    getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                } else {
                    getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                }
            }
        });
    }

    private void loadData() {
        // Showing the footer before the request blocks the scroll listener from issuing a second
        // request until ShxmResult hides it again; isClearList stays false, so the rows are
        // appended.
        loading.setVisibility(View.VISIBLE);
        if (TextUtils.equals("near", type)) {
            getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
        } else if (TextUtils.equals("nearnoaddress", type)) {
            getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
        } else {
            getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
        }
    }

    private void initData() {
        // myList is created before the first request, so setData can clear it and append to it.
        myList = new ArrayList<ShxmRecordBean.ListBean>();
        page = 1;
        isClearList = true;
        showProgress();
        if (TextUtils.equals("near", type)) {
            getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
        } else if (TextUtils.equals("nearnoaddress", type)) {
            getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
        } else {
            getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
        }

        // The delete callback asks for confirmation, then, 200 ms later on a Handler for the
        // current thread, shows progress and asks the presenter to delete the record by id.
        adapter = new ClearHfEventRecordAdapter(context, type, myList, new ClearHfEventRecordAdapter.DelListener() {
            @Override
            public void del(final String id) {
                DialogUtil.showSelectDialog(context, "提示", "确定删除本次填报记录？", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showProgress();
                                getPresenter().delShxmEventRecordResult(id, "del");
                            }

                        }, 200);
                    }

                    @Override
                    public void cancle(View v) {
                    }
                });

            }
        }, new ClearHfEventRecordAdapter.OnTtemClickListener() {

            @Override
            public void onClick(String id) {
                Intent intent = new Intent(context, ClearHfEventDetailActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Only the "near" modes pass type "1" to the detail screen; other modes send the
                // id alone.
                if (TextUtils.equals("near", type) || TextUtils.equals("nearnoaddress", type)) {
                    bundle.putString("type", "1");
                }

                intent.putExtras(bundle);
                // The detail screen is opened with request code 11.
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
        // Ending pull-to-refresh here means every path that closes the progress dialog also
        // retracts the refresh header.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearRecordBean data) {

    }

    private void tryAgain(String error) {
        // Switches to the error view with the message and installs a retry that restores the
        // content view and reloads page 1 in the current mode.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                if (TextUtils.equals("near", type)) {
                    getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
                } else if (TextUtils.equals("nearnoaddress", type)) {
                    getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
                } else {
                    getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
                }
            }
        });
    }

    private void setData(ShxmRecordBean data) {
        // The flag is consumed here, so only the first response after a reload replaces the rows.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;
        // Both the new page and the existing rows are empty: the empty notice is shown with its
        // retry button hidden.
        if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() < 10 && list.size() > 0 || TextUtils.equals("1", type) || (type != null && type.contains("near"))) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        }

        // isHasData is reassigned here and overrides the value set above; it ends false only when
        // an empty page arrives after earlier rows.
        if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            // For example, a full page of 10 rows on page 1 moves page to 2, leaves the footer
            // hidden, and lets the next scroll to the bottom request page 2.
            isHasData = true;
            page++;
        }
        // New rows are appended after the existing ones; nothing here removes duplicates.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        // Hiding the footer lifts the scroll guard, so a later scroll to the bottom can retry the
        // same page, because page was not advanced.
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
        // A stored "toRefreshEvent1" flag asks for a reload when the fragment becomes visible
        // again; it is reset after the request so the reload happens once per set.
        boolean refreshevent = (boolean) SPUtil.get(context.getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage && refreshevent) {
            page = 1;
            isClearList = true;
            showProgress();
            if (TextUtils.equals("near", type)) {
                getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
            } else if (TextUtils.equals("nearnoaddress", type)) {
                getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
            } else {
                getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
            }
            SPUtil.putAndApply(context, "toRefreshEvent1", false);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void DelResult(DelResult data) {
        // The progress dialog opened before the delete stays up through this reload, until
        // ShxmResult dismisses it.
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog and does not reload; any other status shows the
        // server message and reloads from page 1.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            showToast(data.message);
            page = 1;
            isClearList = true;
            if (TextUtils.equals("near", type)) {
                getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "near");
            } else if (TextUtils.equals("nearnoaddress", type)) {
                getPresenter().ShxmNearEventRecordResult(page + "", "10", lttd, lgtd, rvcd, "nearnoaddress");
            } else {
                getPresenter().ShxmEventRecordResult(page + "", "10", etSearch.getText().toString(), "cleareventrecord");
            }

        }
    }

    @Override
    public void ShxmResult(ShxmRecordBean data) {
        // The footer is hidden and the content view restored before the status is checked, so
        // setData or tryAgain can then set the final footer and view state.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog, a status of "0" shows the retry view with the
        // server message, and any other status is treated as data.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }
}
