// Stand-in for the Android data transport runtime's Uploader, written for this project: the two
// critical-section bodies that record failed events and dropped-event counts in its store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Uploader {
    public final List<Object> failedEvents = new ArrayList<>();
    public final Map<Object, Object> droppedEventCounts = new HashMap<>();

    /** Records the events as failed; a critical section with no result. */
    public static Object recordFailedEvents(Uploader uploader, Iterable events) {
        for (Object event : events) {
            uploader.failedEvents.add(event);
        }
        return null;
    }

    /** Records the dropped-event counts; a critical section with no result. */
    public static Object recordDroppedEventCounts(Uploader uploader, HashMap counts) {
        uploader.droppedEventCounts.putAll(counts);
        return null;
    }
}
