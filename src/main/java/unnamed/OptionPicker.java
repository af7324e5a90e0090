/*
 * Bottom-aligned dialog built entirely in code: a grey bar holding cancel, title and confirm
 * labels above a NumberPicker wheel. setData turns the items into labels, using getPickerViewText
 * for PickerViewData items and String.valueOf for all others, and maps wheel values 0..n-1 onto
 * list indices. Confirm dismisses the dialog, then reports the wheel value as option1 to the
 * listener. The cyclic flag is kept in a field so that setData can reapply it after rebuilding the
 * range.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单列滚轮选择框：顶部“取消 / 标题 / 确定”，确定时回调所选序号（option2、option3 恒为 0）
 */
public class OptionPicker<T> extends Dialog {

    /**
     * Callers receive three indices, but this dialog only fills the first.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int option1, int option2, int option3);
    }

    private final NumberPicker wheel;
    private final TextView titleText;
    private List<T> items = new ArrayList<>();
    private boolean cyclic = true;
    private OnOptionSelectedListener listener;

    public OptionPicker(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, which is why
        // this comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Used to convert dp sizes to pixels; for example, a 44 dp bar at density 3 is 132 px
        // tall.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));
        TextView cancel = barText(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleText = barText(context, null);
        TextView confirm = barText(context, "确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The empty check keeps a value of 0 from being reported when the list has no
                // items.
                if (listener != null && !items.isEmpty()) {
                    listener.onOptionSelected(wheel.getValue(), 0, 0);
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        // A zero width with weight 1 gives the title all the space left between the two side
        // labels.
        bar.addView(titleText, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        layout.addView(bar);

        wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so the
        // labels cannot be typed into and the keyboard stays closed.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        Window window = getWindow();
        // The window size and gravity are set after setContentView, making the dialog span the
        // full width at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setData(List<T> data) {
        // The list is held by reference, and the confirm handler later checks it for emptiness.
        items = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = data.get(i);
            labels[i] = item instanceof PickerViewData ? ((PickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Clearing the labels first means setMaxValue never runs against an old label array
        // shorter than the new range. For example, going from 3 labels to 5, max 4 would otherwise
        // index past the old array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // For an empty list the labels stay cleared, and confirm reports nothing because of the
        // isEmpty check.
        if (labels.length > 0) {
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            // Each new data set starts with the first item selected.
            wheel.setValue(0);
        }
        // Reapplied after the range is rebuilt so the stored cyclic choice stays in effect.
        wheel.setWrapSelectorWheel(cyclic);
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // The value is also stored so that later setData calls reapply it.
        wheel.setWrapSelectorWheel(cyclic);
    }

    @Override
    public void setTitle(CharSequence title) {
        // FEATURE_NO_TITLE hides the dialog's own title, so the text goes to the label in the top
        // bar instead.
        titleText.setText(title);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
