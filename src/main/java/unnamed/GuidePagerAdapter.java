/*
 * Pages a fixed list of guide views and leaves for the main screen from the last page, either
 * three seconds after it becomes the primary item or one second after it is tapped. Both paths run
 * enterMainAfterDelay, which writes a not-first-launch flag, sleeps on a background thread, then
 * starts the main activity and finishes the current one. The entered flag lets only one jump
 * happen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.utils.DeviceUtils;

import java.util.ArrayList;

public class GuidePagerAdapter extends PagerAdapter {
    private ArrayList<View> pages;
    private boolean entered;

    public GuidePagerAdapter(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null page list counts as zero pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        //最后一张图片显示时，三秒后跳转到主页面
        enterMainAfterDelay(container, position, 3000);
    }

    @Override
    public Object instantiateItem(final View container, final int position) {
        //最后一张图点击跳转到主界面
        pages.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMainAfterDelay(v, position, 1000);
            }
        });

        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    private void enterMainAfterDelay(final View container, final int position, final long delay) {
        if (position == pages.size() - 1) {
            final Context context = container.getContext();
            // Each call starts its own thread, but only the first to wake performs the jump.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //先标记为非首次进入，再跳转
                        DeviceUtils.put("is_first_in-" + AppPaths.getKeySuffix(), false);
                        Thread.sleep(delay);
                        synchronized (GuidePagerAdapter.this) {
                            if (entered) {
                                return;
                            }
                            entered = true;
                        }
                        context.startActivity(new Intent(context, MainAct.class));
                        ((Activity) context).finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }
}
