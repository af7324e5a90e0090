/*
 * Lets the user choose at most one item from a list, with the item whose id matches the given upId
 * preselected. A row click toggles that item. When it checks a new one, it unchecks the previous
 * one, keeping upId, upRate, selectedIndex and checkedState in step. Confirm returns upId and
 * upRate to the calling activity.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.utils.ActivityUtils;

import java.util.ArrayList;

public class UpRateListViewModel extends PullListViewModel<UpRateMo> {
    private ObservableArrayList<UpRateMo> upRateList = new ObservableArrayList<>();
    public String upRateCount;
    private String upId;
    private String upRate = "0";
    /**
     * Position of the checked item in upRateList, or -1 when none is checked.
     */
    private int selectedIndex = -1;
    /**
     * Is "1" while an item is checked and "0" otherwise.
     */
    public ObservableField<String> checkedState = new ObservableField<>();

    public UpRateListViewModel(ArrayList<UpRateMo> list, String upId) {
        this.upId = upId;
        this.upRateList.addAll(list);
        this.upRateCount = String.valueOf(this.upRateList.size());
        this.checkedState.set("0");
        // If several items share upId, all of them are checked, but selectedIndex and upRate
        // follow the last match.
        for (int i = 0; i < this.upRateList.size(); i++) {
            UpRateMo bean = this.upRateList.get(i);
            if (bean.getId().equals(upId)) {
                bean.setIsCheck(true);
                this.selectedIndex = i;
                this.upRate = bean.getUpApr();
                this.checkedState.set("1");
            } else {
                bean.setIsCheck(false);
            }
        }
        this.items.addAll(this.upRateList);
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, UpRateMo item) {
        itemBinding.setLayout(24, R.layout.account_my_uprate_item);
        itemBinding.bindExtra(Integer.valueOf(23), Boolean.valueOf(true));
        itemBinding.setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UpRateMo bean = UpRateListViewModel.this.upRateList.get(position);
                // Clicking the checked item clears the choice, setting upId to empty and upRate to
                // "0".
                if (bean.getIsCheck()) {
                    bean.setIsCheck(false);
                    UpRateListViewModel.this.upId = "";
                    UpRateListViewModel.this.upRate = "0";
                    UpRateListViewModel.this.checkedState.set("0");
                    UpRateListViewModel.this.selectedIndex = -1;
                    return;
                }
                bean.setIsCheck(true);
                UpRateListViewModel.this.upId = bean.getId();
                UpRateListViewModel.this.checkedState.set("1");
                // The previous item is unchecked after the new one is checked, so clicking a
                // different row moves the single selection.
                if (UpRateListViewModel.this.selectedIndex != -1) {
                    UpRateListViewModel.this.upRateList.get(UpRateListViewModel.this.selectedIndex).setIsCheck(false);
                }
                UpRateListViewModel.this.selectedIndex = position;
                UpRateListViewModel.this.upRate = UpRateListViewModel.this.upRateList.get(UpRateListViewModel.this.selectedIndex).getUpApr();
            }
        });
    }

    /**
     * With nothing chosen, the result carries an empty upId and upRate "0". If the preselection
     * never matched, upId keeps the value passed in while upRate stays "0".
     */
    public void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("upID", this.upId);
        intent.putExtra("upRate", this.upRate);
        ActivityUtils.finishWithResult(ActivityUtils.currentActivity(), intent);
    }
}
