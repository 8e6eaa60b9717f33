// Stand-in for the verification SDK's event recorder, written for this project: events go to the
// log.
package com.dtf.face.log;

import android.util.Log;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("RecordService", "exception", throwable);
    }
}
