/*
 * Shows one row per Province with only its name, reusing recycled rows through a CityViewHolder
 * stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.bean.Province;

import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private List items;
    private LayoutInflater inflater;

    public CityListAdapter(Context context, List items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the reference; call notifyDataSetChanged to redraw.
     */
    @SuppressWarnings("all")
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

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
        CityViewHolder holder;
        if (convertView == null) {
            holder = new CityViewHolder();
            // Inflating with no parent means the item root's layout_ attributes are not applied.
            convertView = inflater.inflate(Resources.Layout.item_city_list, null);
            holder.name = (TextView) convertView.findViewById(Resources.Id.city_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        // Every element must be a Province, or this cast throws.
        holder.name.setText(((Province) items.get(position)).getName());
        return convertView;
    }
}
