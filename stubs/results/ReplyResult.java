// Stand-in for a plug-in's method result that answers on the main thread, written for this project.
package results;

public interface ReplyResult {
    void error(String code, String message, Object details);
}
