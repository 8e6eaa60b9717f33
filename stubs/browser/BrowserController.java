// Stand-in for an in-app browser's controller, written for this project.
package browser;

public interface BrowserController {
    void goBack();
}
