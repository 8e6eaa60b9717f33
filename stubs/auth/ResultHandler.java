// Stand-in for Alipay's auth result handler, written for this project.
package auth;

public interface ResultHandler {
    void onResult(String result);
}
