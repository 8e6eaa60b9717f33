// Stand-in for Flutter's MethodChannel, written for this project, over the messenger stand-in. A
// reply travels as the standard method codec's envelope would: a one-element list for success,
// [code, message, details] for an error, and null for not implemented.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import messaging.BinaryMessenger;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> {
                    Result result = replyingResult(reply);
                    try {
                        // The message is cast, not decoded; Flutter decodes the MethodCall from a
                        // ByteBuffer with the channel's codec.
                        handler.onMethodCall((MethodCall) message, result);
                    } catch (RuntimeException e) {
                        // As the engine does: a handler that throws answers with an error.
                        result.error("error", e.getMessage(), android.util.Log.getStackTraceString(e));
                    }
                });
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Sends the MethodCall object itself; Flutter first encodes it into a ByteBuffer with the
        // codec.
        messenger.send(name, new MethodCall(method, arguments),
                callback == null ? null : envelope -> deliver(envelope, callback));
    }

    /** A Result that answers through reply with the envelope described above. */
    public static Result replyingResult(BinaryMessenger.Reply reply) {
        return new Result() {
            @Override
            public void success(Object result) {
                if (reply != null) {
                    reply.reply(Collections.singletonList(result));
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                if (reply != null) {
                    reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
                }
            }

            @Override
            public void notImplemented() {
                if (reply != null) {
                    reply.reply(null);
                }
            }
        };
    }

    /** Hands an envelope to a Result: the reverse of replyingResult. */
    public static void deliver(Object envelope, Result result) {
        // Any non-list counts as not implemented here; Flutter so treats only a null reply.
        if (!(envelope instanceof List)) {
            result.notImplemented();
            return;
        }
        List<?> list = (List<?>) envelope;
        if (list.size() == 1) {
            result.success(list.get(0));
        } else {
            result.error((String) list.get(0), (String) list.get(1), list.get(2));
        }
    }
}
