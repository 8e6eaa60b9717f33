// Stand-in for a kotlinx.coroutines flow collector wrapper, written for this project: it passes
// values on to the collector it wraps; kind picks the lambda body in the library.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class WrappingCollector implements FlowCollector {
    public final FlowCollector collector;
    public final int kind;

    public WrappingCollector(FlowCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
