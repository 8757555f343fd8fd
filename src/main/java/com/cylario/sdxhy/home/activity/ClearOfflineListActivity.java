/*
 * Shows the current user's offline records that are still waiting to be uploaded, as one list. The
 * list joins two local database reads: the ff records come first, then the hf records. onCreate
 * binds the views, sets up the header, builds the list and adapter, and then registers for events.
 * Each ServiceReportbean event delivered on the main thread rebuilds the list from the same two
 * reads. onDestroy unbinds the views and unregisters, using the same context that was stored in
 * onCreate.
 */
package com.cylario.sdxhy.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdxhy.MyApplication;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.PointDBJson;
import com.cylario.sdxhy.bean.ServiceReportbean;
import com.cylario.sdxhy.home.adapter.ClearOfflineRecordAdapter;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.activity.EventRecordListActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClearOfflineListActivity extends BasePresentActivity {

    private Unbinder unbinder;
    private static final String TAG = EventRecordListActivity.class.getName();
    public Context context;

    @BindView(R.id.xheader)
    XHeader xheader;


    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    /**
     * Created in initData and refreshed by onEventMainThread through setList, so it must exist
     * before any event can arrive.
     */
    ClearOfflineRecordAdapter adapter;

    private List<PointDBJson> myList;

    @BindView(R.id.main)
    LinearLayout main;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clearviolation_list);
        // Binding has to come before initView and initData, because both of them dereference the
        // bound xheader and listview fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        // Registration comes after initData, so myList, adapter and userid are already set when
        // the first event arrives.
        initData();

        registerEventBus(context);
    }

    /**
     * Read once in initData and reused by the event handler, so reloads query the same user. It is
     * an empty string when no userid is stored.
     */
    String userid = "";

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("待上传队列");
    }

    private void initData() {
        myList = new ArrayList<>();
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        List<PointDBJson> fflist = ApiService.readClearEventDataFromDB(userid);
        List<PointDBJson> hflist = ApiService.readHfClearEventDataFromDB(userid);
        // Copies in order. For example, 2 ff records and 3 hf records give 5 rows, with the ff
        // rows first.
        for (int i = 0; i < fflist.size(); i++) {
            myList.add(fflist.get(i));
        }
        for (int i = 0; i < hflist.size(); i++) {
            myList.add(hflist.get(i));
        }
        adapter = new ClearOfflineRecordAdapter(context, myList);
        listview.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Only ServiceReportbean events trigger a reload, and any other CommonBean is ignored. The
     * same myList instance is cleared and refilled in place before it is handed back to the
     * adapter.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof ServiceReportbean) {
            myList.clear();
            List<PointDBJson> fflist = ApiService.readClearEventDataFromDB(userid);
            List<PointDBJson> hflist = ApiService.readHfClearEventDataFromDB(userid);
            for (int i = 0; i < fflist.size(); i++) {
                myList.add(fflist.get(i));
            }
            for (int i = 0; i < hflist.size(); i++) {
                myList.add(hflist.get(i));
            }
            adapter.setList(myList);
        }
    }


    @Override
    public void onDestroy() {
        // Views are unbound before unregistering and before super.onDestroy, and the context
        // passed to cancelEventBus is the same one that was registered.
        unbinder.unbind();
        cancelEventBus(context);
        super.onDestroy();
    }
}
