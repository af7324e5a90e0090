// Stand-in for android.support.v4.view.PagerAdapter (Android support library v4, not on Maven Central).
// Supplies the pages of a ViewPager; ViewPager calls startUpdate, instantiateItem/destroyItem,
// setPrimaryItem and finishUpdate around each change of the pages it holds.
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager 的页面来源。
 */
public abstract class PagerAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * 页数。
     */
    public abstract int getCount();

    /**
     * view 是否是 instantiateItem 返回的 object 的页面视图。
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Empty, as are setPrimaryItem and finishUpdate; the library's versions call older forms
     * taking a View, which are missing here.
     */
    public void startUpdate(ViewGroup container) {
    }

    /**
     * 创建第 position 页并加入 container，返回代表这一页的对象。
     */
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    /**
     * 旧式签名，{@link #instantiateItem(ViewGroup, int)} 默认调用它。
     */
    public Object instantiateItem(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * 把第 position 页从 container 移除。
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    /**
     * 旧式签名，{@link #destroyItem(ViewGroup, int, Object)} 默认调用它。
     */
    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * 告知当前显示的是哪一页。
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    /**
     * 第 position 页的标题，默认没有。
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * 页面数据变了，ViewPager 重新取页。
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
