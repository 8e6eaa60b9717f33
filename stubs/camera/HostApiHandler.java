// Stand-in for the FallbackStrategy channel handlers of the camera_android_camerax plug-in, written
// for this project: the operation is passed to the API and its answer comes back as pigeon's
// one-element success list.
package camera;

import java.util.Collections;
import java.util.List;

import messaging.BinaryMessenger;

public class HostApiHandler implements BinaryMessenger.MessageHandler {
    private final CameraFallbackApi api;
    private final int operation;

    public HostApiHandler(CameraFallbackApi api, int operation) {
        this.api = api;
        this.operation = operation;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.Reply reply) {
        // API exceptions propagate; pigeon's handlers reply with a wrapped error instead.
        reply.reply(Collections.singletonList(api.handle(operation, (List<?>) message)));
    }
}
