/*
 * Lets the user pick a point on a map and returns it to the calling activity as a result. On
 * create it asks for a single location fix. The fix moves the camera, puts a "my position" entry
 * at the top of the list and starts a 2 km nearby POI search; pressing enter in the search box
 * starts a keyword search instead. Camera moves the user finishes by hand start a new nearby
 * search, and the shared flags firstshow and isHandMove stop searches for moves the code makes
 * itself. The fields address, latt, logt, xzqhcode and adcode hold the current pick, and the
 * header's right button returns them; in "clear" or "ys" mode the presenter also loads nearby
 * events, which are drawn as clickable markers.
 */
package com.cylario.sdxhy.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.check.activity.CheckAfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckHfDetailActivity;
import com.cylario.sdxhy.check.activity.CheckMyListActivity;
import com.cylario.sdxhy.check.activity.CheckQwDetailActivity;
import com.cylario.sdxhy.check.activity.CheckXzDetailActivity;
import com.cylario.sdxhy.check.activity.CheckYgDetailActivity;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.LogUtil;
import com.cylario.sdxhy.util.MapUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.util.UIUtils;
import com.cylario.sdxhy.widget.ActionSheet;
import com.cylario.sdxhy.widget.XHeader;
import com.cylario.sdxhy.works.adapter.SearchResultAdapter;
import com.cylario.sdxhy.works.i.INearAfView;
import com.cylario.sdxhy.works.presenter.NearAfPresent;
import com.cylario.sdxhy.works.vo.NearAfEventBean;
import com.cylario.sdxhy.works.vo.NearHtkEventBean;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation attaches NearAfPresent, and its answers come back through the INearAfView methods
 * getResult and showError. The activity itself listens for camera changes, map load, location
 * fixes, nearby POI results, info windows and marker clicks, so these callbacks share the fields
 * below.
 */
