/*
 * Changes the gesture from password management. With 0367 stored, LockModifyPwdAct checks the old
 * pattern and counts tries through ConnectionManager. LockStepAct then takes the new pattern drawn
 * twice and stores it.
 */
package com.rd.sushidai.module.gesturelock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.module.account.activity.PwdManageAct;

import unnamed.ConnectionManager;

@RunWith(RobolectricTestRunner.class)
public class LockModifyPwdActTest {

    /** From password management, draw the old gesture (a wrong one costs a try), then the new one twice. */
    @Test
    public void changesTheGesture() {
        AppRunner.newUser();
        Activity manage = AppRunner.launch(PwdManageAct.class, new Intent());
        // Saved after the screen opens but before the tap, so the modify screen checks against
        // 0367.
        ConnectionManager.getInstance().savePattern("0367");

        AppRunner.tap(manage, "手势密码");
        Activity modify = AppRunner.next(manage);
        assertTrue(modify instanceof LockModifyPwdAct);
        AuthSteps.draw(modify, 0, 1, 2, 5);
        // One wrong drawing leaves four of the five tries.
        assertTrue(AppRunner.texts(modify).contains("手势密码错误，还可以再输入4次"));
        AuthSteps.draw(modify, 0, 3, 6, 7);
        assertTrue(modify.isFinishing());
        // The correct drawing restores the count to five.
        assertEquals(5, ConnectionManager.getInstance().getLeftErrorTimes());

        Activity step = AppRunner.next(modify);
        assertTrue(step instanceof LockStepAct);
        AuthSteps.draw(step, 2, 5, 8, 7);
        // The second identical drawing confirms the pattern; only then is 2587 stored.
        AuthSteps.draw(step, 2, 5, 8, 7);
        assertTrue(step.isFinishing());
        assertEquals("2587", ConnectionManager.getInstance().getPattern());
    }
}
