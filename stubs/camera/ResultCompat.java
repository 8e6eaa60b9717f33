// Stand-in for the camera plug-in's ResultCompat, written for this project: a failure reaches the
// reply as a base.Failure, a success as the value.
package camera;

import results.ResultFactory;

public final class ResultCompat {
    private ResultCompat() {
    }

    public static void failure(PigeonReply reply, Throwable throwable) {
        reply.invoke(ResultFactory.failure(throwable));
    }

    public static void success(Object value, PigeonReply reply) {
        reply.invoke(value);
    }
}
