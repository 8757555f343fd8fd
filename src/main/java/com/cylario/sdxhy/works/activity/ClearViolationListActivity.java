/*
 * Shows a paged list of clearance event records, which is either the user's own submissions or,
 * when the launching intent carries a type extra, the events near a location taken from the
 * intent. Every request goes through the presenter with a page number and a fixed size of 10.
 * Results come back through getResult, DelResult or showError, which update the shared page,
 * isClearList and isHasData state. Pull-to-refresh, retry, delete and a resume-time flag all
 * restart at page 1 with isClearList set, so the next result replaces the list, while scrolling to
 * the footer appends the next page.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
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
public class ClearViolationListActivity extends
    BasePresentActivity<ClearEventRecordPresent>  implements IClearEventRecordView {
	private static final String TAG = EventRecordListActivity.class.getName();

	public Context context;
	@BindView(R.id.xheader) XHeader xheader;
	@BindView(R.id.store_house_ptr_frame) PtrFrameLayout storeHousePtrFrame;
	@BindView(R.id.listview) ListView listview;
	@BindView(R.id.main) LinearLayout main;
	@BindView(R.id.multiview) MultiStateView multiview;
	/**
	 * Footer row added to the list. Its visible loading layout marks a page request in flight and
	 * also serves as the end-of-list notice.
	 */
	private View footView;
	private RelativeLayout loading;
	private TextView more;
	private ProgressBar progressBar;
	private List<ClearRecordBean.ListBean> list;
	/**
	 * Next page to request. It starts at 1 and advances only when a full page of 10 rows arrives.
	 */
	private int page = 1;
	private Unbinder unbinder;
	/**
	 * Becomes false when a short or empty page arrives, and then blocks scroll-triggered loads
	 * until a later full page sets it again.
	 */
	boolean isHasData = true;
	/**
	 * Set before every page-1 request so that setData empties myList before adding the new rows.
	 */
	boolean isClearList = false;
	boolean isRefreshPage = false;
	ClearEventRecordAdapter adapter;
	private List<ClearRecordBean.ListBean> myList;
	String type = "0";//0,代表列表页面的Type   1代表附近的清违整治事件的列表

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clearviolation_list);
		unbinder = ButterKnife.bind(this);
		context = this;
		initView();
		initData();
	}


	private void initView() {
		// Near mode depends only on whether a type extra is present, whatever its value. The same
		// check picks the request method everywhere below.
		if(getIntent().hasExtra("type")){
			type="1";
			xheader.setTitle("附近的清违整治事件");
		}else {
			type="0";
			xheader.setTitle("填报历史");
		}
		xheader.setLeftAsBack(R.drawable.nav_icon_back);
		setPtr();
		footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
		listview.addFooterView(footView);
		loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
		more = (TextView) footView.findViewById(R.id.more);
		progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
		loading.setVisibility(View.GONE);
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			//正在滑动时回调
			@Override public void onScroll(AbsListView absListView, int firstVisibleItem,
			                               int visibleItemCount, int totalItemCount) {
			}

			@Override public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 当不滚动时
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					// getCount includes the footer, so this fires when the footer row is on
					// screen. The visibility test blocks a second request while one is pending,
					// and also once the end notice is showing.
					if (view.getLastVisiblePosition() == view.getCount() - 1 && isHasData
							&& loading.getVisibility() != View.VISIBLE) { // 最后一个项目
						loadData();
					}
				}
			}
		});
	}

	/**
	 * 设置下拉刷新
	 */
	private void setPtr() {
		PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(context);
		storeHousePtrFrame.setHeaderView(defaultHeader);
		storeHousePtrFrame.addPtrUIHandler(defaultHeader);
		storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Restores the footer's loading look, because an earlier end-of-list result may
				// have replaced it with text and hidden the spinner.
				progressBar.setVisibility(View.VISIBLE);
				more.setText("加载中...");
				loading.setVisibility(View.GONE);
				page = 1;
				isClearList = true;
				if(getIntent().hasExtra("type")){
					// Near mode sends the latitude, longitude and river code extras from the
					// intent; getStringExtra gives null for any extra the caller left out.
					getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
				}else{
					getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
				}

			}
		});
	}

	private void loadData() {

		// Showing the footer marks the request as pending; getResult or showError hides it again.
		loading.setVisibility(View.VISIBLE);
		if(getIntent().hasExtra("type")){
			getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
		}else{
			getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
		}

	}


	private void initData() {
		myList = new ArrayList<ClearRecordBean.ListBean>();
		page=1;
		isClearList = true;
		showProgress();
		if(getIntent().hasExtra("type")){
			getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
		}else{
			getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
		}
		// type tells the adapter which list mode it serves. Both the delete and the item-click
		// callbacks are handled here.
		adapter = new ClearEventRecordAdapter(context, type,myList, new ClearEventRecordAdapter.DelListener() {
			@Override public void del(String id) {
				DialogUtil.showSelectDialog(context, "提示", "确定删除本次填报记录？", new ITipDialogListener() {
					@Override public void confirm(View v) {
						// The delete is posted 200 ms later rather than run inside confirm, so the
						// progress dialog and the request start after the confirm callback has
						// returned.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								showProgress();
								getPresenter().delEventRecordResult(id, "del");
							}
						}, 200);
					}

					@Override public void cancle(View v) {

					}
				});
			}
		}, new ClearEventRecordAdapter.OnTtemClickListener() {
			@Override public void onClick(String id) {
				Intent intent = new Intent(context, ClearEventDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", id);
				if(getIntent().hasExtra("type")){
					bundle.putString("type", "1");
				}
				intent.putExtras(bundle);
				ClearViolationListActivity.this.startActivityForResult(intent, 11);
			}
		});
		listview.setAdapter(adapter);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code turned into a string is never empty, so only a non-null data intent
		// matters. The id, length, area and tj extras are passed on to this screen's caller with
		// result code 11, and this screen closes.
		if (!TextUtils.isEmpty(resultCode + "") && data != null) {
			Intent intentB = new Intent(context, ClearViolationReportActivity.class);
			intentB.putExtra("id", data.getStringExtra("id"));
			intentB.putExtra("length", data.getStringExtra("length"));
			intentB.putExtra("area", data.getStringExtra("area"));
			intentB.putExtra("tj", data.getStringExtra("tj"));
			setResult(11, intentB);
			finish();
		}
	}

	@Override public void showProgress() {
		DialogUtil.showProcessDialog(context);
	}


	@Override public void dismissProgress() {
		DialogUtil.hideDialog();
		// Also ends any running pull-to-refresh animation, since both getResult and showError pass
		// through here.
		storeHousePtrFrame.refreshComplete();
	}

	@Override public void getResult(ClearRecordBean data) {
		this.dismissProgress();
		loading.setVisibility(View.GONE);
		multiview.setState(MultiStateView.ContentState.CONTENT);
		// Status -1 opens the exit dialog and status 0 shows the retry state with the server
		// message; any other status is treated as data.
		if (data.status.equals("-1")) {
			DialogUtil.showExitDialog(context);
		} else if (data.status.equals("0")) {
			this.tryAgain(data.message);
		} else {
			this.setData(data);
		}
	}

	private void tryAgain(String error) {
		multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
		multiview.setCustomErrorString(error);
		// Retrying restarts from page 1 and replaces the list, just as a pull-to-refresh does.
		multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				multiview.setState(MultiStateView.ContentState.CONTENT);
				showProgress();
				page = 1;
				isClearList = true;
				if(getIntent().hasExtra("type")){
					getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
				}else {
					getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
				}

			}
		});
	}

	/**
	 * 处理返回数据
	 */
	private void setData(ClearRecordBean data) {
		if (isClearList) {
			isClearList = false;
			myList.clear();
		}
		list = data.list;
		// With pages of 10: a first page of 10 rows keeps isHasData true and moves page to 2. A
		// following page of 4 rows is appended and shows the end notice. A page of 0 rows shows
		// the empty state if nothing was loaded before, or a toast and the end notice if rows
		// already exist, which happens when the total is an exact multiple of 10.
		if(list.size()<10 &&list.size()>0 ){
			isHasData=false;
			loading.setVisibility(View.VISIBLE);
			more.setText( "没有更多内容了...");
			progressBar.setVisibility(View.GONE);
		}else	if(list.size()==0 && myList.size()==0){
			isHasData=false;
			multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
			multiview.setCustomReTryVisible(View.INVISIBLE);
			multiview.setCustomErrorString("暂无填报信息");
		}else if(list.size()==0 && myList.size()>0){
			isHasData=false;
			showToast("没有更多数据了");
			loading.setVisibility(View.VISIBLE);
			more.setText( "没有更多内容了...");
			progressBar.setVisibility(View.GONE);

		}else{
			isHasData = true;
			page+=1;
		}
		// Rows are appended in every branch, including the end cases, and the adapter then
		// receives the whole accumulated list.
		for (int i = 0; i < list.size(); i++) {
			myList.add(list.get(i));
		}
		adapter.setList(myList);
	}

	@Override public void showError(String error) {
		this.dismissProgress();
		DialogUtil.showNoticeDialog(context, "出错了", error, null);
		storeHousePtrFrame.refreshComplete();
		loading.setVisibility(View.GONE);
		// The error appears both as a dialog and as the retry state of the multi-state view.
		this.tryAgain(error);
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onResume() {
		super.onResume();
		// The shared-preference flag toRefreshEvent1 asks for a reload from page 1 when this
		// screen resumes. It is reset to false after the request, so each setting of the flag
		// triggers only one reload.
		boolean refreshevent =
				(Boolean) SPUtil.get(context.getApplicationContext(), "toRefreshEvent1", false);
		if (isRefreshPage == false && refreshevent) {
			page = 1;
			isClearList = true;
			showProgress();
			if(getIntent().hasExtra("type")){
				getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
			}else {
				getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
			}
			SPUtil.putAndApply(context, "toRefreshEvent1", false);
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		unbinder.unbind();

	}

	/**
	 * A successful delete reloads page 1 and replaces the list, so paging starts over. The
	 * progress dialog shown before the delete is dismissed when that reload's result or error
	 * arrives.
	 */
	@Override public void DelResult(DelResult data) {
		loading.setVisibility(View.GONE);
		multiview.setState(MultiStateView.ContentState.CONTENT);
		if (data.status.equals("-1")) {
			DialogUtil.showExitDialog(context);
		} else {
			showToast(data.message);
			page = 1;
			isClearList = true;
			if(getIntent().hasExtra("type")){
				getPresenter().getNearEventRecordResult(page + "", "10",getIntent().getStringExtra("lttd"),getIntent().getStringExtra("lgtd"),getIntent().getStringExtra("rvcd"),"eventrecorddetail");
			}else {
				getPresenter().getEventRecordResult(page + "", "10","","cleareventrecord");
			}

		}
	}

	@Override
	public void ShxmResult(ShxmRecordBean delResult) {

	}

}
