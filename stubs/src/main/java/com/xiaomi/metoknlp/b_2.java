// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// its settings, read from the system property "metoknlp.server" (the base address of the real-IP service).
package com.xiaomi.metoknlp;

public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    /** Base address of the real-IP service; "" when none is set. */
    public String e() {
        return System.getProperty("metoknlp.server", "");
    }

    /** Whether discovery runs: only when the service's address is set. */
    public boolean f() {
        return !e().isEmpty();
    }
}
