// Stand-in for a Flutter plug-in's slot entry, written for this project: what a slot holds until
// it is released.
package slot;

public interface SlotEntry {
    void release();
}
