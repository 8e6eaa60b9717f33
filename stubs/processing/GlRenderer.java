// Stand-in for CameraX's GlRenderer, written for this project: its initialized flag, GL thread,
// input format and output configuration. There is no GL program here to rebuild.
package processing;

import gl.InputFormat;

import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public Object outputConfig;

    public void reinitialize(Object outputConfig) {
    }
}
