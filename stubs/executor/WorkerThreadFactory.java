// Stand-in for Glide's GlideExecutor thread factory, written for this project.
package executor;

public class WorkerThreadFactory {
    public final boolean preventNetworkOperations;

    public WorkerThreadFactory(boolean preventNetworkOperations) {
        this.preventNetworkOperations = preventNetworkOperations;
    }
}
