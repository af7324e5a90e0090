/*
 * Lets the user pick coupons for an investment, capped at a share of the invested amount. The
 * constructor copies the coupons into its own list and the displayed items. It then marks those
 * whose ids appear in the comma-separated ids and sums their amounts. Each row click toggles one
 * coupon within the cap, and confirm returns the selected ids and total to the calling activity.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponSelectViewModel extends PullListViewModel<CouponMo> {
    /**
     * Indexed by click position, so it must keep the same order as items; both are filled from the
     * same list.
     */
    private ObservableArrayList<CouponMo> couponList = new ObservableArrayList<>();
    private String investAmount;
    private double maxRedAmount;
    private double ratio;
    /**
     * Maps each selected coupon id to its amount text; only the keys are used in the result.
     */
    private HashMap<String, String> selectedCoupons = new HashMap<>();
    public final ObservableDouble selectedAmount = new ObservableDouble();
    public final ObservableDouble totalCouponAmount = new ObservableDouble();

    public CouponSelectViewModel(ArrayList<CouponMo> list, double maxRedRatio, String amount, String ids) {
        this.ratio = maxRedRatio;
        this.investAmount = amount;
        this.couponList.addAll(list);
        this.items.addAll(this.couponList);
        initSelection(ids);
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, CouponMo item) {
        itemBinding.setLayout(24, R.layout.account_my_coupon_item);
        itemBinding.bindExtra(Integer.valueOf(23), Boolean.valueOf(true));
        itemBinding.setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CouponSelectViewModel.this.toggleCoupon(CouponSelectViewModel.this.couponList.get(position));
            }
        });
    }

    public void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("redstring", getSelectedIds());
        intent.putExtra("redSelectamount", this.selectedAmount.get());
        ActivityUtils.finishWithResult(ActivityUtils.currentActivity(), intent);
    }

    private void initSelection(String ids) {
        // The cap is rounded down to a whole number; for example, an amount of 1000 with a ratio
        // of 0.05 gives 50.0.
        this.maxRedAmount = Math.floor(Double.valueOf(this.investAmount).doubleValue() * this.ratio);
        String[] idArray = ids.split(",");
        for (CouponMo coupon : this.couponList) {
            // totalCouponAmount sums every coupon, whether selected or not.
            this.totalCouponAmount.set(this.totalCouponAmount.get() + Double.valueOf(coupon.getAmount()).doubleValue());
            if (idArray.length != 0) {
                for (int i = 0; i < idArray.length; i++) {
                    String id = idArray[i];
                    if (coupon.getId().equals(id)) {
                        this.selectedCoupons.put(id, coupon.getAmount());
                        this.selectedAmount.set(this.selectedAmount.get() + Double.valueOf(coupon.getAmount()).doubleValue());
                        coupon.setIsCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Unchecking always succeeds. Checking is refused with a toast showing the cap if the new
     * total would exceed it; for example, a cap of 50 with 30 selected rejects a 25 coupon but
     * accepts a 20 one.
     */
    private void toggleCoupon(CouponMo coupon) {
        String id = coupon.getId();
        if (coupon.getIsCheck()) {
            this.selectedCoupons.remove(id);
            coupon.setIsCheck(false);
            this.selectedAmount.set(this.selectedAmount.get() - Double.valueOf(coupon.getAmount()).doubleValue());
            return;
        }
        double currentAmount = this.selectedAmount.get() + Double.valueOf(coupon.getAmount()).doubleValue();
        if (currentAmount > this.maxRedAmount) {
            ToastUtils.toast("可使用红包额度为" + this.maxRedAmount);
            return;
        }
        coupon.setIsCheck(true);
        this.selectedAmount.set(currentAmount);
        this.selectedCoupons.put(id, coupon.getAmount());
    }

    /**
     * Joins the selected ids with commas and drops the trailing one. HashMap order means the ids
     * come out in no fixed order, and an empty selection returns an empty string.
     */
    private String getSelectedIds() {
        String ids = "";
        if (this.selectedCoupons.isEmpty()) {
            return ids;
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : this.selectedCoupons.entrySet()) {
            builder.append(entry.getKey().toString()).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
