// Stand-in for com.rd.banner.banner.ConvenientBanner (a banner view library, not on Maven Central).
// The app holds it as a view of the home layout (HomeBinding.banner) and hands it one view per banner
// (HomeFragment), so it is a FrameLayout around a ViewPager that shows those views as pages.
package com.rd.banner.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 首页轮播图的容器。
 */
public class ConvenientBanner extends FrameLayout {
    private final ViewPager pager;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 每个视图一页, 左右滑动切换
     */
    public void setPages(final List<? extends View> pages) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
