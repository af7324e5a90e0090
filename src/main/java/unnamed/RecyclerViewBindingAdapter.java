/*
 * Static helpers that connect a RecyclerView to an ItemBinding. setAdapter keeps the current
 * adapter when it already holds the very same ItemBinding and only swaps its items; otherwise it
 * builds a new adapter, through the factory if one is given. toItemView turns an
 * ObservableItemList into an ItemBinding through ItemBinding.of, passing null through unchanged.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 的列表绑定
 */
public class RecyclerViewBindingAdapter {

    /**
     * 设置列表：已有同一 ItemBinding 的适配器时只换列表，否则新建适配器
     */
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                      BindingRecyclerAdapter.Factory factory, BindingRecyclerAdapter.ItemIds<T> itemIds) {
        // 没有视图模型时不设置
        if (itemBinding == null) {
            // A null binding leaves whatever adapter is already set in place.
            return;
        }
        RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
        // The check is reference identity, so an equal but separate ItemBinding still builds a new
        // adapter.
        if (oldAdapter instanceof BindingRecyclerAdapter
                && ((BindingRecyclerAdapter) oldAdapter).getItemBinding() == itemBinding) {
            ((BindingRecyclerAdapter<T>) oldAdapter).setItems(items);
            return;
        }
        BindingRecyclerAdapter<T> adapter = factory == null
                ? new BindingRecyclerAdapter<>(itemBinding)
                : factory.create(recyclerView, itemBinding);
        // On the reuse path above, item ids are not updated; only the items change.
        adapter.setItemIds(itemIds);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public static <T> ItemBinding<T> toItemView(ItemBinding<T> itemBinding) {
        return itemBinding;
    }

    public static <T> ItemBinding<T> toItemView(ObservableItemList<T> itemList) {
        // A null list gives a null binding, which makes setAdapter return early.
        return itemList == null ? null : ItemBinding.of(itemList);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.build(recyclerView));
    }
}
