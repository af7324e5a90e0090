/*
 * Lets the user pick trial amounts for one investment under a cap. The constructor copies the list
 * into the adapter items, checks the entries whose ids were passed in and sums both the checked
 * and the overall amounts. Row clicks toggle entries, refusing any addition that would push the
 * total over maxAmount, and confirm hands the chosen ids and formatted total back to the calling
 * page. selectedExperiences keeps ids in insertion order, so the returned string follows that
 * order.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择体验金: 已选总额不超过可用上限, 返回所选 id(逗号分隔)和总额。
 */
public class ExperienceViewModel extends PullListViewModel<ExperienceMo> {
    private ArrayList<ExperienceMo> experienceList = new ArrayList<>();
    /** 本次投资最多可用的体验金额 */
    private double maxAmount;
    /**
     * Selected id to amount; its keys build the returned id string.
     */
    private LinkedHashMap<String, String> selectedExperiences = new LinkedHashMap<>();
    /** 已选体验金总额 */
    public final ObservableDouble selectedAmount = new ObservableDouble();
    /** 全部体验金总额 */
    public String optionalAmount;

    public ExperienceViewModel(ArrayList<ExperienceMo> list, double maxExp, String ids) {
        this.maxAmount = maxExp;
        this.experienceList.addAll(list);
        // items 与 experienceList 顺序相同, 点击位置两边通用
        this.items.addAll(this.experienceList);
        initSelection(ids);
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, ExperienceMo item) {
        itemBinding.setLayout(24, R.layout.account_my_experience_item);
        itemBinding.bindExtra(Integer.valueOf(23), Boolean.valueOf(true));
        itemBinding.setOnItemClickListener(new ItemBinding.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes experienceList, which holds because items was filled from it in
                // the same order.
                toggleExperience(experienceList.get(position));
            }
        });
    }

    public void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("expString", getSelectedIds());
        intent.putExtra("expAmpunt", StringUtils.formatAmount(selectedAmount.get()));
        ActivityUtils.finishWithResult(ActivityUtils.currentActivity(), intent);
    }

    private void initSelection(String ids) {
        double total = 0;
        // Every entry's check flag is reset from the incoming ids, so earlier checks on the passed
        // objects are overwritten.
        String[] idArray = ids.split(",");
        for (ExperienceMo experience : experienceList) {
            // The overall total counts every entry, checked or not, and feeds optionalAmount.
            total += StringUtils.toDouble(experience.getAmount());
            boolean checked = false;
            for (String id : idArray) {
                if (experience.getId().equals(id)) {
                    checked = true;
                }
            }
            experience.setIsCheck(checked);
            if (checked) {
                selectedExperiences.put(experience.getId(), experience.getAmount());
                selectedAmount.set(selectedAmount.get() + StringUtils.toDouble(experience.getAmount()));
            }
        }
        optionalAmount = StringUtils.formatAmount(total);
    }

    private void toggleExperience(ExperienceMo experience) {
        String id = experience.getId();
        double amount = StringUtils.toDouble(experience.getAmount());
        // Unchecking always succeeds and subtracts the entry's amount.
        if (experience.getIsCheck()) {
            selectedExperiences.remove(id);
            experience.setIsCheck(false);
            selectedAmount.set(selectedAmount.get() - amount);
            return;
        }
        // 超过上限不能再选, 取消选择总是可以
        double currentAmount = selectedAmount.get() + amount;
        // With a cap of 100 and 80 selected, a 30 entry (110) is refused while a 20 entry (exactly
        // 100) is accepted.
        if (currentAmount > maxAmount) {
            ToastUtils.toast("可使用体验金额度为" + StringUtils.formatAmount(maxAmount));
            return;
        }
        experience.setIsCheck(true);
        selectedAmount.set(currentAmount);
        selectedExperiences.put(id, experience.getAmount());
    }

    /**
     * 所选 id 以逗号连接, 未选时为空串。
     */
    private String getSelectedIds() {
        // Selecting "a" and then "b" gives "a,b".
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : selectedExperiences.entrySet()) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(entry.getKey());
        }
        return builder.toString();
    }
}
