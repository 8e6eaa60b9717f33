// Stand-in for CameraX's Config.Option, written for this project: a named key of an options bundle.
package camera.impl;

public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }
}
