// Stand-in for AndroidX's SpecialEffectsController.Operation, written for this project: its fragment
// (c) and completing one of its effects (c(e_2)), which it records.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class D0_2 {
    public final H_2 c;
    public final List<e_2> completedEffects = new ArrayList<>();

    public D0_2(H_2 fragment) {
        this.c = fragment;
    }

    public void c(e_2 effect) {
        completedEffects.add(effect);
    }
}
