/*
 * Backs a list of Bank objects with one row per bank. Each row shows the drawable given by the
 * bank's type, and shows its name as text for only one type. Rows are recycled: the first getView
 * for a row inflates it and caches its views in a BankViewHolder tag, and later calls reuse that
 * holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.more.bean.Bank;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
    private List items;
    private LayoutInflater inflater;

    public BankListAdapter(List items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public List getItems() {
        return items;
    }

    /**
     * Only swaps the reference; the list redraws after notifyDataSetChanged is called.
     */
    @SuppressWarnings("all")
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * A null list counts as zero rows instead of throwing.
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Bank, so callers index items directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankViewHolder holder;
        if (convertView == null) {
            holder = new BankViewHolder();
            convertView = inflater.inflate(Resources.Layout.item_bank, null);
            holder.image = (ImageView) convertView.findViewById(Resources.Id.bank_image);
            holder.name = (TextView) convertView.findViewById(Resources.Id.bank_name);
            convertView.setTag(holder);
        } else {
            holder = (BankViewHolder) convertView.getTag();
        }

        // The bank's getType() value is used directly as a drawable resource id.
        holder.image.setImageResource(((Bank) items.get(position)).getType());
        // The name appears only when the type equals the ic_launcher drawable id; every other row
        // hides it with GONE, so it takes no space.
        if (Resources.Drawable2.ic_launcher == ((Bank) items.get(position)).getType()) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(((Bank) items.get(position)).getName());
        } else {
            holder.name.setVisibility(View.GONE);
        }
        return convertView;
    }
}
