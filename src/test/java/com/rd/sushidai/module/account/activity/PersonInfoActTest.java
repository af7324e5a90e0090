/*
 * Covers the personal info screen reached from the account tab's avatar: the masked phone,
 * changing the avatar from a fake album, the photo popup's camera and cancel entries, and logging
 * out. The avatar test registers a content provider backed by a temporary folder holding one
 * image. It answers the album pick with that image's URI. It then checks the screen, the server's
 * security info and, after returning, the tab's avatar.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.view.RoundImageView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.ApiClient;
import unnamed.ObjectCache;

/**
 * Personal info, opened from the avatar on the account tab; log out from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActTest {

    /** A new user's avatar: the photo picked from the album goes to the image server and shows on both screens. */
    @Test
    public void showsUserAndChangesTheAvatar() throws Exception {
        // The album folder is shared through a static field of UploadDataActTest.Gallery, the
        // provider that serves files from it.
        UploadDataActTest.Gallery.dir = Files.createTempDirectory("gallery").toFile();
        // A small 8×8 PNG stored under the name that the picked URI ends with, 31.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png",
                new File(UploadDataActTest.Gallery.dir, "31.jpg"));
        Robolectric.setupContentProvider(UploadDataActTest.Gallery.class, "media");
        String phone = AppRunner.newUser();
        AppRunner.startMain();
        // A MainAct built through a controller, so it can be paused and resumed later to refresh
        // the tab.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        AppRunner.tap(main.get(), "我的");
        RoundImageView tabAvatar = AppRunner.first(main.get(), RoundImageView.class);
        tabAvatar.performClick();
        Activity screen = AppRunner.next(main.get());
        assertTrue(screen instanceof PersonInfoAct);
        // Waits for the phone to show masked: the first three digits, four asterisks, then the
        // rest.
        assertTrue(AppRunner.until(() -> AppRunner.texts(screen).contains(phone.substring(0, 3) + "****" + phone.substring(7))));
        // A new user has no avatar yet.
        assertNull(AppRunner.picture(tabAvatar));

        AppRunner.tap(screen, "邮箱");
        assertEquals("邮箱click事件", ShadowToast.getTextOfLatestToast());

        AppRunner.tap(screen, "头像");
        AppRunner.tap(AppRunner.topWindow(), "从相册选择");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Other screens may have been started before; this skips ahead to the album pick intent.
        while (!Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(screen).getNextStartedActivity();
        }
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "31");
        // Answers the pick as the album would, with the URI of the image written above.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        RoundImageView avatar = AppRunner.first(screen, RoundImageView.class);
        assertTrue(AppRunner.until(() -> AppRunner.picture(avatar) != null));
        // The upload reached the server: the user's security info now has an avatar URL.
        assertNotNull(AppRunner.call(ApiClient.create(AccountService.class).securityInfo()).getAvatarUrl());

        // back on the account tab
        screen.onBackPressed();
        // Pausing and resuming lets the account tab reload and show the new avatar.
        main.pause().resume();
        assertTrue(AppRunner.until(() -> AppRunner.picture(tabAvatar) != null));
    }

    /** The photo popup: "拍照" opens the camera, "取消" only closes it. */
    @Test
    public void photoPopupCameraAndCancel() {
        AppRunner.login("13800000001", "abc12345");
        Activity screen = AppRunner.launch(PersonInfoAct.class, new Intent());
        AppRunner.tap(screen, "头像");
        AppRunner.tap(AppRunner.topWindow(), "取消");
        // Cancel closes the popup without starting anything.
        assertNull(shadowOf(screen).getNextStartedActivity());
        AppRunner.tap(screen, "头像");
        AppRunner.tap(AppRunner.topWindow(), "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
    }

    /** Log out from the person info screen; the token is gone and MainAct shows the logged-out state. */
    @Test
    public void logsOut() {
        AppRunner.newUser();
        // MainAct is created first so that it is behind person info when that screen closes.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        Activity info = AppRunner.launch(PersonInfoAct.class, new Intent());

        AppRunner.tap(info, "退出登录");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirms the logout; run(0) then runs the queued work.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(0);

        // Logging out removes the cached token, and the application reports being logged out.
        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertTrue(info.isFinishing());
        assertTrue(AuthSteps.next(info, main) == main.get());
        // MainAct switches back to the home tab, and the next screen it starts is login.
        assertTrue(AppRunner.find(main.get(), "首页").isSelected());
        assertFalse(AppRunner.find(main.get(), "我的").isSelected());
        assertTrue(AppRunner.next(main.get()) instanceof LoginAct);
    }
}
