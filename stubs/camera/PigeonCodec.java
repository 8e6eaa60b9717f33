// Stand-in for the pigeon-generated message codecs of the camera and webview plug-ins (merged into
// one class that tells them apart by kind), written for this project.
package camera;

import messaging.Codec;

public class PigeonCodec implements Codec {
    private final int kind;

    public PigeonCodec(int kind) {
        this.kind = kind;
    }
}
