// Stand-in for AndroidX's Supplier, written for this project.
package util;

public interface ValueSupplier {
    Object get();
}
