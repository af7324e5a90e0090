package com.rd.sushidai.module.gesturelock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;

import unnamed.ConnectionManager;

@RunWith(RobolectricTestRunner.class)
public class LockStepActTest {

    /** #59: set a gesture by drawing it twice; a different second drawing is refused and may be tried again. */
    @Test
    public void setsTheGestureDrawnTwice() {
        AppRunner.newUser();
        Activity step = AppRunner.launch(LockStepAct.class, new Intent());

        AuthSteps.draw(step, 0, 1, 2);
        assertTrue(AppRunner.texts(step).contains("至少连接4个点，请重新绘制"));
        AuthSteps.draw(step, 2, 4, 6, 7, 8);
        assertTrue(AppRunner.texts(step).contains("请再次绘制解锁图案"));
        AuthSteps.draw(step, 2, 4, 6, 7);
        assertTrue(AppRunner.texts(step).contains("与上次绘制不一致，请重新绘制"));
        assertNull(ConnectionManager.getInstance().getPattern());

        AuthSteps.draw(step, 2, 4, 6, 7, 8);
        assertEquals("手势密码设置成功", AppRunner.toast());
        assertTrue(step.isFinishing());
        assertEquals("24678", ConnectionManager.getInstance().getPattern());
    }
}
