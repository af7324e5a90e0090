/*
 * Lists loan entries given as maps, showing three string fields per row through a recycled
 * LoanViewHolder.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class LoanListAdapter extends BaseAdapter {
    private List items;
    private LayoutInflater inflater;

    public LoanListAdapter(List items, Activity activity) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * items must be non-null, since size() is called on it directly.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position, not the map.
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
        LoanViewHolder holder;
        if (convertView == null) {
            holder = new LoanViewHolder();
            // Inflating with no parent means the item root's layout_ attributes are not applied.
            convertView = inflater.inflate(Resources.Layout.item_loan_list, null);
            holder.name = (TextView) convertView.findViewById(Resources.Id.name);
            holder.mddName = (TextView) convertView.findViewById(Resources.Id.mdd_name);
            holder.amount = (TextView) convertView.findViewById(Resources.Id.amount);
            convertView.setTag(holder);
        } else {
            holder = (LoanViewHolder) convertView.getTag();
        }
        // Values under InName, InMoneymoremore and Amount must be CharSequences such as String, or
        // the cast throws; a missing key sets null, which a TextView shows as empty.
        holder.name.setText((CharSequence) ((Map) items.get(position)).get("InName"));
        holder.mddName.setText((CharSequence) ((Map) items.get(position)).get("InMoneymoremore"));
        holder.amount.setText((CharSequence) ((Map) items.get(position)).get("Amount"));

        return convertView;
    }
}
