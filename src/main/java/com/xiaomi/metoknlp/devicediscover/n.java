/*
 * Drives one shared run through states held in d_2, from 0 to 4. a(Context) stores the context and
 * sets up a g with an h listener. Each call to c() moves one state on: it gathers device details
 * into e, starts m with the handler j_2, requests the realip path on a k task, and finally turns
 * e's result into a string and passes it to the context, which must implement a_2. The handler b
 * feeds results back through access$8600 and calls c() again, so each step runs after the previous
 * one reports.
 */
package com.xiaomi.metoknlp.devicediscover;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.xiaomi.metoknlp.a_2;
import com.xiaomi.metoknlp.b_2;

import java.util.ArrayList;
import java.util.HashMap;

public class n {
    private static String a;
    private static n i;
    private g c;
    private h f;
    k g;
    private Context h;
    Object b = new Object();
    int d_2 = 0;
    d e = new d();
    Handler j_2 = new b(this);

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static n a() {
        if (i == null) {
            i = new n();
        }
        return i;
    }

    /**
     * Package-level bridge that lets the handler b reach the private a(HashMap).
     */
    static void access$8600(n target, HashMap map) {
        target.a(map);
    }

    /**
     * Records the entry for j.c's key, drops the entry for j.b's key, and if any entries remain
     * hands their values to e and advances the steps; a null map leaves the state where it is. For
     * example, a three-entry map that holds j.b's key passes a list of two values to e.
     */
    private void a(HashMap map) {
        if (map != null) {
            String localKey = j.c(h);
            if (e != null && localKey != null) {
                e.g(localKey);
                if (map.containsKey(localKey)) {
                    e.h((String) map.get(localKey));
                }
            }
            String excludedKey = j.b(h);
            // Removal happens before the size check, so a map holding only that key stops the
            // steps here.
            if (excludedKey != null && map.containsKey(excludedKey)) {
                map.remove(excludedKey);
            }
            if (e != null && map.size() > 0) {
                e.a(new ArrayList(map.values()));
                c();
            }
        }
    }

    private void e() {
        m.a(h, j_2, 0);
    }

    private void f() {
        String detail = j.d(h);
        String secondValue = j.a(h, 2);
        String firstValue = j.a(h, 1);
        if (detail != null && secondValue != null && firstValue != null && e != null) {
            // Runs only when all three j values and e are present; otherwise e lacks this
            // information, but c() still advances past the step.
            e.a(Build.MODEL).b(com.xiaomi.metoknlp.a.d.b()).c(detail).f(secondValue).e(firstValue).a(f.a()).b(f.b());
        }
    }

    private void g() {
        c();
    }

    private void h() {
        if (d_2 == 4 && e != null) {
            // Acts only once the state has reached 4; the cast throws ClassCastException if the
            // context given to a(Context) does not implement a_2.
            String result = e.a().a().toString();
            ((a_2) h).a(result);
        }
    }

    private void i() {
        g = new k(this);
        // Reads the base address from b_2 into the static field a and appends the realip path to
        // build the request URL.
        a = b_2.a().e();
        String url = new StringBuffer(a).append("/api/v2/realip").toString();
        g.execute(new String[]{url});
    }

    /**
     * Must run before c(), because f(), e() and h() read the context stored here.
     */
    public void a(Context context) {
        h = context;
        f = new h(this);
        c = new g(context);
        c.b();
        c.a(f);
    }

    /**
     * Calls c() and then d() on the g and drops both references; after this, d() on n does nothing
     * because the field c is null.
     */
    public void b() {
        if (c != null) {
            c.c();
            c.d();
            c = null;
        }
        f = null;
    }

    // Moves the discovery one step forward: collect info, scan, fetch the real IP, report.
    void c() {
        // Does nothing unless b_2's f() is true. The state is changed before each step runs, so a
        // step that calls c() again moves to the next state rather than repeating. For example,
        // from state 1 g() calls c() at once, so one call goes from 1 through 2 to 3 and starts
        // the realip request.
        if (b_2.a().f()) {
            switch (d_2) {
                case 0:
                    d_2 = 1;
                    f();
                    if (e != null) {
                        e();
                    }
                    break;
                case 1:
                    d_2 = 2;
                    g();
                    break;
                case 2:
                    d_2 = 3;
                    i();
                    break;
                case 3:
                    {
                        d_2 = 4;
                        // Cancels and drops the k task from i() before h() sends the final result.
                        g.cancel(true);
                        g = null;
                        h();
                        break;
                    }
                // At state 4 and above nothing happens until the handler's message 1 resets d_2 to
                // 0.
                default:
                    break;
            }
        }
    }

    /**
     * Calls a() on the g only if a(Context) created one and b() has not cleared it.
     */
    public void d() {
        if (c != null) {
            c.a();
        }
    }
}
