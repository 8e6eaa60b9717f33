// Stand-in for Google's datatransport DefaultScheduler, written for this project. No transport
// backend, event store or upload scheduler exists here, so a scheduled event is not sent anywhere.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stores nothing and never calls the callback, unlike the library, which persists events and
 * reports through onSchedule.
 */
public class DefaultScheduler {
    /** The scheduler's posted work for one event. */
    public static void scheduleEvent(DefaultScheduler scheduler, TransportContext context, TransportScheduleCallback callback, EventInternal event) {
    }

    /** The body of the critical section that stores an event and schedules its upload. */
    public static Object persistEvent(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        return null;
    }
}
