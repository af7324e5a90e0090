// Stand-in for android.support.v7.widget.GridLayoutManager (Android support library recyclerview-v7,
// not on Maven Central). Lays the items of a RecyclerView in rows of spanCount equal-width cells.
package android.support.v7.widget;

import android.content.Context;

/**
 * 每行 spanCount 格的网格。
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }
}
