/*
 * Shows a paged, filterable list of previously submitted records, loaded page by page through the
 * presenter with the current filter values and page number. Pull-to-refresh, confirming the filter
 * and tapping retry all reset the page to 1 and set isClearList before calling loadData().
 * Scrolling to the footer requests the next page while isHasData is true. getResult() then
 * replaces or extends the list and decides whether more pages exist. The region picker in the
 * filter drawer is built from getXzqhListResult() into three index-aligned lists. Deletion is
 * confirmed in a dialog, its row position is remembered in mPosition, and deleteJzResult() removes
 * that row.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.rivershj.adapter.RiverHistoryRecordAdapter;
import com.cylario.sdxhy.rivershj.i.IRiversHistoryView;
import com.cylario.sdxhy.rivershj.presenter.RiversHistoryRecordPresent;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;
import com.cylario.sdxhy.rivershj.vo.JzXzqhResult;
import com.cylario.sdxhy.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdxhy.rivershj.vo.XzqhBean;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Declares the presenter type; getPresenter() calls in this activity go to
 * RiversHistoryRecordPresent.
 */
@RequiresPresenter(RiversHistoryRecordPresent.class)
public class RiversHistoryRecordActivity extends BasePresentActivity<RiversHistoryRecordPresent> implements IRiversHistoryView{

