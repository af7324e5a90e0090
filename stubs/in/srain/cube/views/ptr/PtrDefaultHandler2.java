// Stand-in for the default load-more handler of a load-more fork of ultra-ptr (Maven Central serves
// ultra-ptr 1.0.11, which has no load-more). Refresh is allowed when the content is at its top (the
// served PtrDefaultHandler check), load-more when the content cannot scroll further down.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * 只需实现 onRefreshBegin 和 onLoadMoreBegin 的 PtrHandler2。
 */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
