// Stand-in for the in-app purchase plug-in's pigeon InAppPurchaseCallbackApi, written for this
// project: the messenger it sends on (a), and the shared codec its companion (b) hands out.
package W5;

import messaging.BinaryMessenger;
import messaging.Codec;

public class f_2 {
    public final BinaryMessenger a;

    public f_2(BinaryMessenger messenger) {
        this.a = messenger;
    }

    /** The companion holding the API's codec. */
    public static final class b {
        private static final Codec CODEC = new Codec() {
        };

        private b() {
        }

        public static Object b() {
            return CODEC;
        }
    }
}
