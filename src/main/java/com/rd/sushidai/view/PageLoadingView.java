/*
 * Frame that inflates page_loading_layout into itself and hands an EmptyState to the binding,
 * which decides from that state what to show.
 */
package com.rd.sushidai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rd.sushidai.view.entity.EmptyState;

import unnamed.PageLoadingLayoutBinding;

/**
 * 页面加载/空页面提示：内容是 page_loading_layout，没有提示文字时显示加载中，有时显示图标和提示，点击交给 EmptyState
 */
public class PageLoadingView extends FrameLayout {

    private final PageLoadingLayoutBinding binding;

    public PageLoadingView(Context context) {
        this(context, null);
    }

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PageLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setEmptyState(EmptyState emptyState) {
        // No executePendingBindings here, so the layout shows the new state on the binding's next
        // rebind pass instead of during this call.
        binding.setEmptyState(emptyState);
    }
}
