/*
 * Lists a user's cards as rows reading bank name followed by (尾号tail), with a check icon shown
 * only on cards marked selected. One StringBuilder is reused across getView calls, and rows are
 * recycled through a CardViewHolder tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.more.bean.Card;

import java.util.List;

public class UserCardAdapter extends BaseAdapter {
    private List items;
    /**
     * Scratch buffer that is emptied at the start of each row and turned into a String before
     * setText.
     */
    private StringBuilder cardText;
    private LayoutInflater inflater;

    public UserCardAdapter(List items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        cardText = new StringBuilder();
    }

    public List getItems() {
        return items;
    }

    /**
     * Only swaps the reference; call notifyDataSetChanged to redraw.
     */
    @SuppressWarnings("all")
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * items must be non-null, since size() is called on it directly.
     */
    @Override
    public int getCount() {
        return items.size();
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
        CardViewHolder holder;
        if (convertView == null) {
            holder = new CardViewHolder();
            convertView = inflater.inflate(Resources.Layout.item_usercar_list, null);
            holder.name = (TextView) convertView.findViewById(Resources.Id.bank_name);
            holder.check = (ImageView) convertView.findViewById(Resources.Id.choose);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        // Empties the shared buffer first; bank name Bank with tail 1234 then yields Bank(尾号1234).
        cardText.delete(0, cardText.length());
        holder.name.setText(cardText.append(((Card) items.get(position)).getBankName()).append("(尾号")
                .append(((Card) items.get(position)).getTailNumber()).append(")").toString());
        // Unselected cards use GONE, so the icon takes no space.
        if (((Card) items.get(position)).isSelected()) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        return convertView;
    }
}
