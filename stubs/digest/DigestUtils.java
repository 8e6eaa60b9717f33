// Stand-in for Alipay's result digest generator, written for this project: a fresh random 32-digit
// hex digest on each call.
package digest;

import java.util.UUID;

public final class DigestUtils {
    private DigestUtils() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
