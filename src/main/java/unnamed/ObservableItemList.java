package unnamed;

/**
 * 按列表项选择布局：每个列表项绑定前调用 onItemBind
 *
 * @param <T> 列表项类型
 */
public abstract class ObservableItemList<T> {
    /**
     * ItemBinding.of(this) 的结果
     */
    ItemBinding<T> itemBinding;

    /**
     * 设置 position 处列表项的布局、变量和点击监听
     */
    public abstract void onItemBind(ItemBinding binding, int position, T item);

    /**
     * 默认布局，onItemBind 可以改掉；0 表示没有默认布局
     */
    public abstract int getLayoutId();
}
