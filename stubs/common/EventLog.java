// Stand-in for Alipay's SDK event log, written for this project: events go to the log.
package common;

import android.util.Log;

import bizctx.BizContext;

public final class EventLog {
    private EventLog() {
    }

    public static void record(BizContext context, String category, String name, String detail) {
        Log.i("EventLog", category + "," + name + "," + detail);
    }
}
