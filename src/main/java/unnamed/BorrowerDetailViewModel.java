/*
 * Holds an observable list of authentication entries for a list layout, filled at construction
 * from a fixed in-code BorrowerDetailMo with three entries.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.AuthenticationMo;
import com.rd.sushidai.module.product.model.BorrowerDetailMo;

import java.util.ArrayList;
import java.util.List;

/**
 * des：借款人详情
 */

public class BorrowerDetailViewModel {

    public final ObservableList<AuthenticationMo> authenticationList = new ObservableArrayList<>();

    /**
     * Binds each list row to product_authen_list_item through binding variable id 4.
     */
    public final ItemBinding itemBinding = ItemBinding.of(4, R.layout.product_authen_list_item);

    public BorrowerDetailViewModel() {
        loadAuthentications();
    }

    private void loadAuthentications() {
        List<AuthenticationMo> list = new ArrayList<>();
        // Each entry's time field is the current epoch millisecond count as text, taken when the
        // model is built.
        list.add(new AuthenticationMo("还款能力证明", "0", System.currentTimeMillis() + ""));
        list.add(new AuthenticationMo("信用报告", "1", System.currentTimeMillis() + ""));
        list.add(new AuthenticationMo("信用报告", "0", System.currentTimeMillis() + ""));
        BorrowerDetailMo borrowerDetailMo = new BorrowerDetailMo("王大锤", "32", "本科狗", "0", "杭州", "3", "100000", "0", "0", list);

        authenticationList.addAll(borrowerDetailMo.getList());
    }
}
