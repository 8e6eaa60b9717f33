// Stand-in for a library task that waits for a message to run, written for this project.
package tasks;

public interface PendingTask {
    void perform();
}
