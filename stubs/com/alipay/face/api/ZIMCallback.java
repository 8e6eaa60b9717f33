// Stand-in for the Alipay face SDK's ZIMCallback, written for this project.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
