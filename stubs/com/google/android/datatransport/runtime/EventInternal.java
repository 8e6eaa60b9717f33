// Stand-in for Google's datatransport EventInternal, written for this project.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
