/*
 * Holds the bindable state of a pull-to-refresh list: the items, a loading flag that starts true,
 * an empty-state message, a page index starting at 0, and the refresh handler in itemTypes.
 * itemBinder passes each item to the subclass's bindItem(). getRefreshLayout() falls back to the
 * handler's layout when none was set directly.
 */
package com.rd.sushidai.common.ui;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ObservableField;

import com.rd.sushidai.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import unnamed.RefreshHandler;
import unnamed.ItemBinding;
import unnamed.ObservableItemList;

/**
 * 可刷新列表Presenter
 * @param <T> 业务对象
 */
public abstract class PullListViewModel<T> {
    /**
     * 刷新布局
     */
    protected PtrClassicFrameLayout refreshLayout;
    /**
     *  列表加载显示
     */
    public final ObservableBoolean loadingVisible = new ObservableBoolean(true);
    /**
     * 提示信息
     */
    public final EmptyState emptyState = new EmptyState();
    public String[] dataKeys = null;
    /**
     * 页码
     */
    public int pageIndex = 0;
    /**
     * 列表Items
     */
    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * 列表项绑定
     */
    public final ObservableItemList<T> itemBinder = new ObservableItemList<T>() {
        @Override
        public void onItemBind(ItemBinding binding, int index, T item) {
            // Forwards to the abstract bindItem(), so subclasses define item binding without
            // subclassing the binder.
            bindItem(binding, index, item);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }
    };
    public final ObservableField<RefreshHandler> itemTypes = new ObservableField<>();

    /**
     * 绑定列表项
     * @param binding Item
     * @param position 位置
     * @param item Item内容
     */
    protected abstract void bindItem(ItemBinding binding, int position, T item);

    /**
     * Returns null when no layout was set and itemTypes holds no handler.
     */
    public PtrClassicFrameLayout getRefreshLayout() {
        // 未单独设置时取刷新处理绑定的布局
        if (refreshLayout == null && itemTypes.get() != null) {
            return itemTypes.get().getRefreshLayout();
        }
        return refreshLayout;
    }

    public void setRefreshLayout(PtrClassicFrameLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
