// Stand-in for the verification SDK's network callback, written for this project.
package com.dtf.face.network;

public interface APICallback {
    void onError(String code, String message, String type);

    void onSuccess(Object response);
}
