/*
 * Tests the ID-card photo upload screen with a test media provider in place of the gallery.
 * Gallery answers each MediaStore query with a file path in a temporary directory, named after the
 * URI's last segment. That lets pick choose an image by number and lets the test know which bytes
 * should reach the server. Each test fills the directory and registers the provider before
 * launching UploadDataAct; the screen's binding exposes the two picture views, and the upload
 * button is enabled only once both sides have an image. The two tests differ in the bankCard extra
 * and the user, and check whether BankCardBindAct follows the upload.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.AccountUploadDataActBinding;

/**
 * Uploading the ID-card photos (the PNR gateway's pre-check opens this screen; the app's gateway is
 * the other one, so the test opens it as PNRController does, for a user without a card).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDataActTest {

    /** The gallery's media provider: a picked image's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by each test before the provider is registered; query resolves every file against
         * it.
         */
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, DATA, the one a picked image's file path is read from.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // A URI ending in 11 maps to 11.jpg in dir; the file itself is not checked here, so a
            // missing one shows up only when the screen reads it.
            cursor.addRow(new Object[]{new File(dir, uri.getLastPathSegment() + ".jpg").getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Insert, delete and update are not used by these tests and change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picksBothSidesAndUploads() throws Exception {
        // A fresh directory per test keeps one test's files from being picked in the other.
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        // The two sides have different contents, so each uploaded image can be matched to its
        // side.
        byte[] front = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        byte[] back = {(byte) 0xff, (byte) 0xd8, 4, 5, 6, 7};
        Files.write(new File(Gallery.dir, "11.jpg").toPath(), front);
        Files.write(new File(Gallery.dir, "12.jpg").toPath(), back);
        // MediaStore URIs use the authority "media", so registering there routes the screen's
        // queries to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");

        String phone = AppRunner.newUser();
        AppRunner.startMain();
        Activity screen = AppRunner.launch(UploadDataAct.class, new Intent().putExtra("bankCard", true));
        // The layout's root is the first child of the content view; getBinding returns the binding
        // the activity set on it.
        AccountUploadDataActBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        View upload = AppRunner.find(screen.getWindow().getDecorView(), "上传");
        // Disabled until both sides have a picture.
        assertFalse(upload.isEnabled());

        // the picture above "正面", then the one above "反面"
        pick(screen, binding.rightImage, 11);
        pick(screen, binding.leftImage, 12);
        // Enabled only now, with both sides picked.
        assertTrue(upload.isEnabled());

        AppRunner.tap(screen, "上传");
        assertTrue(AppRunner.until(screen::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The picture above the front label uploads as "front" and the other as "back", byte for
        // byte.
        assertArrayEquals(front, AppRunner.server().uploadedImage(phone, "front"));
        assertArrayEquals(back, AppRunner.server().uploadedImage(phone, "back"));
        // no card yet: binding a card comes next
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Other intents started by the screen are skipped; if BankCardBindAct never comes, the
        // queue runs out, next becomes null and the test fails on getComponent.
        while (!next.getComponent().getClassName().equals(BankCardBindAct.class.getName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    /** A picking left unfinished changes nothing; a user who has a card is not sent to bind one. */
    @Test
    public void cancelledPickAndUserWithCard() throws Exception {
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        Files.write(new File(Gallery.dir, "21.jpg").toPath(), new byte[]{1});
        Files.write(new File(Gallery.dir, "22.jpg").toPath(), new byte[]{2});
        Robolectric.setupContentProvider(Gallery.class, "media");
        // An existing fixture user who already has a card.
        AppRunner.login("13800000001", "abc12345");
        AppRunner.startMain();
        Activity screen = AppRunner.launch(UploadDataAct.class, new Intent().putExtra("bankCard", false));
        AccountUploadDataActBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        View upload = AppRunner.find(screen.getWindow().getDecorView(), "上传");

        binding.rightImage.performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        // A cancelled pick returns no data, and the right side must stay empty.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        pick(screen, binding.leftImage, 22);
        // Still disabled, because only the left side has a picture after the cancelled pick.
        assertFalse(upload.isEnabled());

        pick(screen, binding.rightImage, 21);
        AppRunner.tap(screen, "上传");
        assertTrue(AppRunner.until(screen::isFinishing));
        // Drains every intent the screen started; the null-component check covers intents without
        // a component.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null;
                next = shadowOf(screen).getNextStartedActivity()) {
            assertFalse(next.getComponent() != null
                    && next.getComponent().getClassName().equals(BankCardBindAct.class.getName()));
        }
    }

    /** Taps the side's picture, and the gallery answers with image id. */
    private static void pick(Activity screen, View side, int id) {
        side.performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The id becomes the URI's last segment, which Gallery turns into <id>.jpg.
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // Lets the screen finish handling the picked image before the next step.
        AppRunner.run(100);
    }
}
