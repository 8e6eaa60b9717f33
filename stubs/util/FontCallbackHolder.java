// Stand-in for a library's holder of a font callback, written for this project.
package util;

import fonts.FontCallback;

public class FontCallbackHolder {
    public FontCallback callback;
}
