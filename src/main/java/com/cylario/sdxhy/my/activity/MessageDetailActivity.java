package com.cylario.sdxhy.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.MsgCountbean;
import com.cylario.sdxhy.my.adapter.MsgListAdapter;
import com.cylario.sdxhy.my.i.IMsgListView;
import com.cylario.sdxhy.my.presenter.MsgListPresent;
import com.cylario.sdxhy.my.vo.MsgListResult;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MsgListPresent.class)
public class MessageDetailActivity extends BasePresentActivity<MsgListPresent> implements IMsgListView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.noTask_image)
    TextView noTaskImage;
    private Unbinder unbinder;
    private static final String TAG = MessageDetailActivity.class.getName();
    public Context context;

    MsgListAdapter adapter;
    List<MsgListResult.RowsEntity> list = new ArrayList<>();
    List<MsgListResult.RowsEntity> myList = new ArrayList<>();
    List<MsgListResult.RowsEntity> tempList = new ArrayList<>();

    private int lastSize = 0;//上次加载的数据大小

    private int page = 1;
    boolean isClearList = false;
    boolean isHasData = true;

    private View footView;//footview
    private RelativeLayout loading;//加载动画


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initData() {
        showProgress();
        // A page size of 10 matches the "< 10" checks in getResult that detect the last page.
        getPresenter().getMsgList("" + page, "10", TAG);
    }


    private void initView() {
        xheader.setTitle("消息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        // The loader is added as a header, so it sits above the first row. Older pages are fetched
        // by scrolling to the top, and position 0 is this header.
        listView.addHeaderView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fetch the next page only when scrolling stops with the header in view, and only
                // while the last response did not mark the end.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getFirstVisiblePosition() == 0) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        adapter = new MsgListAdapter(this, myList);
        listView.setAdapter(adapter);


    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);

        getPresenter().getMsgList("" + page, "10", TAG);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(MsgListResult data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        noTaskImage.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // A status of "-1" shows the exit dialog, and "0" shows the server message with a retry.
        // Any other status is treated as success.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(this, "出错了", data.message, null);
            tryAgain(data.message);
        } else {
            // Opening the list resets the unread count to 0. It is stored under the user id as the
            // key and broadcast to subscribers of MsgCountbean.
            Const.msgCount = 0;
            String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
            SPUtil.putAndApply(getApplicationContext(), userid, 0);

            MsgCountbean msgCountbean = new MsgCountbean();
            msgCountbean.count = Const.msgCount;
            EventBus.getDefault().post(msgCountbean);

            if (isClearList) {
                isClearList = false;
                myList.clear();
            }
            list = data.rows;

            // The page number only advances when a full page (10 or more rows) arrives. Any
            // shorter reply, including an empty one, stops further loading.
            if (list.size() < 10 && list.size() > 0) {//最后一页
                isHasData = false;
            } else if (list.size() == 0 && myList.size() == 0) {//数据为空
                isHasData = false;
                noTaskImage.setVisibility(View.VISIBLE);
                noTaskImage.setText("还没有消息哦");
            } else if (list.size() == 0 && myList.size() > 0) {//已经是最后一页
                isHasData = false;
                showToast("没有更多消息了");
            } else {
                isHasData = true;
                page++;
            }

            //加载一次数据，size变化一次
            lastSize = myList.size();
            //新数据放在已有数据之前
            tempList.clear();
            // Rebuild the list as the new page followed by the rows already shown. For example, 10
            // shown plus 10 new gives 20, with the new rows at 0–9.
            for (int i = 0; i < myList.size(); i++) {
                tempList.add(myList.get(i));
            }

            myList.clear();

            for (int i = 0; i < list.size(); i++) {
                myList.add(list.get(i));
            }

            for (int i = 0; i < tempList.size(); i++) {
                myList.add(tempList.get(i));

            }

            adapter.setList(myList);

            if (myList.size() > 0) {
                //小于一页
                if (myList.size() < 10) {
                    // getCount() includes the header, so count - 1 is the last row.
                    listView.setSelection(listView.getCount() - 1);
                } else {
                    // Keep the previous top in place. With lastSize 10 and 20 rows, getCount() is
                    // 21, so selection 10 is the last new row, just above the old ones.
                    listView.setSelection(listView.getCount() - 1 - lastSize);
                }

            } else {
                // Reached only when no rows exist at all. This shows a general error state without
                // a retry button.
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无消息");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }


    }


    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                getPresenter().getMsgList("" + page, "", TAG);

            }
        });

    }


    @Override
    public void showError(String error) {
        loading.setVisibility(View.GONE);
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "出错了", error, null);
        noTaskImage.setVisibility(View.VISIBLE);
        noTaskImage.setText(error);
    }


    @Override
    protected void onDestroy() {
        // Unbind before super.onDestroy() so the bound views are released while the activity is
        // still alive.
        unbinder.unbind();
        super.onDestroy();
    }
}
