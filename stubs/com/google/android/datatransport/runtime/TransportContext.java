// Stand-in for Google's datatransport TransportContext, written for this project.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
