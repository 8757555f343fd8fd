// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// the discovery record n fills step by step.
package com.xiaomi.metoknlp.devicediscover;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

class d {
    private final JSONObject fields = new JSONObject();

    /** Device model. */
    d a(String model) {
        return put("model", model);
    }

    /** Android version. */
    d b(String version) {
        return put("version", version);
    }

    /** Wi-Fi network name. */
    d c(String ssid) {
        return put("ssid", ssid);
    }

    /** First DNS server. */
    d e(String dns1) {
        return put("dns1", dns1);
    }

    /** Second DNS server. */
    d f(String dns2) {
        return put("dns2", dns2);
    }

    /** Network changes seen. */
    d a(int changes) {
        return put("changes", changes);
    }

    /** Time of the last network change, ms. */
    d b(long time) {
        return put("changeTime", time);
    }

    /** This device's address on the local network. */
    void g(String ip) {
        put("ip", ip);
    }

    /** This device's hardware address. */
    void h(String mac) {
        put("mac", mac);
    }

    /** Hardware addresses of the other devices found on the local network. */
    void a(List neighbours) {
        put("neighbours", new JSONArray(neighbours));
    }

    /** Public address the real-IP service saw. */
    void d(String realIp) {
        put("realip", realIp);
    }

    /** The report so far. */
    f a() {
        try {
            return new f(new JSONObject(fields.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private d put(String key, Object value) {
        try {
            fields.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
