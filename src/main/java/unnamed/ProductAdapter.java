package unnamed;

import com.rd.sushidai.R;

/**
 * 首页产品列表的列表项：每个标的用 product_home_item 布局显示
 *
 * @param <T> 标的类型
 */
public class ProductAdapter<T> extends ObservableItemList<T> {

    @Override
    public void onItemBind(ItemBinding binding, int position, T item) {
        // 19 为 product_home_item 的标的变量
        binding.setLayout(19, R.layout.product_home_item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_home_item;
    }
}
