package unnamed;

import android.databinding.ObservableField;

import com.rd.sushidai.module.product.model.FinancingMo;

/**
 * 首页产品卡片（home_invest_one / home_invest_two）显示的标的
 */
public class FinancingViewModel {
    /**
     * 显示的标的；为空时卡片各项为空
     */
    public final ObservableField<FinancingMo> financing = new ObservableField<>();
}
