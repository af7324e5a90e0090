/*
 * Plain ImageView subclass with no behavior of its own; both constructors pass straight to
 * ImageView.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 网络图片 ImageView（图片由绑定的 loadImage 加载）
 */
public class SmartImageView extends ImageView {

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
