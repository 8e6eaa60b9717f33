// Stand-in for the verification SDK's event recorder, written for this project: events go to the
// log.
package com.dtf.face.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Shared singleton that writes events to the Android log at info level and exceptions at warning
 * level.
 */
public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public void recordEvent(int level, String event, String... keysAndValues) {
        Log.i("RecordService", level + " " + event + " " + Arrays.toString(keysAndValues));
    }

    public void recordException(Throwable throwable) {
        Log.w("RecordService", "exception", throwable);
    }
}
