// Stand-in for the Huawei HMS SDK class com.huawei.hms.common.ApiException,
// written for this project from how its own code calls it.
package com.huawei.hms.common;

/**
 * Failure of an HMS call, with a status code.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
