// Stand-in for a library's merged function lambdas, told apart by index, written for this project.
package webview;

public class IndexedFunction {
    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
