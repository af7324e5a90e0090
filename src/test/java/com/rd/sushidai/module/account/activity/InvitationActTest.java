package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.more.model.InviteMo;
import com.rd.sushidai.network.api.ExtraService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;

/**
 * Inviting friends from the account grid, and the invitation records.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class InvitationActTest {

    /**
     * The invite link and code of the logged-in user.
     */
    private static InviteMo invite() throws Exception {
        return ApiClient.create(ExtraService.class).userInvite().execute().body();
    }

    private static Activity openInvitation() {
        // Starts from the main screen, so the invite entry in the account grid is what gets
        // tested.
        MainAct main = AppRunner.startMain();
        AppRunner.tap(main, "我的");
        AppRunner.tap(main, "邀请好友");
        Activity screen = AppRunner.next(main);
        assertTrue(screen instanceof InvitationAct);
        return screen;
    }

    /** The QR code shown encodes the user's invite link; the share popup shares that link. */
    @Test
    public void qrCodeAndShare() throws Exception {
        // A fresh user per test, so any invitees come from this test only.
        AppRunner.newUser();
        String link = invite().getRegisterUrl();
        Activity screen = openInvitation();
        ImageView code = screen.findViewById(R.id.code_iv);
        // the picture is made and read on other threads: wait until the one shown holds the link
        assertTrue(AppRunner.until(() -> code.getDrawable() instanceof BitmapDrawable
                && link.equals(decode(((BitmapDrawable) code.getDrawable()).getBitmap()))));

        AppRunner.tap(screen, "立即邀请");
        // The share choices open in their own window, not in the activity.
        AppRunner.tap(AppRunner.topWindow(), "新浪微博");
        AppRunner.run(100);
        // Sharing to Sina ends cancelled here. The test only checks what was handed to
        // ShareAction.
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        // The first ShareAction log entry names the platform and the shared URL.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("SINA") && shared.contains("url=" + link));
    }

    /** The records screen lists the friends who registered with the user's code. */
    @Test
    public void recordsListInvitees() throws Exception {
        String inviter = AppRunner.newUser();
        String code = invite().getInviteCode();
        String friend = AppRunner.register(AppRunner.PASSWORD, code);
        // Logs back in as the inviter after registering the friend, so the records shown are the
        // inviter's.
        AppRunner.login(inviter, "abc12345");
        Activity screen = openInvitation();
        AppRunner.tap(screen, "邀请记录");
        Activity records = AppRunner.next(screen);
        assertTrue(records instanceof InvitationRecordAct);
        // Keeps the first three and the last four digits, so 13812345678 shows as 138****5678.
        String masked = friend.substring(0, 3) + "****" + friend.substring(7);
        assertTrue(AppRunner.until(() -> AppRunner.texts(records).contains(masked)));
    }

    /** A user nobody registered with sees the empty prompt. */
    @Test
    public void noInviteesShowsTheEmptyPrompt() {
        AppRunner.newUser();
        Activity screen = openInvitation();
        AppRunner.tap(screen, "邀请记录");
        Activity records = AppRunner.next(screen);
        assertTrue(AppRunner.until(() -> AppRunner.texts(records).contains("暂无记录")));
    }

    /** The text of the QR code in the picture, or null where none is found. */
    private static String decode(Bitmap bitmap) {
        // Reads the ARGB pixels, row by row, for the luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
