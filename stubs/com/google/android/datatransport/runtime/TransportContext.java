// Stand-in for the Android data transport runtime's TransportContext, written for this project.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
