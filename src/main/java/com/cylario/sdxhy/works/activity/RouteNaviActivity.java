/*
 * Reads two NaviLatLng extras, draws a start marker, an end marker and a straight polyline between
 * them on the AMap, writes the straight-line distance in kilometres or metres, and centres the
 * camera on the midpoint. Each lifecycle callback is forwarded to the MapView. showRoute runs
 * once, from onCreate, after the MapView's own onCreate.
 */
package com.cylario.sdxhy.works.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.widget.XHeader;

/**
 * In-app navigation to a point: the "start" and "end" NaviLatLng extras are shown on the map as
 * start and end markers joined by a straight line, with the straight-line distance between them.
 */
public class RouteNaviActivity extends BasePresentActivity {

    private XHeader xheader;
    private MapView mapView;
    private TextView tvRouteDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_navi_map);
        xheader = (XHeader) findViewById(R.id.xheader);
        mapView = (MapView) findViewById(R.id.route_map);
        tvRouteDistance = (TextView) findViewById(R.id.tv_route_distance);
        // The MapView must receive onCreate before getMap.
        mapView.onCreate(savedInstanceState);
        xheader.setTitle("导航");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        showRoute();
    }

    private void showRoute() {
        // Callers must put both extras, because the coordinates are read without a null check.
        NaviLatLng start = getIntent().getParcelableExtra("start");
        NaviLatLng end = getIntent().getParcelableExtra("end");
        LatLng startLatLng = new LatLng(start.getLatitude(), start.getLongitude());
        LatLng endLatLng = new LatLng(end.getLatitude(), end.getLongitude());
        AMap aMap = mapView.getMap();
        aMap.addMarker(new MarkerOptions().position(startLatLng).title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(endLatLng).title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        aMap.addPolyline(new PolylineOptions().add(startLatLng, endLatLng).width(10)
                .color(getResources().getColor(R.color.chart)));

        // calculateLineDistance returns metres. For example, 1234.5 gives "1.23公里", while 850.7
        // gives "850米" because the int cast truncates.
        float meters = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        if (meters >= 1000) {
            tvRouteDistance.setText(String.format("直线距离：%.2f公里", meters / 1000));
        } else {
            tvRouteDistance.setText(String.format("直线距离：%d米", (int) meters));
        }
        // Centres on the midpoint, zoomed so that about 600 pixels span the distance.
        LatLng middle = new LatLng((start.getLatitude() + end.getLatitude()) / 2,
                (start.getLongitude() + end.getLongitude()) / 2);
        // For 2000 m: 156543.0 × 600 / 2000 = 46962.9, and log2 of that is about 15.52. Distances
        // under one metre take 17 directly, so the division by a near-zero distance is never made.
        float zoom = meters < 1 ? 17 : (float) (Math.log(156543.0 * 600 / meters) / Math.log(2));
        // The zoom is clamped to 3..17. For 500 km the formula gives log2(187.85), about 7.55,
        // which is kept.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(middle, Math.max(3, Math.min(17, zoom))));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map's own state is saved with the activity's.
        mapView.onSaveInstanceState(outState);
    }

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
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own onDestroy.
        mapView.onDestroy();
        super.onDestroy();
    }
}
