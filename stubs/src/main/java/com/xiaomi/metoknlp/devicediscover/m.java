// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// scans the local network (the kernel's neighbour table, plus this device).
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

class m {
    /**
     * On a worker thread, collects IPv4 address -> hardware address of the devices on the local
     * network and sends the map to handler as message what.
     */
    static void a(final Context context, final Handler handler, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> devices = new HashMap<>();
                try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
                    reader.readLine();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String[] columns = line.trim().split("\\s+");
                        if (columns.length >= 4 && !"00:00:00:00:00:00".equals(columns[3])) {
                            devices.put(columns[0], columns[3]);
                        }
                    }
                } catch (IOException e) {
                    // no neighbour table readable: only this device is reported
                }
                String ip = j.c(context);
                String mac = j.e(context);
                if (ip != null && mac != null) {
                    devices.put(ip, mac);
                }
                handler.obtainMessage(what, devices).sendToTarget();
            }
        }).start();
    }
}
