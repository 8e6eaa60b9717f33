/*
 * Builds a mutable option set for a camera use case. The int constructor chooses a setup by mode,
 * the second constructor adopts a given option set as a stream-sharing config, and create copies
 * every option of an existing set through DispatchingCallback kind 0. buildConfig and
 * createWrapper wrap the current options as ReadOnlyOptions, and setCaptureOption adds required
 * capture-request entries. Every entry point works on the single config field.
 */
package app.camera;

import camera.internal.CameraRuntime;
import camera.internal.ConfigSource;

import app.camera2.CaptureKind;
import app.camera2.ConfigOption;
import app.camera2.EditableOptions;
import app.camera2.OptionPriority;
import app.camera2.OptionSet;
import app.camera2.ReadOnlyOptions;
import app.camera2.SettingsBuilder;
import app.camera2.UseCaseSettings;

import options.TargetOptions;

import sharing.SharedStream;
import sharing.SharedStreamConfig;

import options.CaptureOptions;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class UseCaseConfigBuilder implements ConfigSource, SettingsBuilder {
    /**
     * The mode picks the setup in the int constructor. Every value of it leads getMutableConfig to
     * the same options.
     */
    public final int mode;
    public final EditableOptions config;

    public UseCaseConfigBuilder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Mode 1 targets CameraRuntime and gives it a unique target name.
                EditableOptions targetClassProvider = EditableOptions.create();
                this.config = targetClassProvider;
                Class oldTargetClass = (Class) targetClassProvider.retrieveOption(TargetOptions.TARGET_CLASS, null);
                // A target class already set to anything other than CameraRuntime throws
                // IllegalArgumentException; a missing or matching class passes.
                if (oldTargetClass != null && !oldTargetClass.equals(CameraRuntime.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + oldTargetClass);
                }
                targetClassProvider.insertOption(TargetOptions.TARGET_CLASS, CameraRuntime.class);
                ConfigOption targetNameOptional = TargetOptions.TARGET_NAME;
                // A target name that is already present is kept; otherwise the name is the
                // canonical class name, a hyphen and a random UUID.
                if (targetClassProvider.retrieveOption(targetNameOptional, null) == null) {
                    targetClassProvider.insertOption(targetNameOptional, CameraRuntime.class.getCanonicalName() + "-" + UUID.randomUUID());
                    return;
                }
                return;
            case 2:
            // Modes 0 and 2, and any value without a case, start from empty options; create relies
            // on this through mode 0.
            default:
                this.config = EditableOptions.create();
                return;
            case 3:
                this.config = EditableOptions.create();
                return;
        }
    }

    /**
     * Modifies the passed options in place. It rejects a target class other than SharedStream,
     * then sets the STREAM_SHARING capture kind and the SharedStream target class, and adds a
     * UUID-based target name only when none is present.
     */
    public UseCaseConfigBuilder(EditableOptions config) {
        this.mode = 2;
        this.config = config;
        Class oldTargetClass = (Class) config.retrieveOption(TargetOptions.TARGET_CLASS, null);
        if (oldTargetClass != null && !oldTargetClass.equals(SharedStream.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + oldTargetClass);
        }
        config.insertOption(UseCaseSettings.CAPTURE_KIND, CaptureKind.STREAM_SHARING);
        config.insertOption(TargetOptions.TARGET_CLASS, SharedStream.class);
        ConfigOption targetNameOptional = TargetOptions.TARGET_NAME;
        if (config.retrieveOption(targetNameOptional, null) == null) {
            config.insertOption(targetNameOptional, SharedStream.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public static UseCaseConfigBuilder create(OptionSet upstreamConfig) {
        UseCaseConfigBuilder builder = new UseCaseConfigBuilder(0);
        // The callback copies each option of upstreamConfig into the new builder's options, so the
        // builder starts as a full copy of the upstream set.
        upstreamConfig.forEachOption(new DispatchingCallback(0, builder, upstreamConfig));
        return builder;
    }

    @Override
    public EditableOptions getMutableConfig() {
        switch (this.mode) {
            case 0:
                return this.config;
            case 2:
                return this.config;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseSettings buildConfig() {
        return new SharedStreamConfig(ReadOnlyOptions.from(this.config));
    }

    public ConfigWrapper createWrapper() {
        return new ConfigWrapper(ReadOnlyOptions.from(this.config));
    }

    public void setCaptureOption(CaptureRequest.Key<?> optionKey, Object value) {
        // The key is turned into a config option by CaptureOptions.forKey and inserted with
        // REQUIRED priority.
        this.config.insertOptionWithPriority(CaptureOptions.forKey(optionKey), OptionPriority.REQUIRED, value);
    }
}
