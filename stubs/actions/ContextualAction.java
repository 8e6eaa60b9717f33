// Stand-in for appcompat's action mode, written for this project.
package actions;

public interface ContextualAction {
    void finish();
}
