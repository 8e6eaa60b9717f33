// Stand-in for kotlinx.coroutines' Flow, written for this project: collecting it into a collector.
package G6;

import kotlin.coroutines.Continuation;

public interface d_2 {
    Object x(e_2 collector, Continuation continuation);
}
