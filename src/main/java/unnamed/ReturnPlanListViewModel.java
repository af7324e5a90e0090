/*
 * Shows a repayment plan list filled in the constructor with five fixed entries, with no network
 * request and no paging.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.product.model.ReturnPlanMo;

/**
 * Return plan list
 */
public class ReturnPlanListViewModel extends PullListViewModel<ReturnPlanMo> {

    /**
     * The loading indicator is hidden because the rows are added at once.
     */
    public ReturnPlanListViewModel() {
        loadingVisible.set(false);
        loadPlans();
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, ReturnPlanMo item) {
        itemBinding.setLayout(24, R.layout.product_return_plan_list_item);
    }

    private void loadPlans() {
        items.add(new ReturnPlanMo("5", "1", "1"));
        items.add(new ReturnPlanMo("5", "1", "2"));
        items.add(new ReturnPlanMo("5", "1", "3"));
        items.add(new ReturnPlanMo("5", "0", "4"));
        items.add(new ReturnPlanMo("5", "0", "5"));
    }
}
