// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here).
package com.xiaomi.metoknlp;

/**
 * Implemented by the context given to devicediscover.n; it receives the finished discovery
 * report (JSON text).
 */
public interface a_2 {
    void a(String report);
}
