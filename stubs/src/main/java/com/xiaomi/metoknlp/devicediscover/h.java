// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// hears network changes from g and restarts n's discovery cycle.
package com.xiaomi.metoknlp.devicediscover;

class h {
    private final n owner;
    private int changes;
    private long lastChange;

    h(n owner) {
        this.owner = owner;
    }

    /** Network changes seen. */
    int a() {
        return changes;
    }

    /** Time of the last network change, ms. */
    long b() {
        return lastChange;
    }

    /** A network came up: count it and restart the cycle (message 1 of n's handler). */
    void c() {
        changes++;
        lastChange = System.currentTimeMillis();
        owner.j_2.sendEmptyMessage(1);
    }
}
