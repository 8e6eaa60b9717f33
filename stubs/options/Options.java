// Stand-in for Glide's Options, written for this project: the options of one load. Nothing is
// set on it, so every option reads as its default.
package options;

public final class Options {
    public Object get(Option option) {
        return option.defaultValue;
    }
}
