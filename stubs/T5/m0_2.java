// Stand-in for the camera plug-in's ResultCompat, written for this project: a failure reaches the
// reply as a base.Failure, a success as the value.
package T5;

import results.ResultFactory;

public final class m0_2 {
    private m0_2() {
    }

    public static void a(I_2 reply, Throwable throwable) {
        reply.invoke(ResultFactory.failure(throwable));
    }

    public static void b(Object value, I_2 reply) {
        reply.invoke(value);
    }
}
