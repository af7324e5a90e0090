/*
 * Provides a pull list whose rows use the borrower info item layout. loadBorrowerInfo fills it
 * with five fixed entries, each pairing an image path under external storage with a text label.
 */
package unnamed;

import android.os.Environment;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PullListViewModel;
import com.rd.sushidai.module.product.model.BorrowerInfoMo;

public class BorrowerInfoListViewModel extends PullListViewModel<BorrowerInfoMo> {
    @Override
    protected void bindItem(ItemBinding itemBinding, int position, BorrowerInfoMo item) {
        itemBinding.setLayout(8, R.layout.product_borrower_info_list_item);
    }

    // Fixed entries pointing at images in the device camera folder
    public void loadBorrowerInfo() {
        // Entries are appended rather than replaced, so each call adds five more rows.
        this.items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/1.jpg", "张小明"));
        this.items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/2.jpg", "么么哒"));
        this.items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/3.jpg", "税务登记证"));
        this.items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/4.jpg", "组织代码证"));
        this.items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/5.jpg", "房产证"));
    }
}
