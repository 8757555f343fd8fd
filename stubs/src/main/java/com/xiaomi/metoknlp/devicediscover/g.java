// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// watches connectivity and tells its h when a network is up.
package com.xiaomi.metoknlp.devicediscover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class g extends BroadcastReceiver {
    private final Context context;
    private h listener;
    private boolean registered;

    g(Context context) {
        this.context = context;
    }

    /** Starts watching. */
    void b() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    void a(h listener) {
        this.listener = listener;
    }

    /** Stops watching. */
    void c() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    void d() {
        listener = null;
    }

    /** Checks now: the listener hears of a network that is up. */
    void a() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected() && listener != null) {
            listener.c();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a();
    }
}
