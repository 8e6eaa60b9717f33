// Stand-in for the in-app purchase plug-in's pigeon InAppPurchaseCallbackApi, written for this
// project: the messenger it sends on, and the shared codec its companion hands out.
package billing;

import messaging.BinaryMessenger;
import messaging.Codec;

public class InAppPurchaseCallbackApi {
    public final BinaryMessenger binaryMessenger;

    public InAppPurchaseCallbackApi(BinaryMessenger messenger) {
        this.binaryMessenger = messenger;
    }

    /** The companion holding the API's codec. */
    public static final class Companion {
        private static final Codec CODEC = new Codec() {
        };

        private Companion() {
        }

        public static Object getCodec() {
            return CODEC;
        }
    }
}
