/*
 * Static builders for the focus transition's animations. The two ObjectAnimators slide a given
 * view vertically between its resting position and 300 pixels above it. The two ScaleAnimations
 * grow or shrink whichever view later starts them. Each builder runs for one second, and each call
 * returns a new object.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {
    public static ObjectAnimator createMoveUpAnimator(View target) {
        // translationY is an offset in pixels from the laid-out position, so -300 is 300 pixels
        // up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target,
                "translationY", new float[]{0f, -300f});
        animator.setDuration(1000);
        return animator;
    }

    public static ObjectAnimator createMoveDownAnimator(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target,
                "translationY", new float[]{-300f, 0f});
        animator.setDuration(1000);
        return animator;
    }

    public static ScaleAnimation createGrowAnimation() {
        // The pivot sits at half the view's own width and at its top edge, so the view scales
        // about its top centre.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(1000);
        // setFillAfter keeps the end scale after the animation ends; here the view stays fully
        // grown.
        animation.setFillAfter(true);
        return animation;
    }

    public static ScaleAnimation createShrinkAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(1000);
        // Fill-after holds the shrunk view at scale 0, so it stays hidden until another animation
        // replaces it.
        animation.setFillAfter(true);
        return animation;
    }
}
