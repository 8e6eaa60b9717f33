// Stand-in for the pending camera future that a timed task waits on, written for this project.
package concurrent;

public interface PendingResult {
}
