// Stand-in for the load-more handler of a load-more fork of ultra-ptr (Maven Central serves ultra-ptr
// 1.0.11, which has no load-more). Set it with PtrFrameLayout.setPtrHandler: PtrFrameLayout calls
// onLoadMoreBegin when the content is pulled up at its bottom (Mode LOAD_MORE or BOTH).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * 下拉刷新之外还处理上拉加载更多。
 */
public interface PtrHandler2 extends PtrHandler {

    /**
     * 现在能否上拉加载更多，通常是内容已滚到底。
     */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /**
     * 开始加载更多；加载完后调用 frame.refreshComplete()。
     */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
