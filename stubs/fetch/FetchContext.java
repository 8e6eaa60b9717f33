// Stand-in for the context a library passes along with a cached identifier lookup, written for this
// project.
package fetch;

public class FetchContext {
}
