/*
 * Shows a list in a RecyclerView through data binding, with the ItemBinding choosing each row's
 * layout (which also serves as the view type) and filling the binding's variables. setItems swaps
 * the list and, for an ObservableList, moves one change listener from the old list to the new one
 * so that inserts, removals and range changes reach the matching notify call. The single
 * ItemBinding is shared by all rows and is pointed at an item by onItemBind before each layout
 * lookup or bind, so its state only holds for the position handled last.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器：每个列表项用 ItemBinding 选出的布局创建绑定并设置变量；
 * 列表是 ObservableList 时随列表变化刷新
 *
 * @param <T> 列表项类型
 */
public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder> {
    /**
     * 创建适配器，为空时用 BindingRecyclerAdapter 本身
     */
    public interface Factory {
        <T> BindingRecyclerAdapter<T> create(RecyclerView recyclerView, ItemBinding<T> itemBinding);
    }

    /**
     * 列表项的稳定 id
     */
    public interface ItemIds<T> {
        /**
         * Stable id for the item at position; consulted only after setItemIds has installed it.
         */
        long getItemId(int position, T item);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set variables without looking views up
     * again.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final ItemBinding<T> itemBinding;
    private List<T> items;
    private ItemIds<T> itemIds;
    private LayoutInflater inflater;

    /**
     * Each list event goes to the closest notify call; a move of possibly several items is
     * reported as a full refresh, since notifyItemMoved moves only one item.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public BindingRecyclerAdapter(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<T> getItemBinding() {
        return itemBinding;
    }

    public void setItems(List<T> items) {
        // The same list again needs no rewiring or refresh.
        if (this.items == items) {
            return;
        }
        // Detach from the old list first so its later changes stop refreshing this adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
        this.items = items;
        // Full refresh because positions in the old and new lists don't correspond.
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        this.itemIds = itemIds;
        // Stable ids are on only while an ItemIds is set; RecyclerView refuses to change this once
        // an observer is registered, so call this before the adapter is attached.
        setHasStableIds(itemIds != null);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    /**
     * 视图类型就是列表项的布局
     */
    @Override
    public int getItemViewType(int position) {
        // onItemBind must run first so layoutRes reflects this item; the returned layout id
        // reaches onCreateViewHolder as its layoutRes argument.
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.layoutRes();
    }

    @Override
    public long getItemId(int position) {
        // Without ItemIds the default id (RecyclerView.NO_ID) is used.
        return itemIds == null ? super.getItemId(position) : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        // Created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        T item = items.get(position);
        // Point the shared ItemBinding at this item again, since getItemViewType may have run for
        // other positions in between.
        itemBinding.onItemBind(position, item);
        itemBinding.bind(holder.binding, position, item);
        // Apply the bindings now so the row is measured with its data rather than a frame later.
        holder.binding.executePendingBindings();
    }
}
