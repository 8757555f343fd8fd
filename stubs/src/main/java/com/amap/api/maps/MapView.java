// Stands in for AMap (a map renderer, GPS device and map server): the map view, a real
// FrameLayout holding an AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;

/**
 * Draws no tiles; shows an open info window as a child view, and turns taps, drags, flings, long
 * presses and double taps into the map's listeners.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final GestureDetector gestures;
    private boolean laidOut;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (map.gestureListener != null) {
                    map.gestureListener.onDown(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                map.onDrag(distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (map.gestureListener != null) {
                    map.gestureListener.onFling(velocityX, velocityY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.gestureListener != null) {
                    map.gestureListener.onLongPress(e.getX(), e.getY());
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.gestureListener != null) {
                    map.gestureListener.onDoubleTap(e.getX(), e.getY());
                }
                CameraPosition camera = map.getCameraPosition();
                map.moveCamera(CameraUpdateFactory.zoomTo(camera.zoom + 1));
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls are accepted and ignored in this stub, whereas AMap's MapView uses
     * them to create, resume, pause and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Nothing more is reported to the screen's listeners once it is destroyed. */
    public void onDestroy() {
        map.handler.removeCallbacksAndMessages(null);
        map.showInfoWindow(null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The loaded callback fires once, posted after the first layout, since no tiles are
        // fetched here; AMap reports it when its map has finished loading.
        if (!laidOut) {
            laidOut = true;
            map.handler.post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (map.gestureListener != null) {
                map.gestureListener.onUp(event.getX(), event.getY());
            }
            map.onGestureEnd();
        }
        return true;
    }
}
