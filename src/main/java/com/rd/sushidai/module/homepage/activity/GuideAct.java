/*
 * Shows a swipeable run of full-screen guide images with a row of dots marking the current page,
 * and moves on to the main screen when the close text is tapped. onCreate reads the image array
 * first. initData then creates the empty page and dot lists and the adapter built on the page
 * list. initPages fills that list, attaches the adapter and calls initPoints. Page changes from
 * the pager and taps handled by onClick both go through selectPoint, and the image array's length
 * bounds every page index.
 */
package com.rd.sushidai.module.homepage.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.DeviceUtils;

import java.util.ArrayList;

import unnamed.AppPaths;
import unnamed.GuidePagerAdapter;

/**
 * 引导页界面
 * 
 */
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener
{
    private ViewPager viewPager;

    // 底部小点的图片
    private LinearLayout pointContainer;

    // 引导图
    private TypedArray guideImages;

    private ArrayList<View> pageViews;

    /**
     * Index of the dot drawn in the current style; it starts at 0 to match the first dot
     * highlighted in initPoints.
     */
    private int currentIndex;

    // 底部点
    private ArrayList<View> pointViews;

    private GuidePagerAdapter adapter;

    private TextView closeButton;

    /**
     * 初始化组件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.guide_layout);

        guideImages = getResources().obtainTypedArray(R.array.guideImages);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointContainer = (LinearLayout) this.findViewById(R.id.guide_bottom_point);
        closeButton = (TextView) this.findViewById(R.id.guide_tv_close);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // Storing false under this key, with the same suffix SplashAct reads, makes later
                // launches skip the guide.
                DeviceUtils.put("is_first_in-" + AppPaths.getKeySuffix(), false);//置引导过标志
                ActivityUtils.startActivity(MainAct.class);
                GuideAct.this.finish();
                
            }
        });
        // The order matters: initData must create pageViews before initPages adds images to it.
        initData();
        initPages();
    }

    private void initData()
    {
        pageViews = new ArrayList<View>();
        pointViews = new ArrayList<View>();

        // The adapter is given the list itself, so the images added later in initPages become its
        // pages.
        adapter = new GuidePagerAdapter(pageViews);
    }

    private void initPages()
    {
        ImageView imgView;
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // One full-size ImageView per array entry; FIT_XY stretches each image to fill the page
        // whatever its aspect ratio.
        for (int i = 0; i < guideImages.length(); i++)
        {
            imgView = new ImageView(this);
            imgView.setLayoutParams(mParams);
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);

            imgView.setImageDrawable(guideImages.getDrawable(i));
            pageViews.add(imgView);
        }

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // The dots are built after the pages so that there is one per page, both counted from
        // guideImages.length().
        initPoints();
    }

    private void initPoints()
    {

        View v;
        for (int i = 0; i < guideImages.length(); i++)
        {
            v = new View(this);
            // Size and padding are raw pixel values and are not scaled for screen density.
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(36, 36);
            v.setPadding(5, 5, 5, 5);
            v.setLayoutParams(mParams);
            if (i == 0)
            {
                v.setBackgroundResource(R.drawable.guide_point_cur);
            }
            else
            {
                v.setBackgroundResource(R.drawable.guide_point);
            }

            pointContainer.addView(v);
            pointViews.add(v);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0)
    {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {

    }

    @Override
    public void onPageSelected(int arg0)
    {
        selectPoint(arg0);
    }

    @Override
    public void onClick(View v)
    {
        // The tag must hold an Integer page index; goToPage ignores indexes outside the pages, and
        // selectPoint applies the same check.
        int pageIndex = (Integer) v.getTag();
        goToPage(pageIndex);
        selectPoint(pageIndex);
    }

    private void goToPage(int index)
    {
        if (index < 0 || index >= guideImages.length())
        {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    private void selectPoint(int index)
    {
        // Returns early when the index is out of range or already selected, so selecting page 2
        // twice repaints only once; otherwise the old dot takes the plain style and the new one
        // the current style.
        if (index < 0 || index > guideImages.length() - 1
                || currentIndex == index)
        {
            return;
        }
        pointViews.get(currentIndex).setBackgroundResource(R.drawable.guide_point);
        pointViews.get(index).setBackgroundResource(R.drawable.guide_point_cur);
        currentIndex = index;
    }
}
