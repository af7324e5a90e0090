/*
 * Shows a string array with one entry per row through a recycled QuestionViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class QuestionListAdapter extends BaseAdapter {
    private String[] items;
    private LayoutInflater inflater;

    public QuestionListAdapter(String[] items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the array only; the list redraws after notifyDataSetChanged.
     */
    @SuppressWarnings("all")
    public void setItems(String[] items) {
        this.items = items;
    }

    public String[] getItems() {
        return items;
    }

    /**
     * items must be non-null; an empty array gives no rows.
     */
    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * Returns the position rather than the string.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionViewHolder holder;
        if (convertView == null) {
            holder = new QuestionViewHolder();
            convertView = inflater.inflate(Resources.Layout.item_questlayout, null);
            holder.text = (TextView) convertView.findViewById(Resources.Id.text);
            convertView.setTag(holder);
        } else {
            holder = (QuestionViewHolder) convertView.getTag();
        }
        holder.text.setText(items[position]);
        return convertView;
    }

}
