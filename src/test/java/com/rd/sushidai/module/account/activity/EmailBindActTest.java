package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MoreScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 63: the e-mail binding form (nothing in the app opens it, and it sends nothing: its checks only).
 */
@RunWith(RobolectricTestRunner.class)
public class EmailBindActTest {

    @Test
    public void buttonsFollowTheInputsAndChecksTell() {
        Activity screen = AppRunner.launch(EmailBindAct.class, new Intent());
        View root = screen.getWindow().getDecorView();
        EditText email = find(root, "请输入邮箱地址");
        EditText code = find(root, "请输入邮箱验证码");
        Button send = (Button) MoreScreens.findText(root, "获取验证码");
        Button submit = (Button) MoreScreens.findText(((android.view.ViewGroup) code.getParent().getParent()), "绑定邮箱");
        assertFalse(send.isEnabled());
        assertFalse(submit.isEnabled());

        email.setText("someone@");
        AppRunner.run(100);
        assertTrue(send.isEnabled());
        assertFalse(submit.isEnabled());
        send.performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        email.setText("someone@example.com");
        code.setText("123456");
        AppRunner.run(100);
        assertTrue(submit.isEnabled());
        email.setText("");
        AppRunner.run(100);
        assertFalse(submit.isEnabled());
    }

    private static EditText find(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((android.view.ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
