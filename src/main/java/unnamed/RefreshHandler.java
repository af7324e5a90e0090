/*
 * Base pull handler that turns a pull-down into onReset followed by onRefresh, and a pull-up into
 * onLoadMore. attach stores the layout and registers this handler on it.
 */
package unnamed;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新/上拉加载处理：下拉时先 onReset 再 onRefresh，上拉时 onLoadMore
 */
public abstract class RefreshHandler extends PtrDefaultHandler2 {
    /**
     * 绑定的刷新布局
     */
    private PtrClassicFrameLayout refreshLayout;

    /**
     * 下拉刷新
     */
    public abstract void onRefresh(PtrFrameLayout frame);

    /**
     * 重置页码，在下拉刷新前调用
     */
    public abstract void onReset();

    /**
     * 上拉加载更多
     */
    public abstract void onLoadMore(PtrClassicFrameLayout frame);

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting first makes the load that follows request the first page.
        onReset();
        onRefresh(frame);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // The cast assumes the frame is a PtrClassicFrameLayout, which is the type attach
        // registers with.
        onLoadMore((PtrClassicFrameLayout) frame);
    }

    /**
     * 绑定到刷新布局，由它回调本处理
     */
    public void attach(PtrClassicFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setPtrHandler(this);
    }

    public PtrClassicFrameLayout getRefreshLayout() {
        return refreshLayout;
    }
}
