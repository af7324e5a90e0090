/*
 * Holds one BorrowMo in an observable field for data binding; the constructor fills it with a
 * fixed sample loan, so bound views have values from the start.
 */
package unnamed;

import android.databinding.ObservableField;

import com.rd.sushidai.module.account.model.BorrowMo;

public class BorrowViewModel {
    public final ObservableField<BorrowMo> borrowInfo = new ObservableField<>();


    public BorrowViewModel() {

        loadSampleBorrow();
    }

    private void loadSampleBorrow() {
        BorrowMo item1 = new BorrowMo();
        item1.setName("借款理财产品001号");
        item1.setAllAmount("100000");
        item1.setCollectAmount("50000");
        item1.setStatus("3");
        item1.setTypeStr("担保标");
        item1.setApr("10");
        item1.setTimeLimit("90");
        borrowInfo.set(item1);
    }



}
