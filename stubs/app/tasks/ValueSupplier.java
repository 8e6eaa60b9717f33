// Stand-in for a library value supplier, written for this project.
package app.tasks;

public interface ValueSupplier {
    Object get();
}
