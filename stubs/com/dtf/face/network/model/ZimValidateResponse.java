// Stand-in for the verification SDK's validate response, written for this project: the fields
// fastjson fills from the server's data.
package com.dtf.face.network.model;

public class ZimValidateResponse {
    public String retCodeSub;
    public String retMessageSub;
    public String validationRetCode;

    /** The stand-in's fields come as parsed, so there is nothing to fix up. */
    public void fixParams() {
    }
}
