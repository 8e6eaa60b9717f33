// Stand-in for Glide's resource decoder registry entry, written for this project: the data class
// a decoder accepts and the resource class it produces.
package app.adapter;

public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
