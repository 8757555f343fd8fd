// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// reads the Wi-Fi connection; each value is null when there is none.
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

class j {
    /** This device's IPv4 address on the Wi-Fi network. */
    static String c(Context context) {
        WifiInfo info = wifi(context) == null ? null : wifi(context).getConnectionInfo();
        return info == null ? null : ip(info.getIpAddress());
    }

    /** The gateway's IPv4 address. */
    static String b(Context context) {
        DhcpInfo dhcp = wifi(context) == null ? null : wifi(context).getDhcpInfo();
        return dhcp == null ? null : ip(dhcp.gateway);
    }

    /** The Wi-Fi network's name. */
    static String d(Context context) {
        WifiInfo info = wifi(context) == null ? null : wifi(context).getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    /** DNS server 1 or 2. */
    static String a(Context context, int which) {
        DhcpInfo dhcp = wifi(context) == null ? null : wifi(context).getDhcpInfo();
        return dhcp == null ? null : ip(which == 1 ? dhcp.dns1 : dhcp.dns2);
    }

    /** This device's hardware address on Wi-Fi. */
    static String e(Context context) {
        WifiInfo info = wifi(context) == null ? null : wifi(context).getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    private static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** An address as the framework packs it (first byte lowest), or null for 0. */
    private static String ip(int address) {
        if (address == 0) {
            return null;
        }
        return (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
    }
}
