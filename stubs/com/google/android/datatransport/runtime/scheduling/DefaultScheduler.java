// Stand-in for the Android data transport runtime's DefaultScheduler, written for this project.
// There is no event store or upload scheduler here, so its critical section has nothing to record.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    /** The body of the critical section that stores an event and schedules its upload. */
    public static Object a(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        return null;
    }
}
