// Stand-in for a piece of the Xiaomi location SDK that devicediscover/n.java calls (SDK not available here):
// a finished discovery report.
package com.xiaomi.metoknlp.devicediscover;

import org.json.JSONObject;

class f {
    private final JSONObject report;

    f(JSONObject report) {
        this.report = report;
    }

    JSONObject a() {
        return report;
    }
}
