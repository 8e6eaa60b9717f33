// Stand-in for the Alipay face SDK's ZIMResponse, written for this project: a result code and its
// reason.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