@RequiresPresenter(NearAfPresent.class)
public class MapPointSelectActivity extends BasePresentActivity<NearAfPresent> implements AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,INearAfView {
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.locbtn)
    Button locbtn;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_maptype)
    TextView tvMaptype;
    /**
     * Created in initLocation. onLocationChanged stops it after each successful fix, and the
     * location button starts it again with the same one-shot option.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Marker held at the centre of the view, created once the map has loaded. It gets the snippet
     * "centermarker" only in clear/ys mode, and only with that snippet does onMarkerClick react to
     * it.
     */
    private Marker locationMarker;
    /**
     * Marker whose info window was last opened or should be reopened. It starts as the centre
     * marker and becomes the tapped event marker in onMarkerClick.
     */
    private Marker cusMarker;
    private Marker checkinMarker;
    private AMap aMap;
    /**
     * Replaced on every search. A nearby search reports to this activity's onPoiSearched; a
     * keyword search reports to its own anonymous listener.
     */
    private PoiSearch poisearch;
    @BindView(R.id.map)
    MapView mapView;

    private Context context;
    /**
     * Set to the current time on each handled marker click, then passed to Const.isTrueTime by the
     * map click and camera-finish handlers before they touch info windows.
     */
    private long lastClickTime = 0;
    /**
     * The current pick that the header button returns: address text, xzqhcode (given a city name),
     * adcode, and latitude/longitude as decimal strings. All start empty until a fix, a search
     * result or a list tap sets them.
     */
    private String address = "", xzqhcode = "", adcode = "", latt = "", logt = "";
    private List<PoiItem> resultData;
    /**
     * Built in init over the same resultData list, so changing resultData and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * start_latt and start_logt hold the latest successful fix. They serve as the navigation start
     * and as the reference point sent with every nearby-event query.
     */
    private double start_latt, start_logt, moveLttd, moveLgtd;
    LatLng mlocation;
    /**
     * Forwarded to the presenter queries and to most event detail screens; it stays empty if the
     * caller gave none.
     */
    private String checkType = "";
    /**
     * Address of the latest fix, used as the start label for external navigation.
     */
    private String start_address = "";
    /**
     * True until the first onCameraChangeFinish. That first call is skipped, so the map's first
     * camera settle starts no nearby search.
     */
    boolean firstshow = true;

    /**
     * The order matters. ButterKnife must bind before init touches the views, mapView.onCreate
     * must run before init calls getMap, and the adapter made in init must exist before a fix
     * reaches onLocationChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mappoint);
        ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        resultData = new ArrayList<>();
        if (getIntent().hasExtra("checkType"))
            checkType = getIntent().getStringExtra("checkType");
        init();
        initLocation();
        startLocation();
        initAction();
    }

    /**
     * Pressing enter in the search box runs a keyword search. Returning false leaves the key event
     * to the view's normal handling as well.
     */
    private void initAction() {
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the up event of the same key press does not run
                // the search a second time.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Const.closeSoftInput(MapPointSelectActivity.this);
                    getData(null, search.getText().toString(), false);
                }
                return false;
            }
        });
    }

    /**
     * Called from onDestroy. Nulling the client after destroying it makes a second call do
     * nothing.
     */
    private void destroyLocation() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Sets up the header, the map listeners and the result list. The header's right button picks
     * the result by testing the launching intent's extras in a fixed order: ys, clear, Gsp, check,
     * then a plain fallback. An intent that carries several of these gets the first match.
     */
    private void init() {
        tvMaptype.setSelected(true);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("地图选点");
        xheader.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a "type" extra no result is set and the activity just finishes, so the
                // caller receives RESULT_CANCELED.
                if (!getIntent().hasExtra("type")) {
                    if (getIntent().hasExtra("ys")) {
                        // The intent's class only names a component. setResult delivers these
                        // extras, with result code 2, to whichever activity started this one.
                        Intent intent = new Intent(context, ClearYsReportActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        intent.putExtra("xzqhcode", xzqhcode);
                        setResult(2, intent);
                    } else if (getIntent().hasExtra("clear")) {
                        Intent intent = new Intent(context, ClearViolationReportActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        intent.putExtra("xzqhcode", xzqhcode);
                        // Only the clear branch also returns the area code, under "code".
                        intent.putExtra("code", adcode);
                        setResult(2, intent);
                    }else if (getIntent().hasExtra("Gsp")) {
                        Intent intent = new Intent(context, PublicSignReportActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        intent.putExtra("xzqhcode", xzqhcode);
                        setResult(2, intent);
                    }else if (getIntent().hasExtra("check")) {
                        Intent intent = new Intent(context, CheckMyListActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        // The check branch returns adcode, not the city name, under the "xzqhcode"
                        // key.
                        intent.putExtra("xzqhcode", adcode);
                        setResult(2, intent);
                    }else {
                        // The fallback result carries only the address and the coordinates, with
                        // no area fields.
                        Intent intent = new Intent(context, RiverwayReportActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        setResult(2, intent);
                    }

                }
                finish();
            }
        });

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        // A tap on empty map hides the open info window, but only while Const.isTrueTime accepts
        // the time of the last marker click.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (aMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
                    if (cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
        searchResultAdapter = new SearchResultAdapter(context);
        searchResultAdapter.setData(resultData);
        listview.setAdapter(searchResultAdapter);
        listview.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Tapping a row that is not selected makes that POI the pick and moves the map to it; tapping
     * the selected row does nothing. isHandMove is cleared first so the camera finish that follows
     * does not replace the list with a nearby search.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position != searchResultAdapter.getSelectedPosition()) {
                PoiItem poiItem = (PoiItem) searchResultAdapter.getItem(position);
                LatLng curLatlng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                isHandMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(curLatlng));
                searchResultAdapter.setSelectedPosition(position);
                searchResultAdapter.notifyDataSetChanged();
                logt = curLatlng.longitude + "";
                latt = curLatlng.latitude + "";
                // The address is city, district and snippet joined: city "A", district "B" and
                // snippet "C 1" give "ABC 1". xzqhcode takes the city name.
                address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                xzqhcode = poiItem.getCityName();

                adcode = poiItem.getAdCode();
            }
        }
    };

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }
/**
 * Stops the "nothing found nearby" toast only for the first empty event result; getResult clears
 * it then.
 */
