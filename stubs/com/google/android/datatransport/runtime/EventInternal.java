// Stand-in for the Android data transport runtime's EventInternal, written for this project.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
