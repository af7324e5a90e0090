/*
 * Static setters that data binding calls with attribute values. Most of them pass a value to the
 * view after a null or range check; image and drawable setters load through Glide or tint a
 * mutated drawable. The two setInvestState overloads turn status strings into an enabled flag and
 * a label, and statusText maps every status that cannot be invested in to a StatusConstants text.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.StringUtils;

import java.util.LinkedList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 应用自己的绑定适配器（由各 Binding 的 executeBindings 调用）
 */
public class ViewBindingAdapter {

    /**
     * 显示/隐藏（隐藏时不占位）
     */
    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view frees its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示任意值的文字，null 显示为空
     */
    public static void setTextValue(TextView view, Object value) {
        // The text comes from the value's toString, and null clears the field.
        view.setText(value == null ? null : value.toString());
    }

    /**
     * 文字中的数字部分用指定颜色显示
     */
    public static void setColoredText(TextView view, int color, String text) {
        view.setText(StringUtils.colorText(text, color));
    }

    /**
     * 输入框：文字变化时回调 listener，并登记到 inputs（用于判断是否都已填写）
     */
    public static void setInputFields(EditText editText, final InputBindingUtils.TextChangeListener listener, LinkedList<EditText> inputs) {
        // The contains check stops the same field from being registered twice when the binding
        // runs again.
        if (inputs != null && !inputs.contains(editText)) {
            inputs.add(editText);
        }
        if (listener != null) {
            InputBindingUtils.bind(editText, listener);
        }
    }

    /**
     * 下拉刷新布局交给 handler 处理
     */
    public static void setRefreshHandler(PtrClassicFrameLayout refreshLayout, RefreshHandler handler) {
        if (handler != null) {
            // A null handler leaves the layout without a pull handler.
            handler.attach(refreshLayout);
        }
    }

    /**
     * 图片：用 Glide 加载网络图片，加载完成前显示占位图（用应用的 Context，不随页面生命周期）
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext().getApplicationContext()).load(url).placeholder(placeholder).into(view);
    }

    /**
     * 列表滚动到第 position 项，负数不滚动
     */
    public static void setScrollPosition(RecyclerView recyclerView, int position) {
        // Negative positions, for example -1, cause no scroll.
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * 子 View 依次淡入，duration 为每个子 View 的动画时长（毫秒）
     */
    public static void animateLayout(ViewGroup layout, int duration) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        // The controller staggers children by its default delay of half the duration; for example,
        // with a duration of 300 ms each child starts 150 ms after the previous one.
        layout.setLayoutAnimation(new LayoutAnimationController(animation));
    }

    /**
     * 图片着色后显示
     */
    public static void setTintedDrawable(ImageView view, Drawable drawable, int color) {
        // Mutating first keeps the tint from spreading to other drawables that share the same
        // resource state.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        view.setImageDrawable(tinted);
    }

    /**
     * 文字四周的图标，color 不为 0 时图标着色
     */
    public static void setCompoundDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom, int color) {
        // A color of 0 means no tint, and the icons are shown unchanged.
        if (color != 0) {
            for (Drawable drawable : new Drawable[]{left, top, right, bottom}) {
                if (drawable != null) {
                    drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
        // Each icon is sized to its intrinsic bounds, and a null side shows no icon.
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * 投资按钮：招标中(1)、未满标、已到开始时间时可投
     */
    public static void setInvestState(Button button, String status, String timeToStart, String progress, FinancingMo financing) {
        // 详情还没加载
        if (financing == null) {
            // With a null financing the button keeps its current text and state.
            return;
        }
        // A progress of 100 or more counts as full; for example, "100.0" is full and "99.5" is
        // not. A non-numeric string makes parseDouble throw NumberFormatException.
        boolean full = progress != null && Double.parseDouble(progress) >= 100;
        // A positive value means the start is still ahead, while an empty or null value counts as
        // already started.
        boolean waiting = timeToStart != null && !timeToStart.isEmpty() && Double.parseDouble(timeToStart) > 0;
        // For example, status "1" with progress "60" and timeToStart "0" is open and shows 立即投资;
        // with timeToStart "3600" it shows 即将开始; with progress "100" it falls to statusText("1"),
        // which gives FULL_PENDING_REVIEW.
        boolean open = "1".equals(status) && !full && !waiting;
        button.setEnabled(open);
        if (open) {
            button.setText("立即投资");
        } else if (waiting) {
            button.setText("即将开始");
        } else {
            button.setText(statusText(status));
        }
    }

    /**
     * 投资按钮：只按标的状态，招标中(1)时可投
     */
    public static void setInvestState(Button button, String status) {
        // This overload ignores progress and start time.
        boolean open = "1".equals(status);
        button.setEnabled(open);
        button.setText(open ? "立即投资" : statusText(status));
    }

    /**
     * 不可投时按钮上的状态文字
     */
    private static String statusText(String status) {
        // A null status and every unlisted code, including "1" and "3", fall back to
        // FULL_PENDING_REVIEW.
        if (status == null) {
            return StatusConstants.FULL_PENDING_REVIEW;
        }
        switch (status) {
            case "2":
                return StatusConstants.REPAYING;
            case "4":
                return StatusConstants.FIRST_REVIEW_REJECTED;
            case "5":
                return StatusConstants.SECOND_REVIEW_REJECTED;
            case "6":
                return StatusConstants.RETRACTED;
            case "7":
                return StatusConstants.TENDER_FAILED;
            case "8":
                return StatusConstants.REPAID;
            default:
                return StatusConstants.FULL_PENDING_REVIEW;
        }
    }
}
