/*
 * Tells a list how to bind each row, in one of two modes. Built with a variable id and layout, the
 * settings are fixed and onItemBind changes nothing. Built from an ObservableItemList, one
 * instance is cached on that list and reused for every row: onItemBind resets the layout,
 * variable, extras and listener, then lets the list fill them for that position. Because this
 * state is shared, bind must follow the onItemBind call for the same position.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

/**
 * 列表项绑定：列表项的布局、绑定变量、附加变量和点击监听
 *
 * @param <T> 列表项类型
 */
public class ItemBinding<T> {
    /**
     * 列表项点击监听
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private int variableId;
    private int layoutRes;
    private final SparseArray<Object> extras = new SparseArray<>();
    private ItemClickListener itemClickListener;
    /**
     * 按列表项选择布局时不为空
     */
    private final ObservableItemList<T> itemList;

    private ItemBinding(ObservableItemList<T> itemList) {
        this.itemList = itemList;
    }

    /**
     * 所有列表项使用同一布局
     */
    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        // A null itemList selects the fixed-layout mode.
        return new ItemBinding<T>(null).setLayout(variableId, layoutRes);
    }

    /**
     * 每个列表项由 itemList 选择布局；同一个 itemList 总是得到同一个 ItemBinding
     */
    public static <T> ItemBinding<T> of(ObservableItemList<T> itemList) {
        // Created on first request and stored on the list, so later calls return the same
        // instance.
        if (itemList.itemBinding == null) {
            itemList.itemBinding = new ItemBinding<>(itemList);
        }
        return itemList.itemBinding;
    }

    public ItemBinding<T> setLayout(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * Sets only the variable id; the layout stays as it was.
     */
    public ItemBinding<T> setItemType(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public ItemBinding<T> setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * 除列表项外再绑定一个变量
     */
    public ItemBinding<T> bindExtra(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    public ItemBinding<T> setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    /**
     * 为 position 处的列表项选择布局和变量；固定布局时不变
     */
    public void onItemBind(int position, T item) {
        if (itemList != null) {
            // The reset keeps the previous row's choices from leaking into this row. A variable id
            // left at 0 makes bind skip the item variable.
            variableId = 0;
            // Starts from the list's layout id before the list may override it.
            layoutRes = itemList.getLayoutId();
            extras.clear();
            itemClickListener = null;
            itemList.onItemBind(this, position, item);
        }
    }

    /**
     * 把列表项、附加变量和点击监听设置到列表项的绑定上
     */
    public void bind(ViewDataBinding binding, final int position, T item) {
        // With id 0 the row gets only the extras and the listener, not the item itself.
        if (variableId != 0) {
            binding.setVariable(variableId, item);
        }
        for (int i = 0; i < extras.size(); i++) {
            binding.setVariable(extras.keyAt(i), extras.valueAt(i));
        }
        // Copied to a local so the click handler keeps this row's listener even after the shared
        // field is reset for the next row.
        final ItemClickListener listener = itemClickListener;
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time.
                    listener.onItemClick(v, position);
                }
            });
        }
    }
}
