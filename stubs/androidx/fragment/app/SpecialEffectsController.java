// Stand-in for AndroidX's SpecialEffectsController, written for this project: its Operation, with
// the operation's fragment and completing one of its effects, which it records.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsController {
    public static class Operation {
        public final Fragment fragment;
        public final List<AnimationEffect> completedEffects = new ArrayList<>();

        public Operation(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Only records the effect; AndroidX also completes the operation once no effects remain.
         */
        public void completeEffect(AnimationEffect effect) {
            completedEffects.add(effect);
        }
    }
}
