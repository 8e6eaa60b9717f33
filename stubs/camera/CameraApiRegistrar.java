// Stand-in for the camera_android_camerax plug-in's pigeon proxy API registrar, written for this
// project.
package camera;

import messaging.Codec;

public abstract class CameraApiRegistrar {
    public abstract Codec getCodec();
}
