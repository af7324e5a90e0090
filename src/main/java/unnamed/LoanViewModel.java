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
        BorrowMo item1 = new BorrowMo();
        item1.setName("借款理财产品001号");
        item1.setAllAmount("100000");
        item1.setCollectAmount("50000");
        item1.setStatus("3");
        item1.setTypeStr("担保标");
        item1.setApr("10");
        item1.setTimeLimit("90");
        List<BorrowMo> borrowList = new ArrayList<>();
        borrowList.add(item1);

        LoanMo loanMo = new LoanMo();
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
        v.getContext().startActivity(new Intent(v.getContext(), LoanDetailAct.class));
    }
}
