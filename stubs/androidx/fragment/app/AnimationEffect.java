// Stand-in for AndroidX's animation effect, written for this project: its animation info, which
// knows the operation the effect belongs to.
package androidx.fragment.app;

public class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(SpecialEffectsController.Operation operation) {
        this.animationInfo = new AnimationInfo(operation);
    }

    /** The animation info of the effect. */
    public static class AnimationInfo {
        public final SpecialEffectsController.Operation operation;

        public AnimationInfo(SpecialEffectsController.Operation operation) {
            this.operation = operation;
        }
    }
}
