/*
 * Data-binding model for a page's placeholder that holds an icon, a prompt text, a loading flag
 * and an optional click handler. Each setter notifies bound views of its property so they re-read
 * the getter. setPrompt(int, ...) picks an icon from the prompt's string resource, decodes it, and
 * then sets loading, image and text in that order. The binding adapter hands the model to a
 * PageLoadingView, and onClick forwards view clicks to the stored handler.
 */
package com.rd.sushidai.view.entity;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;
import com.rd.sushidai.view.PageLoadingView;

public class EmptyState extends BaseObservable {

    private Drawable image;
    private String prompt;
    /**
     * Starts true, so a newly bound view shows the loading state before any prompt is set.
     */
    private boolean loading = true;
    private PageLoadingClick click;

    @Bindable         //加载状态
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Every setter passes its own property id, so only views bound to that property refresh.
        notifyPropertyChanged(26);
    }

    @Bindable         //图标
    public Drawable getImage() {
        return image;
    }

    private void setImage(Drawable image) {
        this.image = image;
        notifyPropertyChanged(18);
    }

    @Bindable         //文字
    public String getPrompt() {
        return prompt;
    }

    private void setPrompt(String prompt) {
        this.prompt = prompt;
        notifyPropertyChanged(33);
    }

    /**
     * Passes no handler, so any handler stored by an earlier call stays in place.
     */
    public void setPrompt(@StringRes int resource) {
        setPrompt(resource, null);
    }

    public void setPrompt(@StringRes int resource, PageLoadingClick pageLoadingClick) {
        Context context = ActivityUtils.getCurrentContext();
        // With no current context, or with resource 0, the image, text and loading flag are left
        // unchanged, but a handler is still stored below.
        if (context != null)
            if (resource != 0) {
                // For example, R.string.empty_coupon maps to R.drawable.empty_state_coupon.
                int resid = setImageByPrompt(resource);
                Resources resources = context.getResources();
                // Wrapping the bitmap with the context's resources gives the drawable that
                // context's display density.
                BitmapDrawable d = new BitmapDrawable(resources, ToastUtils.readBitmap(context, resid));
                setLoading(true);                //开始加载
                setImage(d);
                setPrompt(context.getString(resource));
            }
        // A null handler never replaces the stored one, so this method cannot clear it.
        if (null != pageLoadingClick)
            click = pageLoadingClick;
    }

    /**
     * Maps a prompt string id to its icon; any id that is not listed, including unknown prompts,
     * gets the empty_state_not_exist icon.
     */
    private int setImageByPrompt(int resource) {
        int resid;
        switch (resource) {
            case R.string.empty_invest:                //我的投资
            case R.string.empty_recharge:              //充值记录
            case R.string.empty_record:
            case R.string.empty_repayment:
            case R.string.empty_repaymentlog:          //回款记录
            case R.string.empty_transaction:           //交易记录
            case R.string.empty_withdraw:              //提现记录
                resid = R.drawable.empty_state_record;
                break;
            case R.string.empty_coupon:                //优惠券
            case R.string.empty_experience:            //体验券
            case R.string.empty_redenvelope:           //红包
            case R.string.empty_uprate:                //加息券
                resid = R.drawable.empty_state_coupon;
                break;
            case R.string.empty_bank_card:             //银行卡
                resid = R.drawable.empty_state_bank_card;
                break;
            case R.string.empty_message:               //消息列表
                resid = R.drawable.empty_state_message;
                break;
            case R.string.empty_product:               //散标列表
                resid = R.drawable.empty_state_product;
                break;
            case R.string.empty_loading_error:         //页面加载失败
                resid = R.drawable.empty_state_refresh;
                break;
            case R.string.empty_network:               //网络连接失败
                resid = R.drawable.empty_state_network;
                break;
            default:                                   //页面无内容
                resid = R.drawable.empty_state_not_exist;
                break;
        }
        return resid;
    }

    /**
     * Does nothing until a handler has been stored through setPrompt.
     */
    public void onClick(View view) {
        if (null != click)
            click.onClick(view);
    }

    /**
     * Runs for the "emptyState" layout attribute; the view must be a PageLoadingView, or the cast
     * fails.
     */
    @BindingAdapter(value = "emptyState")
    public static void emptyState(View view, EmptyState emptyState) {
        PageLoadingView loadingView = (PageLoadingView) view;
        loadingView.setEmptyState(emptyState);
    }

    public interface PageLoadingClick {
        void onClick(View view);
    }
}
