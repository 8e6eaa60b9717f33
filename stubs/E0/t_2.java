// Stand-in for a kotlinx.coroutines flow collector wrapper, written for this project: it passes
// values on to the collector it wraps; kind picks the lambda body in the library.
package E0;

import G6.e_2;

public class t_2 implements e_2 {
    public final e_2 collector;
    public final int kind;

    public t_2(e_2 collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }
}
