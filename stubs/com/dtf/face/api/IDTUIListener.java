// Stand-in for the verification SDK's UI customisation listener, written for this project: it may
// return a replacement for each alert text (empty keeps the text).
package com.dtf.face.api;

public interface IDTUIListener {
    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertOKButton(String text);
}
