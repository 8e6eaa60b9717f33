// Stand-in for the verification SDK's validate callback, written for this project.
package ocrverify;

public interface ValidateCallback {
    void onSuccess();

    void onValidateFail(String code, String message, String data);

    void onServerError(String code, String message);

    void onError(String code, String message);
}
