// Stand-in for the Xiaomi MiPush SDK class com.xiaomi.mipush.sdk.MiPushCommandMessage,
// written for this project from how its own code calls it.
package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Result of a MiPush command such as "register", "set-alias" or "unset-alias".
 */
public class MiPushCommandMessage {

    private final String command;
    private final long resultCode;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, long resultCode, List<String> commandArguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.commandArguments = commandArguments == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(commandArguments));
    }

    public String getCommand() {
        return command;
    }

    /** 0 means success. */
    public long getResultCode() {
        return resultCode;
    }

    /** Never null; for "register" the first argument is the regId. */
    public List<String> getCommandArguments() {
        return commandArguments;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", resultCode=" + resultCode
                + ", arguments=" + commandArguments + "}";
    }
}
