/*
 * Base fragment that calls loadData() once its view is ready and it is visible, whichever of the
 * two happens last. setUserVisibleHint() supplies visibility, and subclasses call
 * markViewCreated() when their view exists. Each later visible hint, once the view exists, loads
 * again.
 */
package com.rd.sushidai.common.ui;

/**
 * 懒加载数据Fragment
 */
public abstract class LazyFragment extends PermissionFragment {
    /**
     * view是否准备完毕
     */
    protected boolean isViewCreated;
    /**
     * 用户能否看见此Fragment
     */
    protected boolean isVisibleToUser;

    /**
     * 在不同状态下调用，用于加载数据操作
     */
    protected abstract void loadData();

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Uses getUserVisibleHint() rather than the visible argument to set isVisibleToUser.
        if (getUserVisibleHint()) {
            isVisibleToUser = true;
            tryLoadData();
        } else {
            isVisibleToUser = false;
            onFragmentInvisible();
        }
    }

    /**
     * Fragment对用户不可见时回调
     */
    protected void onFragmentInvisible() {

    }

    protected void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            loadData();
        }
    }

    /**
     * 视图准备完毕后调用,可见时加载数据
     */
    protected void markViewCreated() {
        isViewCreated = true;
        // Covers the case where the visible hint arrived before the view existed.
        if (isVisibleToUser) {
            loadData();
        }
    }
}
