// Stand-in for android.support.v7.widget.RecyclerView (Android support library recyclerview-v7, not on
// Maven Central). A small list: once it has both an Adapter and a LayoutManager it creates one
// ViewHolder per item (no recycling of off-screen rows), binds it, and keeps the holders in step with
// the adapter's notifyDataSetChanged / notifyItem* calls. The LayoutManager (LinearLayoutManager or
// GridLayoutManager) decides the direction and the number of cells per line; a list longer than the
// view scrolls by dragging and flinging.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表控件。
 */
public class RecyclerView extends ViewGroup {
    public static final long NO_ID = -1;

    /**
     * 列表数据与列表项视图的桥梁。
     */
    public static abstract class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // The stub never reads this flag or getItemId and accepts a change at any time; the
            // support library throws IllegalStateException when the flag is changed while
            // observers are registered.
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.onDataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            // Holders are rebound at once, inside this call; the support library defers the update
            // to its next layout pass and may animate it.
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    /**
     * 一个列表项的视图。
     */
    public static abstract class ViewHolder {
        public final View itemView;
        /**
         * This field is package-private here and has no getItemViewType() getter; the support
         * library exposes the type, and the holder's adapter and layout positions, through
         * getters.
         */
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * 决定列表项怎样排列：方向、每行（列）几格。
     */
    public static abstract class LayoutManager {
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
        boolean reverseLayout;
    }

    private Adapter adapter;
    private LayoutManager layout;
    /**
     * 与 adapter 的位置一一对应的列表项。
     */
    private final List<ViewHolder> holders = new ArrayList<>();
    /**
     * 全部列表项在滚动方向上的总长度（不含内边距）。
     */
    private int contentLength;
    /**
     * 下次布局时滚到这一项的开头，-1 表示没有。
     */
    private int pendingScrollPosition = -1;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;
    private float downPos;
    private float lastPos;
    /**
     * No scroll state or OnScrollListener is kept; the support library reports dragging, settling
     * and idle to its scroll listeners.
     */
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        onDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        scrollTo(0, 0);
        onDataSetChanged();
    }

    /**
     * 滚到第 position 项，使它排在最前（列表已到底时尽量靠前）。
     */
    public void scrollToPosition(int position) {
        scroller.forceFinished(true);
        // The stub always lines the item up with the start of the list, as far as the scroll range
        // allows; the support library's LinearLayoutManager scrolls only the minimum needed to
        // make the item visible.
        pendingScrollPosition = position;
        requestLayout();
    }

    private boolean isVertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    private boolean ready() {
        return adapter != null && layout != null;
    }

    /**
     * 绑定第 position 项；该位置还没有视图或视图类型变了时先创建。前面各项都已有视图，所以它的子视图下标就是 position。
     */
    @SuppressWarnings("unchecked")
    private void bind(int position) {
        int viewType = adapter.getItemViewType(position);
        ViewHolder holder = holders.get(position);
        if (holder == null || holder.itemViewType != viewType) {
            if (holder != null) {
                removeView(holder.itemView);
            }
            // Each position gets its own holder whether it is on screen or not, and a holder whose
            // type changed is dropped; the support library creates holders only for rows being
            // laid out and reuses them through its RecycledViewPool.
            holder = adapter.onCreateViewHolder(this, viewType);
            holder.itemViewType = viewType;
            holders.set(position, holder);
            addView(holder.itemView, position);
        }
        adapter.onBindViewHolder(holder, position);
    }

    private void onDataSetChanged() {
        if (!ready()) {
            return;
        }
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        while (holders.size() < count) {
            holders.add(null);
        }
        for (int position = 0; position < count; position++) {
            bind(position);
        }
        requestLayout();
    }

    private void onItemRangeChanged(int positionStart, int itemCount) {
        if (!ready()) {
            return;
        }
        for (int position = positionStart; position < positionStart + itemCount && position < holders.size(); position++) {
            bind(position);
        }
        requestLayout();
    }

    private void onItemRangeInserted(int positionStart, int itemCount) {
        if (!ready()) {
            return;
        }
        if (positionStart > holders.size() || holders.size() + itemCount != adapter.getItemCount()) {
            // 与 adapter 对不上时整体重建
            onDataSetChanged();
            return;
        }
        for (int position = positionStart; position < positionStart + itemCount; position++) {
            holders.add(position, null);
            bind(position);
        }
        requestLayout();
    }

