// Stand-in for android.support.v4.view.ViewPager (Android support library v4, not on Maven Central).
// A small pager: it keeps the current page and offscreenPageLimit pages on each side instantiated
// from its PagerAdapter, lays the pages side by side one width apart and scrolls to the current
// one. A horizontal drag moves the pages; on release it settles (without animation) on the next
// or previous page when dragged past half a page or flung, otherwise back on the current one.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右翻页的容器，页面来自 {@link PagerAdapter}。
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    /**
     * The stub has only these two states; the support library also has SCROLL_STATE_SETTLING,
     * which it reports while a released drag animates to its page, something that never happens
     * here.
     */
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * 翻页的回调。
     */
    public interface OnPageChangeListener {
        /**
         * 滚动时调用：position 是左边可见的页，positionOffset 是它滑出的比例 [0,1)。
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /**
         * 选中了新的一页。
         */
        void onPageSelected(int position);

        /**
         * 滚动状态变化：SCROLL_STATE_IDLE / SCROLL_STATE_DRAGGING。
         */
        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    /**
     * 已创建的页：位置 -> instantiateItem 返回的对象。
     */
    private final SparseArray<Object> items = new SparseArray<>();
    private int curItem;
    private int offscreenPageLimit = 1;
    private OnPageChangeListener onPageChangeListener;
    private final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 换一个页面来源；旧的页全部销毁，从第 0 页开始。
     */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                this.adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            }
            this.adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            curItem = 0;
            scrollTo(0, 0);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 翻到第 item 页（超出范围时取最近的一页）。
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        populate();
        scrollTo(item * getWidth(), 0);
        if (changed) {
            dispatchOnPageSelected(item);
        }
        // onPageScrolled fires, and the pages are re-populated, even when item is already the
        // current page; the support library's setCurrentItem returns without any callback in that
        // case once its pages exist.
        dispatchOnPageScrolled(item, 0f, 0);
    }

    public int getCurrentItem() {
        return curItem;
    }

    /**
     * 当前页两边各保留几页，小于 1 时按 1。
     */
    public void setOffscreenPageLimit(int limit) {
        if (limit < 1) {
            limit = 1;
        }
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            populate();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.remove(listener);
    }

    /**
     * 创建当前页及两边 offscreenPageLimit 页，销毁范围外的页。
     */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int start = Math.max(0, curItem - offscreenPageLimit);
        int end = Math.min(count - 1, curItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position < start || position > end) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position = start; position <= end; position++) {
            if (items.indexOfKey(position) < 0) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        Object current = items.get(curItem);
        if (current != null) {
            adapter.setPrimaryItem(this, curItem, current);
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    private void dataSetChanged() {
        // The stub's PagerAdapter has no getItemPosition, so only pages at or beyond the new count
        // are destroyed and the rest are kept as they are; the support library asks
        // getItemPosition for each held page and re-creates those that report POSITION_NONE.
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            int position = items.keyAt(i);
            if (position >= count) {
                adapter.destroyItem(this, position, items.valueAt(i));
                items.removeAt(i);
            }
        }
        adapter.finishUpdate(this);
        if (curItem >= count && count > 0) {
            curItem = count - 1;
            dispatchOnPageSelected(curItem);
        }
        populate();
    }

    /**
     * child 属于哪一页，不属于任何页时为 -1。
     */
    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = adapter == null ? -1 : positionOf(child);
            if (child.getVisibility() == GONE || position < 0) {
                continue;
            }
            int left = position * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        if (!dragging) {
            scrollTo(curItem * width, 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Unlike the support library, which leaves the move to a child that can still
                // scroll horizontally in that direction, the stub takes over any move that passes
                // these checks.
                if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        // Only the first pointer is followed, because ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // are not handled; the support library switches to a remaining pointer.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                }
                if (dragging) {
                    int width = getWidth();
                    int maxScroll = (adapter.getCount() - 1) * width;
                    int scrollX = (int) Math.max(0, Math.min(maxScroll, getScrollX() + lastX - ev.getX()));
                    lastX = ev.getX();
                    scrollTo(scrollX, 0);
                    if (width > 0) {
                        dispatchOnPageScrolled(scrollX / width, (scrollX % width) / (float) width, scrollX % width);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    float velocity = velocityTracker.getXVelocity();
                    int width = Math.max(1, getWidth());
                    float pageOffset = (getScrollX() - curItem * width) / (float) width;
                    int target = curItem;
                    if (velocity < -minimumVelocity || pageOffset > 0.5f) {
                        target = curItem + 1;
                    } else if (velocity > minimumVelocity || pageOffset < -0.5f) {
                        target = curItem - 1;
                    }
                    endDrag();
                    // The page jumps into place at once here, whereas the support library
                    // smooth-scrolls to the target page.
                    setCurrentItem(target);
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag();
                    setCurrentItem(curItem);
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
        return true;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private void dispatchOnPageScrolled(int position, float offset, int offsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
        for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void dispatchOnPageSelected(int position) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
        for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
            listener.onPageSelected(position);
        }
    }
}
