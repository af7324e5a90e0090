/*
 * Renders one row per account map with the joined account numbers, the same user's real name and
 * ID card number on every row, and a selected or unselected icon. setData swaps the user and the
 * list together and empties the shared StringBuilder; it does not notify the list itself. The
 * builder is one buffer that every getView call reuses, so each row's text is copied out with
 * toString before the next row overwrites it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.more.bean.AccountInfo;

import java.util.List;
import java.util.Map;

public class BindAccountAdapter extends BaseAdapter {
    private List items;
    /**
     * Scratch buffer shared by all rows; its content is valid only within one getView call.
     */
    private StringBuilder accountText;
    /**
     * Shared by every row, so each row shows this one user's name and ID card number.
     */
    private AccountInfo user;
    private LayoutInflater inflater;

    public BindAccountAdapter(List items, Context context, AccountInfo user) {
        this.items = items;
        this.user = user;
        accountText = new StringBuilder();
        inflater = LayoutInflater.from(context);
    }

    public void setData(AccountInfo user, List items) {
        // Creates the buffer if it is absent, otherwise empties it in place.
        if (accountText == null) {
            accountText = new StringBuilder();
        } else {
            accountText.delete(0, accountText.length());
        }
        this.items = items;
        this.user = user;
    }

    @Override
    public int getCount() {
        // items must be non-null, since size() is called on it directly.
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
        BindViewHolder holder;
        if (convertView == null) {
            holder = new BindViewHolder();
            convertView = inflater.inflate(Resources.Layout.item_bind, null);
            holder.image = (ImageView) convertView.findViewById(Resources.Id.selecter);
            holder.accountText = (TextView) convertView.findViewById(Resources.Id.mdd_account);
            holder.realName = (TextView) convertView.findViewById(Resources.Id.user_name);
            holder.idCard = (TextView) convertView.findViewById(Resources.Id.user_idcard);
            convertView.setTag(holder);
        } else {
            holder = (BindViewHolder) convertView.getTag();
        }
        // Clears the previous row's text, then joins account1 and account2 with | only when both
        // are non-blank: A and B give A|B, only A gives A, only B gives B, and neither gives an
        // empty string.
        accountText.delete(0, accountText.length());

        // 设置账号内容
        if (!StringValidator.isBlank((String)((Map)items.get(position)).get("account1"))) {
            accountText.append((String)((Map)items.get(position)).get("account1"));
            // The separator is added only when account2 will follow it.
            if (!StringValidator.isBlank((String)((Map)items.get(position)).get("account2"))) {
                accountText.append("|");
            }
        }
        if (!StringValidator.isBlank((String)((Map)items.get(position)).get("account2"))) {
            accountText.append((String)((Map)items.get(position)).get("account2"));
        }
        holder.accountText.setText(accountText.toString());
        holder.realName.setText(user.getRealname()); // 设置用户名
        holder.idCard.setText(user.getIdcard()); // 设置身份证号
        // Only the exact string SELECTER under the selecter key picks the selected drawable; a
        // missing key or any other value picks the unselected one.
        if ("SELECTER".equals(((Map)items.get(position)).get("selecter"))) {
            holder.image.setImageResource(Resources.Drawable2.selecter);
        } else {
            holder.image.setImageResource(Resources.Drawable2.no_selecter);
        }
        return convertView;
    }
}
