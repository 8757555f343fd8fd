/*
 * Routes messages back into its owner n, holding the owner's lock b while it handles each one. A
 * what of 0 passes a map to the owner, 1 resets the owner's step counter, cancels any running k
 * task and restarts the steps, and 3 hands an optional string to the owner's e and then advances
 * one step. Other values are ignored.
 */
package com.xiaomi.metoknlp.devicediscover;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

class b extends Handler {
    final n a;

    b(n owner) {
        super();
        a = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // Holding a.b keeps the handling of one message from overlapping other code that locks the
        // same object, since the cases change the owner's shared fields.
        synchronized (a.b) {
            switch (message.what) {
                case 0:
                    {
                        // The sender must put a HashMap in obj; any other type throws
                        // ClassCastException here.
                        HashMap obj = (HashMap) message.obj;
                        n.access$8600(a, obj);
                        break;
                    }
                case 1:
                    {
                        // restart the discovery cycle and drop any pending request
                        a.d_2 = 0;
                        if (a.g != null) {
                            a.g.cancel(true);
                        }
                        a.c();
                        break;
                    }
                case 3:
                    if (message.obj != null) {
                        String obj = (String) message.obj;
                        if (a.e != null) {
                            a.e.d(obj);
                        }
                    }
                    // Advances even when obj or e is null, so a missing value does not stall the
                    // steps.
                    a.c();
                    break;
                default:
                    break;
            }
            return;
        }
    }
}
