// Stand-in for Google's data transport factory, written for this project.
package com.google.android.datatransport;

public interface TransportFactory {
    /** A transport for payloads of payloadType, turned into bytes by transformer. */
    Object getTransport(String name, Class<?> payloadType, Encoding encoding, Object transformer);
}
