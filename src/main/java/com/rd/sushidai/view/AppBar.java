/*
 * Wraps the inflated appbar layout as a title bar. The title flows through an ObservableField
 * bound to the layout, and the left and right button areas are driven directly through the
 * binding's views. Each left-side setter hides the other left view, so the back icon, the text
 * button and the icon button replace one another; the right side switches the same way between
 * text and icon. A new bar starts with the back icon active and the right side hidden and not
 * clickable.
 */
package com.rd.sushidai.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AppbarBinding;

/**
 * 标题栏：中间标题，左边返回/文字/图标按钮，右边文字/图标按钮。内容是 appbar 布局（AppbarBinding）。
 */
public class AppBar extends FrameLayout {

    private final AppbarBinding binding;
    /**
     * Bound once in the constructor; setTitle changes only this field, and the layout's title text
     * follows it.
     */
    private final ObservableField<String> title = new ObservableField<>();

    /**
     * 返回键：交给 Activity 的 onBackPressed，和系统返回键一样
     */
    private final OnClickListener backListener = new OnClickListener() {
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        @Override
        public void onClick(View v) {
            ((Activity) getContext()).onBackPressed();
        }
    };

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AppbarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setTitle(title);
        // Pushes the bound title into the views now instead of on the next frame, so the bar is
        // complete before its first layout.
        binding.executePendingBindings();
        setBackOption(true);
        hideRight();
    }

    public void setTitle(CharSequence text) {
        title.set(text == null ? null : text.toString());
        // Applies the new title at once, so code that reads or measures the title text right after
        // this call sees the new value.
        binding.executePendingBindings();
    }

    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    public void setTitleColor(int color) {
        binding.titleText.setTextColor(color);
    }

    /**
     * 是否显示返回键（左边的图标，点击等于返回）
     */
    public void setBackOption(boolean show) {
        // Hiding the text leaves the icon as the only left view; with show false the whole left
        // area is blank, has no listener and ignores taps.
        binding.leftText.setVisibility(GONE);
        binding.leftIcon.setVisibility(show ? VISIBLE : GONE);
        binding.leftParent.setOnClickListener(show ? backListener : null);
        binding.leftParent.setClickable(show);
    }

    public void setLeftButton(CharSequence text, OnClickListener listener) {
        binding.leftIcon.setVisibility(GONE);
        binding.leftText.setText(text);
        binding.leftText.setVisibility(VISIBLE);
        // A non-null listener also makes the area clickable, as View.setOnClickListener does, so
        // this undoes setBackOption(false).
        binding.leftParent.setOnClickListener(listener);
    }

    public void setLeftTextColor(int color) {
        binding.leftText.setTextColor(color);
    }

    /**
     * 左边换成图标按钮
     */
    public void setIconButton(int drawableRes, OnClickListener listener) {
        binding.leftText.setVisibility(GONE);
        binding.leftIcon.setImageResource(drawableRes);
        binding.leftIcon.setVisibility(VISIBLE);
        binding.leftParent.setOnClickListener(listener);
    }

    public void setRightButton(CharSequence text, OnClickListener listener) {
        binding.rightIcon.setVisibility(GONE);
        binding.rightText.setText(text);
        binding.rightText.setVisibility(VISIBLE);
        binding.rightParent.setOnClickListener(listener);
    }

    public void setRightTextColor(int color) {
        binding.rightText.setTextColor(color);
    }

    public void setRightButtonRes(int drawableRes, OnClickListener listener) {
        binding.rightText.setVisibility(GONE);
        binding.rightIcon.setImageResource(drawableRes);
        binding.rightIcon.setVisibility(VISIBLE);
        binding.rightParent.setOnClickListener(listener);
    }

    /**
     * 去掉右边按钮
     */
    public void reset() {
        // Only the right side is cleared; the left side and the title stay as they are.
        hideRight();
    }

    /**
     * 背景用主色，按钮按下时用深色
     */
    public void setColors(int color, int darkColor) {
        binding.bgLayout.setBackgroundColor(color);
        // Only a pressed state is registered, so an unpressed button area draws no fill of its own
        // and the bgLayout color shows through.
        binding.leftParent.setBackground(pressedBackground(darkColor));
        binding.rightParent.setBackground(pressedBackground(darkColor));
    }

    private void hideRight() {
        binding.rightText.setVisibility(GONE);
        binding.rightIcon.setVisibility(GONE);
        binding.rightParent.setOnClickListener(null);
        // Clearing the listener alone leaves the area clickable, so clickable is switched off as
        // well and the area stops taking taps.
        binding.rightParent.setClickable(false);
    }

    private static StateListDrawable pressedBackground(int darkColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(darkColor));
        return drawable;
    }
}