    @BindView(R.id.drawer_layout_jz_history)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_jz_number_filter)
    EditText etJzNumberFilter;
    @BindView(R.id.et_hhmc_filter)
    EditText etHdmcFilter;
    @BindView(R.id.et_bax_filter)
    EditText etBaxFilter;
    @BindView(R.id.tv_xzqh_filter)
    TextView tzXzqhFilter;
    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;


    /**
     * Next page number to request; it starts at 1 and advances only after a page of at least 20
     * records.
     */
    private int page=1;
    /**
     * When true, the next successful page replaces the list instead of being appended; getResult()
     * clears the flag once it has used it.
     */
    boolean isClearList=false;
    /**
     * Gates scroll-triggered loading; it turns false once a page comes back short, empty or null.
     */
    boolean isHasData=true;
    List<JzRecordBean.JzInfo> mList=new ArrayList<JzRecordBean.JzInfo>();
    private RiverHistoryRecordAdapter adapter;
    private String rvnm="";//河道名称
    private String bz="";
    private String jzbh="";
    /**
     * Set from town_id only when the filter is confirmed, so picking a region alone does not
     * change what loadData() sends.
     */
    private String xzqh="";//行政区划id

    //下拉加载更多
    private View footView;
    /**
     * Footer row widgets: loading is the whole row, and progressBar and more show either a spinner
     * with "loading" or the end-of-list text.
     */
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    //删除选择的下标 保证删除列表正确
    private int mPosition=-1;

    //选择的行政区划对应的id
    private String town_id="";


    //*************行政区划显示数据**********//
    private ArrayList<XzqhBean> first= new ArrayList<XzqhBean>();
    /**
     * second.get(i) lists the towns of area i, and third.get(i).get(j) lists the villages of town
     * j in area i; the indexes must line up with first for the three-level picker.
     */
    private ArrayList<ArrayList<XzqhBean>> second= new ArrayList<ArrayList<XzqhBean>>();
    private ArrayList<ArrayList<ArrayList<XzqhBean>>> third= new ArrayList<ArrayList<ArrayList<XzqhBean>>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before getUnbinder(this) and initView(), because both use views
        // from this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_history_record);
        getUnbinder(this);
        initView();
        initData();
    }

    private void initView() {
        xHeader.setTitle("填报历史");
        xHeader.setLeftAsBack(R.drawable.nav_icon_back);
        // The header's right-hand text opens the filter drawer from the end edge.
        xHeader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });
        setPtr();
        //设置列表下拉加载更多
        footView= LayoutInflater.from(this).inflate(R.layout.footview_loadmore,null);
        // The footer is added here, before initData() sets the adapter.
        listView.addFooterView(footView);
        loading=(RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more=(TextView) footView.findViewById(R.id.more);
        progressBar=(ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling has stopped and the last position, which
                // is the footer row because getCount() includes it, is visible; isHasData stops
                // requests once the end is reached.
                if(scrollState==SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount()-1 && isHasData){
                    loading.setVisibility(View.VISIBLE);
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        // The classic header is both the header view and a UI handler, so it follows the pull and
        // refresh states.
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer to its loading look, because an earlier end-of-list result
                // may have switched it to the "no more" text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page=1;
                isClearList=true;
                loadData();
            }
        });
    }

    /**
     * Builds the adapter with a delete callback, shows the progress dialog and requests the first
     * page, then asks for the region list.
     */
    private void initData() {
        adapter=new RiverHistoryRecordAdapter(this, mList,
                new RiverHistoryRecordAdapter.OnDeleteJzClick() {
                    @Override
                    public void onDeleteJz(final String id, final int position) {
                        DialogUtil.TaskDialog(context, "", "确定要删除吗？", "删除", "取消", new ITipDialogListener() {
                            @Override
                            public void cancle(View v) {

                            }

                            @Override
                            public void confirm(View v) {
                                // Deletion is sent only for a non-empty id; the position is stored
                                // first so deleteJzResult() knows which row to drop.
                                if(!TextUtils.isEmpty(id)){
                                    mPosition=position;
                                    showProgress();
                                    getPresenter().deleteJzInfo(id,"deleteJzInfo");
                                }
                            }
                        });
                    }
                });
        listView.setAdapter(adapter);

        showProgress();
        loadData();

        //获取所有行政区划用于筛选
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getXzqhList("getXzqhList");
            }
        },200);


    }

    //加载更多
    private void loadData() {
        // Sends whatever filter values and page are current; callers reset page and set
        // isClearList beforehand when they want a fresh list.
        getPresenter().getRiversJzRecord(rvnm,bz,jzbh,xzqh,page,"getRiversJzRecord");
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
    public void getResult(JzRecordBean data) {
        // Ends every loading indicator first, whatever the status turns out to be.
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, and "0" shows the server message with a retry that
        // reloads from page 1. Any other status is treated as success.
        if(data.status.equals("-1")){
            DialogUtil.showExitDialog(this);
        }else if(data.status.equals("0")){
            multiview.setCustomErrorString(data.message);
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(0);
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page=1;
                    isClearList=true;
                    loadData();
                }
            });
        }else{
            // Empties the list only on the first result after a refresh, filter or retry, so later
            // pages append.
            if(isClearList){
                isClearList=false;
                mList.clear();
                adapter.setList(mList);
            }

            List<JzRecordBean.JzInfo> list=data.list;
            if(list==null){
                isHasData=false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无数据");
            }else{
                // A page of 1 to 19 records is taken as the last one. For example, 20 records then
                // 7 gives page 2 and isHasData false after the second result, and the footer shows
                // "no more".
                if(list.size()<20&&list.size()>0){
                    isHasData=false;
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                }else if(list.size()==0&&mList.size()==0){
                    isHasData=false;
                    multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                    multiview.setCustomReTryVisible(View.INVISIBLE);
                    multiview.setCustomErrorString("暂无数据");
                }else if(list.size()==0&&mList.size()>0){
                    isHasData=false;
                    showToast("没有更多数据了");
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                }else{
                    isHasData=true;
                    page++;
                }
                adapter.addAll(list);
            }
        }
    }

    @Override
    public void showError(String error) {
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        multiview.setCustomErrorString(error);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(0);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                isClearList=true;
                loadData();
            }
        });
    }

    @OnClick({R.id.tv_filter_confirm, R.id.tv_xzqh_filter})
    public void onViewClick(View view) {
        // Confirm closes the drawer, reads the trimmed filter texts and the picked region id, then
        // reloads from page 1 with the list cleared.
        if(view.getId()==R.id.tv_filter_confirm){
            drawerLayout.closeDrawer(GravityCompat.END);

            jzbh=etJzNumberFilter.getText().toString().trim();
            rvnm=etHdmcFilter.getText().toString().trim();
            bz=etBaxFilter.getText().toString().trim();
            xzqh=town_id;

            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            multiview.setState(MultiStateView.ContentState.CONTENT);
            page=1;
            isClearList=true;
            loadData();
        }else if(view.getId()==R.id.tv_xzqh_filter){
            showXzqhData();
        }
    }

    @Override
    public void getXzqhListResult(JzXzqhResult data) {
        dismissProgress();
        // Status codes work as in getResult(); only a success rebuilds the picker data.
        if(data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        }else{
            // All three levels are cleared together so their indexes stay aligned with the new
            // list.
            first.clear();
            second.clear();
            third.clear();

            for (int i = 0; i < data.list.size(); i++) {
                ArrayList<XzqhBean> res=new ArrayList<XzqhBean>();
                ArrayList<ArrayList<XzqhBean>> res2=new ArrayList<ArrayList<XzqhBean>>();
                for (int j = 0; j < data.list.get(i).xzqhlist.size(); j++) {
                    res.add(new XzqhBean(StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqh_name),StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqh_id)));
                    ArrayList<XzqhBean> res3=new ArrayList<XzqhBean>();
                    // Each village list starts with a blank entry, so village index 0 means "no
                    // village" in the picker.
                    res3.add(new XzqhBean("",""));
                    for (int k = 0; k < data.list.get(i).xzqhlist.get(j).xzqhlist.size(); k++) {
                        res3.add(new XzqhBean(StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_name),StringUtil.setNulltonullstr(data.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_id)));
                    }
                    res2.add(res3);
                }
                third.add(res2);
                second.add(res);
                XzqhBean firstXzqhBean=new XzqhBean(StringUtil.setNulltonullstr(data.list.get(i).xzqh_name),StringUtil.setNulltonullstr(data.list.get(i).xzqh_id));
                // The xzqh_sx value is copied only at the area level.
                firstXzqhBean.xzqh_sx=StringUtil.setNulltonullstr(data.list.get(i).xzqh_sx);
                first.add(firstXzqhBean);
            }
        }
    }

    //行政区划显示
    private void showXzqhData() {
        // An empty first list, whether the region list has not loaded yet or the request failed,
        // shows a toast instead of the picker.
        if(first.size()>0){
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String vill_name="";
                    // Index 0 is the blank village entry, so the village name stays empty. For
                    // example, choosing (1, 2, 0) shows area 1's name followed by town 2's name.
                    if(options3!=0){
                        vill_name=third.get(options1).get(option2).get(options3).key;
                        String vill_id=third.get(options1).get(option2).get(options3).value;
                    }
                    String area_name=first.get(options1).key;
                    String area_id=first.get(options1).value;

                    String town_name= second.get(options1).get(option2).key;
                    // Only the town id is stored; it is copied into xzqh when the filter is
                    // confirmed.
                    town_id= second.get(options1).get(option2).value;
                    tzXzqhFilter.setText(area_name+town_name+vill_name);
                }
            }).setTitleText("请选择行政区划").build();

            pvOptions.setPicker(first, second, third);//三级选择器
            pvOptions.show();
        }else{
            showToast("无行政区划");
        }
    }


    @Override
    public void deleteJzResult(SaveJzInfoResult data) {
        dismissProgress();
        if(data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        }else{
            // Removes the row at the position remembered when the delete was confirmed, then
            // refreshes the list view.
            if(mPosition!=-1){
                mList.remove(mPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
