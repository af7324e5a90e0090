/*
 * Base for the hosted SDK screens. Network layers call one of the dispatchResult or onResult
 * methods, and each of these funnels into the single abstract onDataReceived, so a subclass
 * handles success, failure codes, progress and extra data in one place. The system back button is
 * routed to handleBack, and finishing screens send code, message and resultStr back through the
 * result Intent.
 */
package com.zentetec.more.basil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.Resources;

/**
 * 托管 SDK 各页面的基类。网络结果（RequestDispatcher、HttpClientManager、RequestThread）都经
 * dispatchResult/onResult* 转给 onDataReceived(类型, 请求号, 返回内容, Bundle, 附加数据)，类型 321
 * 为成功、-1 为失败；返回键交给 handleBack；页面结果以 code/message/resultStr 回给调用方。
 */
public abstract class BaseActivity extends Activity {
    /** 页面结果分组（100 开户、200 充值、300 提现……），由子类设置 */
    protected int statusCode;
    /** 可见区域顶部（状态栏高度），顶部提示条显示在它下面 */
    protected int visibleTop;

    /** 返回键或标题栏返回 */
    public abstract void handleBack();

    /** 请求结果 */
    public abstract void onDataReceived(int type, int requestId, String message, Bundle bundle, Object... args);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIdentifier returns 0 when the system has no such dimension; visibleTop then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            visibleTop = getResources().getDimensionPixelSize(resId);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /** 请求成功：返回内容与请求时设置的 Bundle */
    public void dispatchResult(int type, int requestId, String result, Bundle bundle) {
        onDataReceived(type, requestId, result, bundle);
    }

    /** 请求失败：code 为 -1（HTTP 错误）或 0（超时） */
    public void dispatchResult(int type, int requestId, int code) {
        // The failure code is boxed into the first vararg, so subclasses read it as args[0].
        onDataReceived(type, requestId, null, null, code);
    }

    /** 请求进度 */
    public void dispatchResult(int type, int requestId, Integer[] values) {
        // The cast spreads the progress values into separate varargs instead of passing the whole
        // array as one element.
        onDataReceived(type, requestId, null, null, (Object[]) values);
    }

    public void onResult(int type, int requestId, Object result, Bundle bundle) {
        // A null result stays null rather than becoming the text "null".
        onDataReceived(type, requestId, result == null ? null : result.toString(), bundle);
    }

    public void onResultCode(int type, int requestId, int code) {
        onDataReceived(type, requestId, null, null, code);
    }

    /** 带附加数据的结果，如验证码图片 */
    public void onResultWithExtra(int type, int requestId, Object result, Bundle bundle, Object extra) {
        onDataReceived(type, requestId, result == null ? null : result.toString(), bundle, extra);
    }

    /**
     * 结束页面并把 code、message、resultStr 回给调用方。
     */
    public void finishWithResult(int resultCode, int code, String message, String resultStr) {
        Intent data = new Intent();
        data.putExtra("code", code);
        data.putExtra("message", message);
        data.putExtra("resultStr", resultStr);
        setResult(resultCode, data);
        finish();
    }

    public void finishWithIntent(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /**
     * 绑定标题栏（base_title），返回 {左按钮, 标题, 右按钮}；rightText 不为空时设为右按钮文字。
     */
    public View[] bindTitleBar(View titleBar, String title, String rightText) {
        View leftButton = titleBar.findViewById(Resources.Id.left_btn);
        TextView titleText = (TextView) titleBar.findViewById(Resources.Id.title_text);
        View rightButton = titleBar.findViewById(Resources.Id.right_btn);
        titleText.setText(title);
        // The right button is cast to TextView only when text is supplied, so a layout whose right
        // button is some other view still works when rightText is null.
        if (rightText != null) {
            ((TextView) rightButton).setText(rightText);
        }
        return new View[]{leftButton, titleText, rightButton};
    }
}
