// Stand-in for the Android data transport runtime's SynchronizationGuard, written for this project:
// only the critical-section callback its callers implement.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection {
        Object execute();
    }
}
