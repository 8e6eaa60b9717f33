// Stand-in for Google's datatransport TransportScheduleCallback, written for this project.
package com.google.android.datatransport;

/**
 * Lacks the library's onSchedule(Exception) method.
 */
public interface TransportScheduleCallback {
}
