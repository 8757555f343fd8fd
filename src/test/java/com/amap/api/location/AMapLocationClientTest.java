/*
 * Feeds GPS fixes to the framework LocationManager through Robolectric's shadow and checks what
 * AMapLocationClient's listener hears. One fix is heard when location starts and a second after
 * one 2000 ms interval. The fix set between the two is the one the second callback reports, so the
 * client reads the latest position each time.
 */
package com.amap.api.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A position set on the framework's LocationManager reaches the AMap stand-in's listener, and moves with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AMapLocationClientTest {
    @Test
    public void fixesSetByTheTestReachTheListenerEveryInterval() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final List<AMapLocation> heard = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                heard.add(location);
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        // idleFor below advances the clock by exactly this interval to get the second callback.
        option.setInterval(2000L);
        client.setLocationOption(option);

        // Set before startLocation so a position is there to report at once.
        shadowOf(manager).simulateLocation(gpsFix(36.6616, 117.0215));
        client.startLocation();
        // Runs what startLocation posted, giving heard its first entry.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(gpsFix(36.6620, 117.0230));
        // One interval of looper time gives exactly one more callback, for the two the test
        // expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(2, heard.size());
        AMapLocation first = heard.get(0);
        assertEquals(0, first.getErrorCode());
        // The test expects location type 1 and accuracy status 1 for a fix like gpsFix's, 5 m from
        // 8 satellites.
        assertEquals(1, first.getLocationType());
        assertEquals(1, first.getGpsAccuracyStatus());
        assertEquals("济南市", first.getCity());
        assertEquals(36.6616, first.getLatitude(), 1e-9);
        // The second callback carries the second fix's longitude, 117.0230, not the first's
        // 117.0215.
        assertEquals(117.0230, heard.get(1).getLongitude(), 1e-9);
    }

    private static Location gpsFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        // The satellite count travels in the extras bundle under the key "satellites".
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        return fix;
    }
}
