// Stand-in for a plug-in stream handler holder, written for this project: the stream owner (a).
package Z5;

import Y3.e_2;

public class x_2 {
    public final e_2 a;

    public x_2(e_2 owner) {
        this.a = owner;
    }
}
