// Stand-in for Play Billing's handle of a scheduled async task, written for this project.
package dispatching;

public class TaskHandle {
}
