package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;

import unnamed.ObjectCache;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActTest {

    /** #61: log out from the person info screen; the token is gone and MainAct shows the logged-out state. */
    @Test
    public void logsOut() {
        AppRunner.login(AuthSteps.newUser("abc12345"), "abc12345");
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        Activity info = AppRunner.launch(PersonInfoAct.class, new Intent());

        AuthSteps.tap(info, "退出登录");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(0);

        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertTrue(info.isFinishing());
        assertTrue(AuthSteps.next(info, main) == main.get());
        assertTrue(AuthSteps.find(main.get(), "首页").isSelected());
        assertFalse(AuthSteps.find(main.get(), "我的").isSelected());
        assertTrue(AppRunner.next(main.get()) instanceof LoginAct);
    }
}
