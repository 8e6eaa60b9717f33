// Stand-in for a library's shared worker singleton, written for this project.
package shared;

public class BasicWorker {
    public static BasicWorker instance;
}
