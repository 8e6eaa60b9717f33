// Stand-in for AndroidX media's AudioAttributesImpl, written for this project.
package androidx.media;

public interface AudioAttributesImpl {
}
