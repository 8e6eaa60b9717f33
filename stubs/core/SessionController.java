// Stand-in for CameraX's CaptureSession, written for this project: its lock, state, surfaces,
// stream use cases and opener, and the helpers that turn output specs into configurations.
package core;

import android.view.Surface;

import camera.impl.OutputSpec;

import compat.OutputConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionController {
    /** The session states, in ordinal order. */
    public enum State {
        UNINITIALIZED, INITIALIZED, RELEASED, GET_SURFACE, OPENED, CLOSED, RELEASING, OPENING
    }

    public final Object lock = new Object();
    public State state = State.UNINITIALIZED;
    public final Map surfaceMap = new HashMap();
    public final List deferredSurfaces;
    public final Map streamUseCases = new HashMap();
    public final SessionOpener sessionOpener;
    public final boolean useOutputConfigApi;
    public Object stateCallback;
    public Object requestConfig;

    public SessionController(SessionOpener sessionOpener, List deferredSurfaces, boolean useOutputConfigApi) {
        this.sessionOpener = sessionOpener;
        this.deferredSurfaces = deferredSurfaces;
        this.useOutputConfigApi = useOutputConfigApi;
    }

    public void setState(int ordinal) {
        state = State.values()[ordinal];
    }

    public OutputConfig createOutputConfig(OutputSpec spec, Map surfaces, String physicalCameraId) {
        return new OutputConfig((Surface) surfaces.get(spec.surface), physicalCameraId);
    }

    /** The output specs that the output-configuration path matches. */
    public static List collectOutputSurfaces(List outputSpecs) {
        return new ArrayList(outputSpecs);
    }

    /** A configuration for each spec whose surface has been resolved. */
    public static Map matchOutputConfigs(List outputSpecs, Map surfaces) {
        Map matched = new HashMap();
        for (Object item : outputSpecs) {
            OutputSpec spec = (OutputSpec) item;
            if (surfaces.containsKey(spec.surface)) {
                matched.put(spec, new OutputConfig((Surface) surfaces.get(spec.surface), null));
            }
        }
        return matched;
    }

    /** The platform side of each configuration: here, its surface. */
    public static ArrayList toOutputConfigurations(List configs) {
        ArrayList outputs = new ArrayList();
        for (Object config : configs) {
            // Surfaces are collected where CameraX unwraps each compat object into a platform
            // OutputConfiguration.
            outputs.add(((OutputConfig) config).surface);
        }
        return outputs;
    }
}
