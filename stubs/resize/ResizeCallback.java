// Stand-in for Flutter's platform view resize callback, written for this project.
package resize;

public interface ResizeCallback {
}
