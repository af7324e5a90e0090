/*
 * Shows an assets screen as one flat RecyclerView list of header, group and child rows. Each
 * AssetsItemMo's type picks the layout and binding for its row. Groups work as collapsible
 * sections. While a group's child list is null, its children sit inline in items right after it. A
 * click moves those rows into the group's child list to collapse it, or back into items to expand
 * it, and tells the adapter the exact range that changed.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AssetsItemMo;
import com.rd.sushidai.view.entity.PieArc;

import java.util.ArrayList;
import java.util.List;

public class AssetsListAdapter extends RecyclerView.Adapter<AssetsListAdapter.AssetsViewHolder> {

    private List<PieArc> pieArcs;
    private String headerTitle;
    /**
     * The list reference given by the caller, changed in place by the group click handler;
     * getItemCount and every position lookup read it directly.
     */
    private List<AssetsItemMo> items;
    private LayoutInflater inflater;

    public AssetsListAdapter(List<PieArc> pieArcs, String headerTitle, List<AssetsItemMo> items) {
        this.pieArcs = pieArcs;
        this.headerTitle = headerTitle;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value, so it should be one of the three constants
        // below; createHolder gives any other value the child layout.
        return items.get(position).getType();
    }

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHILD = 2;

    @Override
    public AssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AssetsViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public AssetsViewHolder createHolder(ViewGroup parent, int viewType) {
        // Made once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AssetsViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                AccountMyAssetsListHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_header, parent, false);
                holder = new AssetsViewHolder(binding);
                break;
            case TYPE_GROUP:
                AccountMyAssetsListGroupBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_group, parent, false);
                holder = new AssetsViewHolder(binding1);
                break;
            default:
                //default TYPE_CHILD;
                AccountMyAssetsListChildBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_child, parent, false);
                holder = new AssetsViewHolder(binding2);

                break;
        }
        return holder;
    }

    public void bindHolder(final AssetsViewHolder holder, int position) {

        // The casts below rely on this holder having been created for the same type, since
        // RecyclerView creates holders from getItemViewType at that position.
        final AssetsItemMo item = items.get(position);
        switch (item.getType()) {
            case TYPE_HEADER:
                AccountMyAssetsListHeaderBinding binding0 = (AccountMyAssetsListHeaderBinding) holder.binding;
                // The header shows the constructor's title, or the one last passed to
                // setHeaderTitle, with the pie arcs.
                binding0.setAssets(headerTitle);
                binding0.pieChart.setArcs(pieArcs);
                break;
            case TYPE_GROUP:
                final AccountMyAssetsListGroupBinding binding = (AccountMyAssetsListGroupBinding) holder.binding;
                holder.binding.setVariable(24, item);

                // An expanded group (child null) gets an arrow only if a child row follows it; a
                // collapsed group always gets one. With no children either way, the listener is
                // cleared, which also drops one left on a recycled holder.
                boolean hasInlineChild = item.getChild() == null && position + 1 < items.size()
                        && items.get(position + 1).getType() == TYPE_CHILD;
                if (item.getChild() == null && !hasInlineChild) {
                    binding.indicatorView.setVisibility(View.GONE);
                    holder.binding.getRoot().setOnClickListener(null);
                } else {
                    binding.indicatorView.setVisibility(View.VISIBLE);
                    binding.indicatorView.setImageResource(item.getChild() == null ? R.drawable.ic_arrow_bottom : R.drawable.ic_arrow_right);
                    holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //收起
                            if (item.getChild() == null) {
                                item.setChild(new ArrayList<AssetsItemMo>());
                                // The position given to bindHolder can be stale after earlier
                                // expands or collapses, so the current index is looked up again.
                                int index = items.indexOf(item);
                                int removeNum = 0;
                                // Collapse moves the child rows right after the group into its
                                // list, stopping at a non-child row or the end. For [header, A,
                                // c1, c2, B] with A at index 1, removeNum is 2 and rows 2 to 3 are
                                // reported removed.
                                while (items.size() > index + 1 && items.get(index + 1).getType() == TYPE_CHILD) {
                                    item.getChild().add(items.remove(index + 1));
                                    removeNum++;
                                }
                                notifyItemRangeRemoved(index + 1, removeNum);
                                binding.indicatorView.setImageResource(R.drawable.ic_arrow_right);
                            } else { //展开
                                int index = items.indexOf(item);
                                int add = index + 1;
                                // Expand reinserts the saved children in order after the group;
                                // add ends one past the last insert, so inserts at 2 and 3 leave
                                // add at 4, and 4 - 1 - 1 = 2 rows.
                                for (AssetsItemMo data : item.getChild()) {
                                    items.add(add++, data);
                                }

                                notifyItemRangeInserted(index + 1, add - index - 1);
                                binding.indicatorView.setImageResource(R.drawable.ic_arrow_bottom);
                                // A null child list marks the group expanded again, so the next
                                // click collapses it.
                                item.setChild(null);
                            }
                        }
                    });
                }


                break;
            case TYPE_CHILD:
                holder.binding.setVariable(24, item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stored, with no change notified, so the header shows it the next time it is bound.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;

    }

    public static class AssetsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held as the generic binding type so one holder class serves all three layouts.
         */
        final ViewDataBinding binding;


        AssetsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
