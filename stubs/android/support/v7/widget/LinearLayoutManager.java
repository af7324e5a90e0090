// Stand-in for android.support.v7.widget.LinearLayoutManager (Android support library recyclerview-v7,
// not on Maven Central). Lays the items of a RecyclerView in one column (VERTICAL) or one row
// (HORIZONTAL); with reverseLayout the last item comes first.
package android.support.v7.widget;

import android.content.Context;

/**
 * 单列或单行排列列表项。
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // No check here; the library throws for an orientation other than HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
