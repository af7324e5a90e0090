/*
 * Checks the e-mail binding form's local behaviour: which buttons the two inputs enable, and the
 * format toast from the send button. Views are found by their hint or button text. After each text
 * change, AppRunner.run(100) lets queued updates land before the button states are read.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The e-mail binding form (nothing in the app opens it, and it sends nothing: its checks only).
 */
@RunWith(RobolectricTestRunner.class)
public class EmailBindActTest {

    @Test
    public void buttonsFollowTheInputsAndChecksTell() {
        Activity screen = AppRunner.launch(EmailBindAct.class, new Intent());
        View root = screen.getWindow().getDecorView();
        EditText email = (EditText) AppRunner.find(root, "请输入邮箱地址");
        EditText code = (EditText) AppRunner.find(root, "请输入邮箱验证码");
        Button send = (Button) AppRunner.find(root, "获取验证码");
        // The submit button is searched for only under the code field's grandparent.
        Button submit = (Button) AppRunner.find(((android.view.ViewGroup) code.getParent().getParent()), "绑定邮箱");
        assertFalse(send.isEnabled());
        assertFalse(submit.isEnabled());

        // Any non-empty address enables sending, even a malformed one; the format is checked only
        // on click.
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
        // Submitting needs both fields: clearing the address alone disables the button again.
        email.setText("");
        AppRunner.run(100);
        assertFalse(submit.isEnabled());
    }
}
