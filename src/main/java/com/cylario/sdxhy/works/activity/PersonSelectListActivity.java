/*
 * Shows a list of people or units for selection and returns the user's choice to the caller. The
 * list comes from the "PersonList" intent extra, with earlier picks preselected from the "ids"
 * extra. The adapter's check callback replaces the selected names and ids. "完成" sends them back
 * with result code 1, together with the unchanged "tag" and the list object. Pull-to-refresh only
 * retracts its header, and the list is built once from the intent.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.PersonSelectAdapter;
import com.cylario.sdxhy.works.i.IPersonSelectView;
import com.cylario.sdxhy.works.presenter.PersonSelectPresent;
import com.cylario.sdxhy.works.vo.PersonMulSelectBean;
import com.cylario.sdxhy.works.vo.ReportBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PersonSelectPresent.class)
public class PersonSelectListActivity extends BasePresentActivity<PersonSelectPresent> implements IPersonSelectView {
    private static final String TAG = PersonSelectListActivity.class.getName();
    PersonSelectAdapter adapter;
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;


    private Unbinder unbinder;//ButterKnife配置
    private List<ReportBean.SjclrBeanBean> mlist;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;


    /**
     * Replaced in initData by the intent's "ids" and "names" lists, which are null when those
     * extras are absent; null is then returned as is.
     */
    private ArrayList<String> perosnnames = new ArrayList<>();
    private ArrayList<String> perosnids = new ArrayList<>();
    /**
     * Carried through unchanged so the caller can tell which selection this result belongs to.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);

        xheader.setTitle("请选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With setResult, only result code 1 and this intent's extras reach the caller's
                // onActivityResult; the target class is not launched.
                Intent i = new Intent(context,RiverwayReportActivity.class);
                i.putStringArrayListExtra("name", perosnnames);
                i.putStringArrayListExtra("id", perosnids);
                i.putExtra("tag", tag);
                i.putExtra("PersonList", govlistBean);
                setResult(1, i);
                finish();
            }
        });

        // Runs after ButterKnife.bind, because setData inside initData needs the bound list view
        // and multi-state view.
        initAction();
        initData();
        initView();
    }
    //--------------初始化事件---------------
    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only hides the keyboard. Returning false lets the EditText still handle
                // the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    Const.closeSoftInput(PersonSelectListActivity.this);
                }
                return false;
            }
        });

    }
    PersonMulSelectBean.AppPostBean.GovlistBean govlistBean;
    private void initData() {
        if (getIntent().hasExtra("PersonList")) {
            govlistBean = (PersonMulSelectBean.AppPostBean.GovlistBean) getIntent().getSerializableExtra("PersonList");
        }
        // These ids go to the adapter as the starting selection.
        perosnids = getIntent().getStringArrayListExtra("ids");
        perosnnames = getIntent().getStringArrayListExtra("names");
        tag = getIntent().getStringExtra("tag");
        mlist = new ArrayList<>();
        setData();
    }

    private void initView() {
        setPtr();
    }

    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Completes the refresh at once so the header retracts.
                ptr.refreshComplete();
            }

        });
    }


    //===============生命周期=====================
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }


    //------------异步的消息回调----------------------


    @Override
    public void showProgress() {
       DialogUtil.showProcessDialog(context);
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh, so the error path and the progress path both leave the
        // header closed.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ReportBean data) {

    }

    //-----------私有方法--------------------------------------------------------------------
    private void setData() {

        if (govlistBean != null) {
            // The casts require the adapter to pass ArrayList instances, because these fields are
            // later stored with putStringArrayListExtra.
            adapter = new PersonSelectAdapter(context, govlistBean.data, new PersonSelectAdapter.checkListener() {
                @Override
                public void getdata(List<String> name, List<String> ids) {
                    perosnnames = (ArrayList<String>) name;
                    perosnids = (ArrayList<String>) ids;
                }
            }, perosnids);
            listview.setAdapter(adapter);

            // When the list is empty, the view switches to an error state with a custom message
            // and no retry button. When govlistBean is null, nothing is shown at all.
            if (govlistBean.data.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无可选人员或单位");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }

    }

    @Override
    public void showError(String error) {
        // Shows the error in a notice dialog after closing the progress dialog and ending the
        // refresh.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error,null);
        ptr.refreshComplete();
    }


}
