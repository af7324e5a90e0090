/*
 * Holds observable state for a borrower detail view: the borrower record plus a list of
 * authentication entries, each shown with the authentication item layout.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.AuthenticationMo;
import com.rd.sushidai.module.product.model.BorrowerDetailMo;

public class BorrowerDetailViewModel2 {
    public final ObservableArrayList<AuthenticationMo> authenticationList = new ObservableArrayList<>();
    public final ItemBinding authenticationItemBinding = ItemBinding.of(4, R.layout.product_authen_list_item);
    public final ObservableField<BorrowerDetailMo> borrowerDetail = new ObservableField<>();
}
