/*
 * Switches two views between a resting and a focused layout. On focus, moveView slides up 300
 * pixels and scaleView shrinks toward its top centre; hiding plays the reverse and closes the soft
 * keyboard. scaleAnim and translateAnim hold the next transition to play, so each play is followed
 * by preparing the opposite pair, and expanded records which layout is current.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

public class ViewFocusAnimator {
    /**
     * True while the focus animations have been played, meaning moveView is shifted up and
     * scaleView is shrunk.
     */
    private boolean expanded = false;
    private ScaleAnimation scaleAnim;
    private View moveView;
    private ObjectAnimator translateAnim;
    private View scaleView;


    public ViewFocusAnimator(View moveView, View scaleView) {
        this.moveView = moveView;
        this.scaleView = scaleView;
    }

    /**
     * Before this works, prepareHideAnimations must have run, or switchTarget. Otherwise scaleAnim
     * and translateAnim are null.
     */
    public void showIfFocused(View view, boolean isFocused) {
        // Either the view's own focus or the caller's flag triggers the focused layout; the
        // expanded check keeps it from playing twice.
        if ((view.isFocused() || isFocused)) {
            if (!expanded) {
                expanded = true;
                scaleView.startAnimation(scaleAnim);
                translateAnim.start();
                // After the shrink and move-up play, the grow and move-down pair is readied for
                // hiding.
                prepareShowAnimations();
            }
        }
    }

    /**
     * Acts only while expanded: plays the prepared reverse pair, readies the shrink pair for the
     * next focus, and hides the keyboard for the view's window. It returns false in every case.
     */
    public boolean hideWithKeyboard(View view) {
        if (expanded) {
            scaleView.startAnimation(scaleAnim);
            translateAnim.start();
            prepareHideAnimations();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
            expanded = false;
        }
        return false;
    }

    public void prepareHideAnimations() {
        scaleAnim = AnimationFactory.createShrinkAnimation();
        translateAnim = AnimationFactory.createMoveUpAnimator(moveView);
    }

    public void prepareShowAnimations() {
        scaleAnim = AnimationFactory.createGrowAnimation();
        translateAnim = AnimationFactory.createMoveDownAnimator(moveView);
    }

    public void switchTarget(View target) {
        // If still expanded, the old moveView is first returned to rest, with animators built
        // while moveView still points at it.
        if (isExpanded()) {
            prepareShowAnimations();
            scaleView.startAnimation(getScaleAnim());
            getTranslateAnim().start();
            expanded = false;
        }
        this.moveView = target;
        // The shrink and move-up pair now targets the new view, ready for its next focus.
        prepareHideAnimations();
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Changing the flag here does not rebuild the animations, so the held pair can stop matching
     * the flag.
     */
    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public View getMoveView() {
        return moveView;
    }

    public void setMoveView(View moveView) {
        this.moveView = moveView;
    }

    public ObjectAnimator getTranslateAnim() {
        return translateAnim;
    }

    public void setTranslateAnim(ObjectAnimator translateAnim) {
        this.translateAnim = translateAnim;
    }

    public ScaleAnimation getScaleAnim() {
        return scaleAnim;
    }

    public void setScaleAnim(ScaleAnimation scaleAnim) {
        this.scaleAnim = scaleAnim;
    }

    public View getScaleView() {
        return scaleView;
    }

    public void setScaleView(View scaleView) {
        this.scaleView = scaleView;
    }

}