boolean firstload=true;
    /**
     * True means the next finished camera move came from the user. Code that moves the camera sets
     * it false, and onCameraChangeFinish sets it back to true after skipping one search.
     */
    boolean isHandMove = true;

    /**
     * After the first call, a move the user made starts a nearby search around the new camera
     * centre; a move the code made only resets isHandMove. In clear/ys mode it then reopens an
     * info window. If the remembered marker is an event marker whose window has closed, cusMarker
     * switches back to the centre marker and that window is shown instead.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (firstshow) {
            firstshow = false;
        } else {
            if (isHandMove) {
                // The title puts longitude first: a target at latitude 36.6, longitude 117.1 gives
                // "我的位置(117.1,36.6)".
                getData(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), "我的位置(" + cameraPosition.target.longitude + "," + cameraPosition.target.latitude + ")", true);
            } else {
                isHandMove = true;
            }
            if (getIntent().hasExtra("clear")||getIntent().hasExtra("ys")) {
                if (aMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
                    // In this mode cusMarker is always the centre marker or an event marker, and
                    // both have a snippet set, so getSnippet returns a value here.
                    if (cusMarker.getSnippet().equals("event")) {
                        if (!cusMarker.isInfoWindowShown()) {
                            cusMarker = locationMarker;
                            cusMarker.showInfoWindow();
                        }
                    } else {
                        if (!cusMarker.isInfoWindowShown()) {
                            cusMarker.showInfoWindow();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // The centre marker is created only after the map loads, because it needs a working
        // projection to turn the camera target into screen pixels.
        addMarkerInScreenCenter();
    }

    /**
     * setPositionByPixels pins the marker to a screen position, not to a coordinate, so it stays
     * at the centre of the view while the map pans under it. The camera target is therefore the
     * point being picked.
     */
    private void addMarkerInScreenCenter() {
        LogUtil.printI("centerMarker", "創建中心坐标点");
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.purple_pin)));
        if(getIntent().hasExtra("clear")||getIntent().hasExtra("ys")) {
            locationMarker.setSnippet("centermarker");
        }
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        cusMarker = locationMarker;
    }

    /**
     * Only creates the client and sets this activity as its listener; startLocation applies the
     * option and starts it.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mlocationClient.setLocationListener(this);
    }

    /**
     * Uses high-accuracy mode and turns on address lookup so onLocationChanged can fill in
     * address. The cache is off and each start gives one fix. The HTTP timeout is 100000 ms.
     */
    private AMapLocationClientOption getOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setHttpTimeOut(100000);
        mOption.setNeedAddress(true);
        mOption.setLocationCacheEnable(false);
        mOption.setOnceLocation(true);
        return mOption;
    }

    private void startLocation() {
        mlocationClient.setLocationOption(getOption());
        mlocationClient.startLocation();
    }

    /**
     * A successful fix (error code 0) replaces the whole pick with the device position and selects
     * row 0. It then zooms the map to level 16 there and starts a nearby search whose first row is
     * "my position", labelled with the address, or with the coordinates when the address is empty.
     * In clear/ys mode it also asks the presenter for nearby events. A failure shows a toast with
     * the error code and text.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mlocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            LatLonPoint searchLatlonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            logt = searchLatlonPoint.getLongitude() + "";
            latt = searchLatlonPoint.getLatitude() + "";
            this.start_latt = searchLatlonPoint.getLatitude();
            this.start_logt = searchLatlonPoint.getLongitude();
            moveLttd = searchLatlonPoint.getLatitude();
            moveLgtd = searchLatlonPoint.getLongitude();
            address = aMapLocation.getAddress();
            start_address = aMapLocation.getAddress();
            xzqhcode = aMapLocation.getCity();
            adcode = aMapLocation.getAdCode();
            // Row 0 is selected before getData clears and refills the list, so the synthetic "my
            // position" row starts out highlighted.
            searchResultAdapter.setSelectedPosition(0);
                // Zoom 16 on the fix. Once the first callback has passed, isHandMove is cleared so
                // this move starts no second search.
                if (!firstshow) {
                    isHandMove = false;
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 16));
            if (searchLatlonPoint != null) {
                    if (TextUtils.isEmpty(address)) {
                        getData(searchLatlonPoint, "我的位置(" + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude() + ")", true);
                    } else {
                        getData(searchLatlonPoint, "我的位置(" + address + ")", true);
                    }
            }
            // Stops the client after the fix; the location button starts it again.
            mlocationClient.stopLocation();
            if (getIntent().hasExtra("clear") || getIntent().hasExtra("ys")) {
                // Longitude comes before latitude in both coordinate pairs. Right after a fix the
                // pick and the start point are equal.
                getPresenter().getNearAf(logt, latt, this.start_logt + "", start_latt + "", checkType, "getNearAf");
            }
        } else {
            String errText = aMapLocation == null ? "定位失败" : "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            UIUtils.showToast(context, errText);

        }
    }

    /**
     * Removes the earlier event markers, then adds one marker per list entry. Each marker keeps
     * its bean as its object and gets the snippet "event", which onMarkerClick, getInfoWindow and
     * clearMarkers depend on. lttd and lgtd must be numeric strings, or Double.parseDouble throws.
     */
    private void drawEventPoints(NearHtkEventBean data) {
        clearMarkers();
        for (int i = 0; i < data.list.size(); i++) {
            double lttd = Double.parseDouble(data.list.get(i).lttd);
            double lgtd = Double.parseDouble(data.list.get(i).lgtd);
            String eventname = data.list.get(i).rvnm;
            LatLng latLng = new LatLng(lttd, lgtd);
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                    .fromResource(getDraw(StringUtil.setNulltonullstr(data.list.get(i).tbType), StringUtil.setNulltonullstr(data.list.get(i).isWt)))).title(eventname));
            marker.setObject(data.list.get(i));
            marker.setSnippet("event");
        }

    }

    /**
     * Only markers with the snippet "event" are removed, so the centre marker stays.
     */
    private void clearMarkers() {
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (TextUtils.equals("event", marker.getSnippet())) {
                marker.remove();
            }
        }
        mapView.invalidate();

    }

    /**
     * Type "5" picks its icon from isWt: "1" and "2" choose their own icons, while "0" and any
     * other value keep the first one. Types "1" to "4" each have an icon, and any other type falls
     * back to the type "1" icon.
     */
    private int getDraw(String tbType, String isWt) {
        int i;
        if (TextUtils.equals("5", tbType)) {
            i = R.drawable.ic_map_hong;
            if (TextUtils.equals("0", isWt)) {
                i = R.drawable.ic_map_hong;
            } else if (TextUtils.equals("1", isWt)) {
                i = R.drawable.ic_map_huang;
            } else if (TextUtils.equals("2", isWt)) {
                i = R.drawable.ic_map_lv;
            }
        } else {
            switch (tbType) {
                case "1":
                    i = R.drawable.ic_map_2_w;
                    break;
                case "2":
                    i = R.drawable.ic_map_2_f;
                    break;
                case "3":
                    i = R.drawable.ic_map_2_y;
                    break;
                case "4":
                    i = R.drawable.ic_map_2_h;
                    break;
                default:
                    i = R.drawable.ic_map_2_w;
                    break;
            }
        }
        return i;
    }

    /**
     * Returning true consumes every marker click, so the map's default tap handling never runs.
     * Markers with any other snippet, such as the centre marker outside clear/ys mode, get no
     * reaction. An event tap animates the camera to the event, and that move ends with isHandMove
     * still true, so it also starts a nearby search at the event.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (TextUtils.equals("event", marker.getSnippet())) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        } else if (TextUtils.equals("centermarker", marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }

    /**
     * Never used, because getInfoWindow always returns a full view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Builds the whole info window. For event markers it fills a card from the marker's bean.
     * Tapping the content opens the detail screen chosen by tbType "1" to "5" (other types do
     * nothing), and tapping the navigation area opens an action sheet. Any other marker gets the
     * centre card. Tapping its name removes the event markers, shows progress and, in clear/ys
     * mode, queries events around the centre marker, with the last fix as the reference point.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view;
        if (TextUtils.equals("event", marker.getSnippet())) {
            view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_clear, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView time = (TextView) view.findViewById(R.id.time);
            TextView xh = (TextView) view.findViewById(R.id.xh);
            TextView xzqh = (TextView) view.findViewById(R.id.xzqh);
            TextView dis = (TextView) view.findViewById(R.id.dis);
            LinearLayout linContent = (LinearLayout) view.findViewById(R.id.lin_content);
            LinearLayout linDh = (LinearLayout) view.findViewById(R.id.lin_dh);
            // The cast holds because only drawEventPoints sets the "event" snippet, and it always
            // stores a ListBean as the marker's object.
            final NearHtkEventBean.ListBean nearAfEventBean = (NearHtkEventBean.ListBean) marker.getObject();
            name.setText(marker.getTitle());
            time.setText(StringUtil.setNulltostr(nearAfEventBean.wttime));
            xh.setText("序号：" + StringUtil.setNulltostr(nearAfEventBean.xh));
            xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.xzqhnm));
            dis.setText("距您约" + StringUtil.setNulltostr(nearAfEventBean.distaStr));
            linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointSelectActivity.this.context,
                                CheckQwDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        MapPointSelectActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointSelectActivity.this.context,
                                CheckAfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        MapPointSelectActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointSelectActivity.this.context,
                                CheckYgDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        MapPointSelectActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointSelectActivity.this.context,
                                CheckHfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        // Type "4" sends an empty checkType, while the other types pass the
                        // caller's.
                        intent.putExtra("checkType", "");
                        MapPointSelectActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointSelectActivity.this.context,
                                CheckXzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        MapPointSelectActivity.this.startActivity(intent);
                    }
                }
            });
            linDh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAction(marker, StringUtil.setNulltostr(nearAfEventBean.addr));
                }
            });
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.popwindow_centermark_clear, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Marker> m = aMap.getMapScreenMarkers();
                    for (int i = 0; i < m.size(); i++) {
                        // Here event markers are found by their object type, not by their snippet.
                        if(m.get(i).getObject() instanceof NearHtkEventBean.ListBean){
                            m.get(i).remove();
                        }
                    }
                    showProgress();
                    if (getIntent().hasExtra("clear")||getIntent().hasExtra("ys")) {
                        getPresenter().getNearAf("" + marker.getPosition().longitude, "" + marker.getPosition().latitude, start_logt + "", start_latt + "", checkType, "getNearAf");
                    }
                }
            });
        }

        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * Offers two routes from the last fix (start_latt, start_logt, start_address) to the marker.
     * Item 0 opens an external navigation app through MapUtil when MapUtil reports it installed,
     * and otherwise shows a toast. Item 1 opens RouteNaviActivity with NaviLatLng extras named
     * "start" and "end".
     */
    private void showAction(final Marker marker, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, marker.getPosition().latitude, marker.getPosition().longitude, endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Clears the list and starts a search. With ismy, row 0 becomes a synthetic POI at the point,
     * titled with title, and a 2 km nearby search follows. Without it, title is used as a keyword
     * and searchLatlonPoint is not read, so it may be null. The adapter is notified at once,
     * before the async results arrive, so the list shows only the synthetic row, or nothing, until
     * a callback fills it.
     */
    void getData(LatLonPoint searchLatlonPoint, String title, boolean ismy) {
        resultData.clear();
        if (ismy) {
            // This row has no city or district until onPoiSearched copies them from the first real
            // result.
            resultData.add(new PoiItem("ID", searchLatlonPoint, title, ""));
            doSearchQuery(searchLatlonPoint);
        } else {
            doSearchQuery(title);
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(LatLonPoint centerpoint) {
        // An empty keyword, type and city make this a pure area query inside a 2000 m circle
        // around centerpoint. The last SearchBound argument asks for results sorted by distance.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(this);
        poisearch.setBound(new PoiSearch.SearchBound(centerpoint, 2000, true));
        poisearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * The keyword query is limited to the region passed as the city argument and fetches the first
     * page of up to 20 results. Its listener appends the results, selects row 0 and copies it into
     * the pick. It then moves the camera there with isHandMove cleared, so no nearby search
     * replaces the list.
     */
    private void doSearchQuery(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "山东省");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // Only result code 1000 counts as success. Any other code shows a toast and leaves
                // the list that getData emptied.
                if (resultCode == 1000) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<PoiItem> poiItems = poiResult.getPois();
                        resultData.addAll(poiItems);
                        searchResultAdapter.setSelectedPosition(0);
                        searchResultAdapter.notifyDataSetChanged();
                        logt = resultData.get(0).getLatLonPoint().getLongitude() + "";
                        latt = resultData.get(0).getLatLonPoint().getLatitude() + "";
                        address = resultData.get(0).getCityName() + resultData.get(0).getAdName() + resultData.get(0).getSnippet();
                        xzqhcode = resultData.get(0).getCityName();
                        adcode = resultData.get(0).getAdCode();
                        LatLng curLatlng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        isHandMove = false;
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(curLatlng));
                    } else if (!resultData.isEmpty()) {
                        // a keyword search starts with an empty list, so there may be no item to fall back on
                        resultData.get(0).setCityName("");
                        resultData.get(0).setAdName("");
                        LatLng curLatlng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        logt = curLatlng.longitude + "";
                        latt = curLatlng.latitude + "";
                        address = curLatlng.longitude + "," + curLatlng.latitude;
                        xzqhcode = "";
                        adcode = "";
                    }
                } else {
                    UIUtils.showToast(context, "关键字搜索失败，错误");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poisearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        LogUtil.printE("code", "^^^^" + resultCode);
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                LogUtil.printE("code", "%%%%" + poiResult.getPois().size());
                List<PoiItem> poiItems = poiResult.getPois();
                // The coordinates are read before addAll, while row 0 is still the synthetic
                // point.
                LatLng curLatlng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                resultData.addAll(poiItems);
                resultData.get(0).setCityName(resultData.get(1).getCityName());
                resultData.get(0).setAdName(resultData.get(1).getAdName());
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.notifyDataSetChanged();
                logt = curLatlng.longitude + "";
                latt = curLatlng.latitude + "";
                address = resultData.get(1).getCityName() + resultData.get(1).getAdName() + resultData.get(1).getSnippet();
                xzqhcode = resultData.get(1).getCityName();
                adcode = resultData.get(1).getAdCode();
            } else {
                resultData.get(0).setCityName("");
                resultData.get(0).setAdName("");
                LatLng curLatlng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                logt = curLatlng.longitude + "";
                latt = curLatlng.latitude + "";
                address = curLatlng.longitude + "," + curLatlng.latitude;
                xzqhcode = "";
                adcode = "";
            }
        } else {
            UIUtils.showToast(context, "搜索失败，错误");
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * MapView needs each activity lifecycle call passed on to it, here and in onPause,
     * onSaveInstanceState and onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the map's state across recreation; onCreate passes the same bundle to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map and releases the location client, whose listener is this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        destroyLocation();
    }

    /**
     * The location button restarts the client with its one-shot option, so each press gives one
     * new fix through onLocationChanged. The map-type view toggles on its selected state: selected
     * means the normal map is showing, and a tap switches to satellite, swaps the background and
     * clears the selection.
     */
    @OnClick({R.id.locbtn, R.id.tv_maptype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locbtn:
                mlocationClient.startLocation();
                break;
            case R.id.tv_maptype:

                if (tvMaptype.isSelected()) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_pm));
                    tvMaptype.setSelected(false);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_wx));
                    tvMaptype.setSelected(true);
                }

                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Called by the centre card's event query and closed again by getResult and showError.
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Draws event markers only when status is "1" and a list is present, replacing the earlier
     * ones. An empty list shows a "nothing nearby" toast except the first time, which only clears
     * firstload. So an empty first query after the location fix stays silent, while a later empty
     * query from the centre card shows the toast.
     */
    @Override
    public void getResult(NearHtkEventBean data) {
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            if (data.list != null) {
                drawEventPoints(data);
                if (data.list.size() == 0) {
                    if (!firstload) {
                        showToast("附近未发现事件");
                    } else {
                        firstload = false;
                    }
                }
            }
        }
    }

    /**
     * An error only closes the progress dialog; the markers and the pick stay as they were.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }
}
