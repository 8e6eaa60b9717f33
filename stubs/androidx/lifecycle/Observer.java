// Stand-in for AndroidX's lifecycle Observer, written for this project.
package androidx.lifecycle;

public interface Observer {
}
