/*
 * Chooses a RecyclerView layout manager once the view is known. Each factory method returns a
 * subclass whose build creates a new manager from the RecyclerView's context: either a vertical,
 * non-reversed list or a grid with a fixed column count.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 为 RecyclerView 创建布局管理器
 */
public abstract class LayoutManagerFactory {

    public abstract RecyclerView.LayoutManager build(RecyclerView recyclerView);

    /**
     * 纵向列表
     */
    public static LayoutManagerFactory create() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager build(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            }
        };
    }

    /**
     * spanCount 列的网格
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager build(RecyclerView recyclerView) {
                // spanCount is captured when grid is called, and each build makes a fresh grid
                // manager from it.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }
}
