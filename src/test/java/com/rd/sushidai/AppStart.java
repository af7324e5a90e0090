package com.rd.sushidai;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.module.homepage.activity.SplashAct;

/**
 * The start command (README): starts the stand-in server and the app from its launcher activity, lets it run
 * on, and prints each screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppRunner.server();
        Activity screen = AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        // At most four screens are printed; the loop ends early once AppRunner.next gives no
        // screen.
        for (int i = 0; i < 4 && screen != null; i++) {
            // Four seconds pass on each screen before it is printed, so its delayed steps can run
            // first.
            AppRunner.run(4000);
            print(screen);
            if (screen.findViewById(R.id.guide_tv_close) != null) {
                // 引导页: 点"跳过"进入主页
                AppRunner.click(screen, R.id.guide_tv_close);
            }
            screen = AppRunner.next(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppRunner.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
