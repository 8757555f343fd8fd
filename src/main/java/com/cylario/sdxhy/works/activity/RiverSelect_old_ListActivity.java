/*
 * Lists rivers and lakes for selection and sends the chosen one to other screens over EventBus.
 * Checking a row stores it in listBean, while opening a row starts another instance of this
 * activity scoped to that river's children, so screens stack as the user drills down. Each
 * instance adds itself to Const.activities in onCreate and removes itself in onDestroy. The
 * header's done button posts the selected bean and finishes every registered instance. Lists are
 * fetched whole, as one page of up to 10000 rows, and each reply replaces the adapter's rows.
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
import com.cylario.sdxhy.works.adapter.RiverSelectAdapter;
import com.cylario.sdxhy.works.i.IRiverSelectView;
import com.cylario.sdxhy.works.presenter.RiverSelectPresent;
import com.cylario.sdxhy.works.vo.ClearRiverBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverSelectPresent.class)
public class RiverSelect_old_ListActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {
    private static final String TAG = RiverSelect_old_ListActivity.class.getName();
    public Context context;
    private Unbinder unbinder;
    private List<ClearRiverBean.ListBean> mlist;
    String rvcd = "";
    String hdbm = "";
    String xzqh = "";
    String rvnm = "";

    RiverSelectAdapter adapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    ClearRiverBean.ListBean listBean;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        // Registering here lets the done button close the whole stack of nested selection screens,
        // including parents opened earlier.
        Const.activities.add(this);

        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the selection made on this screen counts; without one, a toast asks the
                // user to choose and nothing closes.
                if (listBean != null) {
                    EventBus.getDefault().post(listBean);
                    for (int i = 0; i < Const.activities.size(); i++) {
                        if (Const.activities.get(i) != null) {
                            Const.activities.get(i).finish();
                        }
                    }
                } else {
                    showToast("请选择河湖");
                }

            }
        });
        initView();
        initAction();
        initData();
    }

    private void initView() {

        setPtr();

    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    // Searches within the parent river's children when launched for one. Otherwise
                    // it runs a name search with page "1" and size "10000", which fetches the full
                    // result in one reply, so no further pages are loaded.
                    if (getIntent().hasExtra("rvcd")) {
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                    } else {
                        getPresenter().getRiverResult("1", "10000", rvnm, "river");
                    }

                    Const.closeSoftInput(RiverSelect_old_ListActivity.this);
                }
                return false;
            }
        });

    }

    private void initData() {
        // The first load starts right away. The extras rvcd, hdbm and xzqh mark a child-river
        // screen and are kept for later searches and refreshes.
        showProgress();
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
        } else {
            getPresenter().getRiverResult("1", "10000", rvnm, "river");
        }

        mlist = new ArrayList<>();
        adapter = new RiverSelectAdapter(context, mlist, new RiverSelectAdapter.checkListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean bean) {
                listBean = bean;
            }
        }, new RiverSelectAdapter.GoChildListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean bean) {
                // Drilling down opens a new instance with the tapped river's code, region and
                // reach code as extras, which its initData reads to load that river's children.
                Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                intent.putExtra("rvcd", bean.rvcd);
                intent.putExtra("xzqh", bean.xzqh);
                intent.putExtra("hdbm", bean.hdbm);
                startActivity(intent);

            }
        });

        listview.setAdapter(adapter);
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh header is released at once, and the reload runs without the progress
                // dialog. Its reply replaces the list through getResult or getChildRiver.
                ptr.refreshComplete();
                if (getIntent().hasExtra("rvcd")) {
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                } else {
                    getPresenter().getRiverResult("1", "10000", rvnm, "river");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        unbinder.unbind();
        // Removal keeps Const.activities from holding finished screens; an instance that is not in
        // the list is skipped.
        if (Const.activities.contains(this)) {
            Const.activities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ClearRiverBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {

            // Replaces the rows rather than appending, since each reply is the complete list.
            adapter.setList(data.list);
        }

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
    }

    /**
     * Child-river replies follow the same status rules as getResult: "-1" shows the exit dialog,
     * "0" shows the server message, and any other status replaces the rows.
     */
    @Override
    public void getChildRiver(ClearRiverBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {

            adapter.setList(data.list);
        }
    }


}
