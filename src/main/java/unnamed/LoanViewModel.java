/*
 * Backs the loan management screen with fixed sample data. The constructor fills the summary and
 * its one-entry borrow list, and a click opens the loan detail page. itemBinding binds each
 * BorrowMo under variable id 24 with the list row layout.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.LoanDetailAct;
import com.rd.sushidai.module.account.model.BorrowMo;
import com.rd.sushidai.module.account.model.LoanMo;
import com.rd.sushidai.view.entity.EmptyState;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款管理：借款汇总和借款列表。没有借款接口，创建时填入固定的示例数据，不发请求。
 */
public class LoanViewModel {
    /**
     * 页面加载状态
     */
    public final EmptyState emptyState = new EmptyState();
    /**
     * 借款汇总
     */
    public final ObservableField<LoanMo> loan = new ObservableField<>();
    /**
     * 借款列表项
     */
    public final ItemBinding<BorrowMo> itemBinding = ItemBinding.of(24, R.layout.account_loan_content_item);

    public LoanViewModel() {
        loadSampleLoan();
    }

    /**
     * 示例借款汇总，金额为字符串
     */
    private void loadSampleLoan() {
        // 列表里的示例借款就是借款详情页(BorrowViewModel)显示的那一笔
        List<BorrowMo> borrowList = new ArrayList<>();
        // The one entry is whatever a freshly built BorrowViewModel holds in borrowInfo at
        // construction time.
        borrowList.add(new BorrowViewModel().borrowInfo.get());

        LoanMo loanMo = new LoanMo();
        // The amounts are set as strings, not numbers.
        loanMo.setNowAmount("50000");
        loanMo.setOldAmount("0");
        loanMo.setRepayment("50000");
        loanMo.setBorrowList(borrowList);
        loan.set(loanMo);
    }

    /**
     * 查看详细的借款记录
     */
    public void onClick(View v) {
        // Starts LoanDetailAct from the clicked view's context, with no extras.
        v.getContext().startActivity(new Intent(v.getContext(), LoanDetailAct.class));
    }
}
