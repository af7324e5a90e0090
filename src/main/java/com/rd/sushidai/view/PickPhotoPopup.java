/*
 * Full-width popup built in code: a white vertical column of three tall text rows, each with a
 * fixed id and the same caller listener, which tells them apart by view id. Nothing here shows the
 * window; the caller positions it.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rd.sushidai.R;

/**
 * 选头像弹窗：拍照（R.id.photo_camera）、从相册选择（R.id.photo_album）、取消（R.id.photo_cancel），点击都交给传入的监听
 */
public class PickPhotoPopup extends PopupWindow {

    public PickPhotoPopup(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        addButton(layout, R.id.photo_camera, "拍照", listener);
        addButton(layout, R.id.photo_album, "从相册选择", listener);
        addButton(layout, R.id.photo_cancel, "取消", listener);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input such as back, and outside-touchable with a
        // background drawable set lets a tap outside dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Package-private so that SharePopup builds its rows the same way; each row is appended, so
     * rows appear in call order.
     */
    static void addButton(LinearLayout layout, int id, String text, View.OnClickListener listener) {
        float density = layout.getResources().getDisplayMetrics().density;
        TextView button = new TextView(layout.getContext());
        button.setId(id);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.DKGRAY);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        // The height is 50 dp converted to pixels, so 100 px at density 2; the text size of 16 is
        // in sp.
        layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }
}
