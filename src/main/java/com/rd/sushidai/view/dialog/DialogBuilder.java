/*
 * AlertDialog.Builder subclass that only passes the context to the platform builder; all building
 * comes from the inherited methods.
 */
package com.rd.sushidai.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示对话框：消息加取消/确定两个按钮（setMessage、setNegativeButton、setPositiveButton、create），点按钮后对话框关闭
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