    private void onItemRangeRemoved(int positionStart, int itemCount) {
        if (!ready()) {
            return;
        }
        if (positionStart + itemCount > holders.size() || holders.size() - itemCount != adapter.getItemCount()) {
            onDataSetChanged();
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            removeView(holders.remove(positionStart).itemView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int span = layout.spanCount;

        int crossMode = MeasureSpec.getMode(crossSpec);
        int cellSpec;
        if (crossMode == MeasureSpec.UNSPECIFIED) {
            cellSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else {
            int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / span;
            cellSpec = MeasureSpec.makeMeasureSpec(cell, span > 1 ? MeasureSpec.EXACTLY : crossMode);
        }
        int mainAvailable = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED
                ? -1 : Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);

        int length = 0;
        int maxCross = 0;
        int lineLength = 0;
        int lineCross = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int childCrossSpec = getChildMeasureSpec(cellSpec, crossMargins, vertical ? lp.width : lp.height);
                int mainSize = vertical ? lp.height : lp.width;
                int childMainSpec;
                if (mainSize >= 0) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(mainSize, MeasureSpec.EXACTLY);
                } else if (mainSize == LayoutParams.MATCH_PARENT && mainAvailable >= 0) {
                    childMainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvailable - mainMargins), MeasureSpec.EXACTLY);
                } else {
                    childMainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                if (vertical) {
                    child.measure(childCrossSpec, childMainSpec);
                    lineLength = Math.max(lineLength, child.getMeasuredHeight() + mainMargins);
                    lineCross += child.getMeasuredWidth() + crossMargins;
                } else {
                    child.measure(childMainSpec, childCrossSpec);
                    lineLength = Math.max(lineLength, child.getMeasuredWidth() + mainMargins);
                    lineCross += child.getMeasuredHeight() + crossMargins;
                }
            }
            if (i % span == span - 1 || i == count - 1) {
                length += lineLength;
                maxCross = Math.max(maxCross, lineCross);
                lineLength = 0;
                lineCross = 0;
            }
        }
        contentLength = length;
        int measuredCross = resolveSize(maxCross + crossPadding, crossSpec);
        int measuredMain = resolveSize(length + mainPadding, mainSpec);
        if (vertical) {
            setMeasuredDimension(measuredCross, measuredMain);
        } else {
            setMeasuredDimension(measuredMain, measuredCross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        boolean vertical = isVertical();
        int span = layout.spanCount;
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossSize = vertical ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom();
        int cell = Math.max(0, crossSize) / span;
        int viewport = vertical ? b - t - getPaddingTop() - getPaddingBottom() : r - l - getPaddingLeft() - getPaddingRight();
        int pos = (vertical ? getPaddingTop() : getPaddingLeft())
                + (layout.reverseLayout ? Math.max(0, viewport - contentLength) : 0);

        int count = getChildCount();
        int lines = (count + span - 1) / span;
        for (int line = 0; line < lines; line++) {
            int first = (layout.reverseLayout ? lines - 1 - line : line) * span;
            int lineLength = 0;
            for (int i = first; i < first + span && i < count; i++) {
                int index = layout.reverseLayout ? count - 1 - i : i;
                View child = getChildAt(index);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int column = i - first;
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (vertical) {
                    int left = crossStart + column * cell + lp.leftMargin;
                    int top = pos + lp.topMargin;
                    child.layout(left, top, left + w, top + h);
                    lineLength = Math.max(lineLength, h + lp.topMargin + lp.bottomMargin);
                } else {
                    int left = pos + lp.leftMargin;
                    int top = crossStart + column * cell + lp.topMargin;
                    child.layout(left, top, left + w, top + h);
                    lineLength = Math.max(lineLength, w + lp.leftMargin + lp.rightMargin);
                }
            }
            pos += lineLength;
        }
        if (pendingScrollPosition >= 0 && pendingScrollPosition < count) {
            View child = getChildAt(pendingScrollPosition);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            scrollToClamped(vertical ? child.getTop() - lp.topMargin - getPaddingTop()
                    : child.getLeft() - lp.leftMargin - getPaddingLeft());
        } else {
            scrollToClamped(vertical ? getScrollY() : getScrollX());
        }
        pendingScrollPosition = -1;
    }

    private int maxScroll() {
        if (isVertical()) {
            return Math.max(0, contentLength + getPaddingTop() + getPaddingBottom() - getHeight());
        }
        return Math.max(0, contentLength + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private void scrollToClamped(int offset) {
        offset = Math.max(0, Math.min(offset, maxScroll()));
        if (isVertical()) {
            scrollTo(0, offset);
        } else {
            scrollTo(offset, 0);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? contentLength + getPaddingTop() + getPaddingBottom() : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return isVertical() ? getScrollY() : super.computeVerticalScrollOffset();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return isVertical() ? getHeight() : super.computeVerticalScrollExtent();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : contentLength + getPaddingLeft() + getPaddingRight();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return isVertical() ? super.computeHorizontalScrollOffset() : getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return isVertical() ? super.computeHorizontalScrollExtent() : getWidth();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToClamped(isVertical() ? scroller.getCurrY() : scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    private float position(MotionEvent ev) {
        return isVertical() ? ev.getY() : ev.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that stops a fling is not intercepted until it moves past the slop; the
                // support library takes the gesture at once when it lands on a running fling.
                scroller.forceFinished(true);
                downPos = lastPos = position(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxScroll() > 0 && Math.abs(position(ev) - downPos) > touchSlop) {
                    startDrag(position(ev));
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
        if (maxScroll() <= 0) {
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
                scroller.forceFinished(true);
                downPos = lastPos = position(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(position(ev) - downPos) > touchSlop) {
                    startDrag(position(ev));
                }
                if (dragging) {
                    int offset = isVertical() ? getScrollY() : getScrollX();
                    scrollToClamped((int) (offset + lastPos - position(ev)));
                    lastPos = position(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int velocity = (int) -(isVertical() ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity());
                    if (Math.abs(velocity) > minimumVelocity) {
                        if (isVertical()) {
                            scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScroll());
                        } else {
                            scroller.fling(getScrollX(), 0, velocity, 0, 0, maxScroll(), 0, 0);
                        }
                        postInvalidateOnAnimation();
                    }
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
        }
        return true;
    }

    private void startDrag(float pos) {
        dragging = true;
        lastPos = pos;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // These are plain MarginLayoutParams; the support library uses RecyclerView.LayoutParams,
        // which also link each view to its holder, and asks the LayoutManager for the defaults.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
