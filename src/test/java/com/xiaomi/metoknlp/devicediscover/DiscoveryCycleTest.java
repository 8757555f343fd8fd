/*
 * Runs the discovery cycle of class n against a local HTTP server and checks the JSON report it
 * hands back. The server answers /api/v2/realip with a fixed address and is reached through the
 * metoknlp.server system property. A faked Wi-Fi connection supplies the IP and MAC. The test
 * calls n.a(), then a(context) and d(), and polls until ReportContext holds a string, finally
 * calling b(). The report must carry the server's answer as realip and the Wi-Fi MAC as mac.
 */
package com.xiaomi.metoknlp.devicediscover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.xiaomi.metoknlp.a_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** n's discovery cycle (first-commit n.java and b.java over the stand-ins) runs to its report. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryCycleTest {
    /**
     * Implements a_2 so the code under test can hand its report back through a(String). report
     * stays null until that call, and the polling loop waits on exactly that.
     */
    static class ReportContext extends ContextWrapper implements a_2 {
        String report;

        ReportContext(Context base) {
            super(base);
        }

        @Override
        public void a(String report) {
            this.report = report;
        }
    }

    private HttpServer server;

    @After
    public void tearDown() {
        // The property is cleared and the server stopped at once, so neither outlives the test.
        System.clearProperty("metoknlp.server");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void cycleReportsTheRealIp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v2/realip", exchange -> {
            byte[] body = "203.0.113.7".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("metoknlp.server", "http://127.0.0.1:" + server.getAddress().getPort());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
        WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(manager).setConnectionInfo(wifi);

        ReportContext context = new ReportContext(RuntimeEnvironment.getApplication());
        n discovery = n.a();
        discovery.a(context);
        discovery.d();
        // Polls at most 100 times 50 ms, about five seconds. Sleeping lets background threads
        // progress, and idling runs whatever they post to the main looper.
        for (int i = 0; i < 100 && context.report == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(context.report);
        // The report must be a JSON object string, or this line throws.
        JSONObject report = new JSONObject(context.report);
        assertEquals("203.0.113.7", report.getString("realip"));
        assertEquals("aa:bb:cc:dd:ee:ff", report.getString("mac"));
        discovery.b();
    }
}
