/*
 * Bottom sheet built with PickPhotoPopup's addButton helper, holding three share rows and a cancel
 * row that share one caller listener; show places it at the bottom of the Activity window.
 */
package com.rd.sushidai.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.rd.sushidai.R;

/**
 * 分享弹窗：微信好友（R.id.share_wechat）、朋友圈（R.id.share_wxcircle）、新浪微博（R.id.share_sina）、取消，点击都交给传入的监听
 */
public class SharePopup extends PopupWindow {

    /**
     * Kept only for show, which needs the Activity's window.
     */
    private final Context context;

    public SharePopup(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        PickPhotoPopup.addButton(layout, R.id.share_wechat, "微信好友", listener);
        PickPhotoPopup.addButton(layout, R.id.share_wxcircle, "微信朋友圈", listener);
        PickPhotoPopup.addButton(layout, R.id.share_sina, "新浪微博", listener);
        // The cancel row gets View.NO_ID, so the listener sees getId return NO_ID for it, unlike
        // the three share rows.
        PickPhotoPopup.addButton(layout, View.NO_ID, "取消", listener);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 在当前页面底部弹出
     */
    public void show() {
        // The decor view is only an anchor for the window token, and Gravity.BOTTOM with zero
        // offsets puts the full-width sheet at the bottom edge. The context must be an Activity,
        // or the cast throws ClassCastException.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
