/*
 * ScrollView holding one vertical LinearLayout with a FrameLayout header area on top and the
 * content view below. While the view is scrolled to the top and the finger moves down, touch
 * handling grows the header area and consumes those moves instead of scrolling. On lift or cancel,
 * release may call the listener and then animates the height back. baseHeight caches the resting
 * height that every resize starts from.
 */
package com.rd.sushidai.view.pullToZoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 下拉放大的滚动视图：顶部是头部区域（缩放视图在下，头部视图在上），下面是内容视图。
 * 滚到顶后继续下拉，头部区域随手指变高；松手后弹回，拉得够长（头部高度的 1/3）时回调 OnPullDownListener.onRefresh。
 */
public class PullToZoomScrollViewEx extends ScrollView {

    public interface OnPullDownListener {
        void onRefresh();
    }

    private final LinearLayout rootLayout;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private View contentView;
    private OnPullDownListener pullDownListener;
    private int headerHeight;
    /**
     * Extra header height in pixels beyond baseHeight; never negative, and reset to 0 on release.
     */
    private float pullDistance;
    /**
     * Y of the previous event, shared by interception and onTouchEvent, so each move is measured
     * from the last one handled.
     */
    private float lastY;
    private final int touchSlop;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // No platform overscroll effect is drawn; pulling at the top is shown by the header
        // stretch instead.
        setOverScrollMode(OVER_SCROLL_NEVER);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        rootLayout.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View view) {
        if (zoomView != null) headerContainer.removeView(zoomView);
        zoomView = view;
        // Index 0 puts the zoom view below any header view, since FrameLayout draws later children
        // on top; this holds whichever setter runs first.
        headerContainer.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View view) {
        if (headerView != null) headerContainer.removeView(headerView);
        headerView = view;
        // Appended last, so it draws over the zoom view.
        headerContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setContentView(View view) {
        if (contentView != null) rootLayout.removeView(contentView);
        contentView = view;
        // Appended after headerContainer, which the constructor added first, so content always
        // sits below the header.
        rootLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        // A fixed height is cached as the resting height; WRAP_CONTENT and MATCH_PARENT are
        // negative, so baseHeight falls back to the measured height.
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    public void setPullDownToRefresh(OnPullDownListener listener) {
        pullDownListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // At the top, a downward move beyond the touch slop is taken from child views so that
        // onTouchEvent drives the stretch; resetting lastY makes the stretch start from that point
        // instead of jumping by the slop.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollY() == 0 && ev.getY() - lastY > touchSlop) {
            lastY = ev.getY();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // A move goes to normal scrolling unless the view is at the top and is either
                // pulling down or already stretched, so pushing up while stretched shrinks the
                // header first. dy is halved, so a 100 px drag adds 50 px, and max with 0 keeps
                // the header from shrinking below its resting height.
                if (getScrollY() == 0 && (dy > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0, pullDistance + dy / 2);
                    setHeaderHeight(baseHeight() + (int) pullDistance);
                    // Returning true skips ScrollView's own scroll handling for this move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a stretched header consumes up or cancel; otherwise ScrollView handles them
                // as usual, for example for flings.
                if (pullDistance > 0) {
                    release();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 弹回原高度；拉够头部高度的 1/3 才刷新
     */
    private void release() {
        // A 300 px header needs a pullDistance of 100, about 200 px of finger travel after
        // halving. The listener is called before the spring-back starts.
        if (pullDistance >= baseHeight() / 3f && pullDownListener != null) {
            pullDownListener.onRefresh();
        }
        // Animates the extra height from its current value to 0 over 300 ms; pullDistance is
        // zeroed at once, so the next drag measures from the resting height even while the
        // animation runs.
        ValueAnimator animator = ValueAnimator.ofFloat(pullDistance, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight(baseHeight() + Math.round((Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
        pullDistance = 0;
    }

    private int baseHeight() {
        // The measured height is cached on the first call that sees a positive value; before
        // layout getHeight is 0, so it keeps retrying. The first call comes before any resize, so
        // it records the unstretched height.
        if (headerHeight <= 0) headerHeight = headerContainer.getHeight();
        return headerHeight;
    }

    private void setHeaderHeight(int height) {
        // Reuses the existing params so width and margins stay; setLayoutParams triggers a new
        // layout with the new height.
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }
}
