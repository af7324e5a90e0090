/*
 * Swipe-to-reveal list row: horizontal drags slide the surface child left over the button child,
 * clamped between closed and the button width, and on release it animates to whichever end is
 * nearer. Intercept and touch handling share the down point, the starting translation and the
 * dragging flag, so a drag that begins over a child view can be taken over midway. Opening
 * notifies the listener; a tap closes an open row or counts as a click.
 */
package com.rd.sushidai.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑露出操作按钮的列表项。第一个子视图是底层的按钮区（靠右），第二个是表层内容；
 * 左滑表层露出按钮区，松手时拉过按钮区一半就停在打开状态，否则合上。
 */
public class ZSwipeItem extends FrameLayout {

    public interface SwipeListener {
        /**
         * 该项被滑开（列表据此合上上一个打开的项）
         */
        void onOpen(ZSwipeItem item);
    }

    private final int touchSlop;
    private SwipeListener swipeListener;
    private float downX;
    private float downY;
    /**
     * Surface translation at touch down; drag offsets are added to it, so a drag can also start
     * from the open position.
     */
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public ZSwipeItem(Context context) {
        this(context, null);
    }

    public ZSwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        surface().animate().translationX(0).setDuration(200).start();
    }

    private void open() {
        open = true;
        surface().animate().translationX(-bottom().getWidth()).setDuration(200).start();
        // Only opening notifies the listener; closing does not.
        if (swipeListener != null) swipeListener.onOpen(this);
    }

    private View bottom() {
        return getChildAt(0);
    }

    private View surface() {
        return getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Once the gesture is horizontal and past the touch slop, returning true takes the
                // rest of it from the child, and the parent is told not to intercept so the list
                // will not scroll. onTouchEvent never sees the down event in this case, so it
                // measures against the down point saved here.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Clamped between minus the button width and 0; with a 200 px button area, a
                    // 250 px leftward drag from closed stops at -200.
                    surface().setTranslationX(Math.max(-bottom().getWidth(), Math.min(0, startTranslation + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // 轻点：打开时合上，否则当作点击
                    if (open) {
                        close();
                    } else {
                        performClick();
                    }
                    return true;
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps the row to a resting state instead of leaving it
                // half-open.
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        dragging = false;
        // More than half the button area counts as open: with a 200 px width, -120 opens and -80
        // closes.
        if (surface().getTranslationX() < -bottom().getWidth() / 2f) {
            open();
        } else {
            close();
        }
    }
}
