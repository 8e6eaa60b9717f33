// Stand-in for emoji2's load callback wrapper, written for this project: the callback to report to
// and the executor that is shut down when loading ends.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import logging.LogUtils;

public class FontLoadCallback {
    public final LogUtils callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LogUtils callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
