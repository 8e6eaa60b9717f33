// Stand-in for kotlinx.coroutines' LimitedDispatcher, written for this project: a queue of tasks that
// a scheduler runs a batch at a time.
package dispatching;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BoundedDispatcher {
    public interface Scheduler {
        void dispatch(BoundedDispatcher dispatcher, Runnable task);
    }

    public final Scheduler scheduler;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable nextTask() {
        return queue.poll();
    }
}
