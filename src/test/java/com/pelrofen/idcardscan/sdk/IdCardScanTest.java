package com.pelrofen.idcardscan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelrofen.nativelib.IDCardScan;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * 每个识别变体一条：识别替身按测试给的结果回答，其余都走 SDK 自己的代码
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class IdCardScanTest {

    private static final int W = 320;
    private static final int H = 240;
    /** 320 宽的画面里按身份证比例切出的卡片高度 */
    private static final int CARD_H = 202;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Rebuilt for every test, because JUnit creates a new instance per test method; the frame is
     * 320*240*3/2 = 115200 bytes.
     */
    private final byte[] frame = SampleCard.nv21(W, H);

    @After
    public void forgetAnswer() {
        IDCardScan.answerWith(null);
    }

    @Test
    public void frontIsReadLineByLineAndTheRawFrameIsSavedWithItsAngle() throws Exception {
        String dir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.front(true, true, 90));
        ResultData rd = new BaseSDK().recognize(frame, W, H, dir, 1);

        assertEquals(0, IDCardScan.lastMode());
        assertTrue(rd.isFront());
        assertEquals(SampleCard.NAME, rd.getName());
        assertEquals(SampleCard.SEX, rd.getSex());
        assertEquals(SampleCard.NATIONAL, rd.getNational());
        assertEquals(SampleCard.BIRTHDAY, rd.getBirthday());
        assertEquals(SampleCard.ADDRESS, rd.getAddress());
        assertEquals(SampleCard.ID, rd.getId());
        assertEquals(90, rd.getAngel());
        assertImage(rd.getOriImagePath(), dir, W, H);
        assertNull(rd.getTrimImagePath());
        assertNull(rd.getAvatarPath());
        assertNull(rd.getIdShotsPath());

        // 原图就是这一帧：NV21 转回来的颜色和画的一样
        int[] picture = SampleCard.picture(W, H);
        Bitmap raw = new BaseSDK().getRawPhoto(frame, W, H, new IDCardScan.Result());
        // The card is 320x202 with its top edge at y = 19. (2,2) falls on the background, (20,60)
        // on plain card, (240,120) in the photo area (cx 0.75, cy 0.5) and (150,205) on card just
        // below the number band (cy 0.92).
        for (int[] p : new int[][] {{2, 2}, {20, 60}, {240, 120}, {150, 205}}) {
            assertColor(picture[p[1] * W + p[0]], raw.getPixel(p[0], p[1]));
        }
    }

    @Test
    public void backGivesAuthorityAndValidityAndUnrecognisedFramesGiveNull() throws Exception {
        String dir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.back(true, 0));
        ResultData rd = new BaseSDK().recognize(frame, W, H, dir);
        assertFalse(rd.isFront());
        assertEquals(SampleCard.AUTHORITY, rd.getIssueauthority());
        assertEquals(SampleCard.VALIDITY, rd.getValidity());
        assertNull(rd.getName());
        assertImage(rd.getOriImagePath(), dir, W, H);

        // 没给存储路径：只回文字，不存图
        ResultData noPath = new BaseSDK().recognize(frame, W, H, "");
        assertEquals(SampleCard.VALIDITY, noPath.getValidity());
        assertNull(noPath.getOriImagePath());

        // 其他卡片类型、替身自己（不认卡）都是 null
        IDCardScan.Result other = new IDCardScan.Result(1, true, true);
        other.lineType = new int[] {0};
        other.lineText = new String[] {SampleCard.ID};
        other.linesNum = 1;
        IDCardScan.answerWith(other);
        assertNull(new BaseSDK().recognize(frame, W, H, dir));
        IDCardScan.answerWith(null);
        assertNull(new BaseSDK().recognize(frame, W, H, dir));
        assertNull(new AdvancedSDK().recognize(frame, W, H, dir, 0));
    }

    @Test
    public void adapterCutsTheIdNumberStripAndReportsCompletenessOnlyInMode1() throws Exception {
        String dir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.front(true, true, 0));
        AdapterSDK sdk = new AdapterSDK();
        ResultData rd = sdk.recognize(frame, W, H, true, dir, 1);
        assertEquals(1, IDCardScan.lastMode());
        assertTrue(rd.isComplete());
        assertEquals(SampleCard.ID, rd.getId());
        assertImage(rd.getIdShotsPath(), dir, 208, 28);
        assertNull(rd.getOriImagePath());

        // SDK 的入口总是截号码图；模式 0 时不报完整
        ResultData plain = sdk.recognize(frame, W, H, dir, 0);
        assertFalse(plain.isComplete());
        assertTrue(new File(plain.getIdShotsPath()).isFile());

        // 不截图
        assertNull(sdk.recognize(frame, W, H, false, dir, 1).getIdShotsPath());

        // 截出来的是号码条
        Bitmap strip = sdk.getIdShots(sdk.getTrimedPhoto(frame, W, H, new IDCardScan.Result()), null);
        // The strip's centre must be the dark number colour, which shows the crop lands on the
        // band at cy 0.81 to 0.89 of the card.
        assertColor(SampleCard.NUMBER, strip.getPixel(strip.getWidth() / 2, strip.getHeight() / 2));
    }

    @Test
    public void advancedSavesRawTrimmedPortraitAndIdNumberShot() throws Exception {
        String dir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.front(true, false, 0));
        AdvancedSDK sdk = new AdvancedSDK();
        ResultData rd = sdk.recognize(frame, W, H, dir, 0);
        assertTrue(rd.isFront());
        assertTrue(rd.isComplete());
        assertFalse(rd.isColorImage());
        assertEquals(SampleCard.NAME, rd.getName());
        assertImage(rd.getOriImagePath(), dir, W, H);
        // Full 320 width by CARD_H: 320*54/85.6 = 201.9, rounded to 202.
        assertImage(rd.getTrimImagePath(), dir, W, CARD_H);
        assertImage(rd.getAvatarPath(), dir, 106, 132);
        assertImage(rd.getIdShotsPath(), dir, 208, 28);

        // 头像是卡片右侧的照片区，切边图的边就是卡片的边
        Bitmap card = sdk.getTrimedPhoto(frame, W, H, new IDCardScan.Result());
        // Pixel (2,2) of the trimmed image is card colour rather than background, so the crop
        // starts at the card's edge.
        assertColor(SampleCard.CARD, card.getPixel(2, 2));
        Bitmap head = sdk.getHeadPhoto(card, null);
        assertColor(SampleCard.PHOTO, head.getPixel(head.getWidth() / 2, head.getHeight() / 2));

        // 反面：只有原图和切边图
        String backDir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.back(false, 0));
        ResultData back = sdk.recognize(frame, W, H, backDir, 0);
        assertFalse(back.isFront());
        assertEquals(SampleCard.AUTHORITY, back.getIssueauthority());
        assertImage(back.getOriImagePath(), backDir, W, H);
        assertImage(back.getTrimImagePath(), backDir, W, CARD_H);
        assertNull(back.getAvatarPath());
        assertNull(back.getIdShotsPath());

        // 旋转 90 度的帧：卡片在原图里是竖的，切边图转正成横的
        IDCardScan.Result turned = new IDCardScan.Result();
        // Turning a quarter turn makes the upright width the frame height, 240, and the height
        // round(240*54/85.6) = round(151.4) = 151.
        turned.rotateAngle = 90;
        Bitmap upright = sdk.getTrimedPhoto(frame, W, H, turned);
        assertEquals(H, upright.getWidth());
        assertEquals(Math.round(H * 54f / 85.6f), upright.getHeight());
    }

    @Test
    public void onlyCompleteAsksForCompletenessAndReadsNoText() throws Exception {
        String dir = folder.newFolder().getPath();
        IDCardScan.answerWith(SampleCard.front(true, true, 180));
        // Mode 1 is recorded even with language 0, and no text fields come back although the
        // answer holds all six lines.
        ResultData rd = new OnlyCompleteSDK().recognize(frame, W, H, dir, 0);
        assertEquals(1, IDCardScan.lastMode());
        assertTrue(rd.isFront());
        assertTrue(rd.isComplete());
        assertNull(rd.getName());
        assertNull(rd.getId());
        assertEquals(180, rd.getAngel());
        assertImage(rd.getOriImagePath(), dir, W, H);

        IDCardScan.answerWith(SampleCard.back(false, 0));
        ResultData back = new OnlyCompleteSDK().recognize(frame, W, H, dir);
        assertFalse(back.isFront());
        assertFalse(back.isComplete());
        assertNull(back.getValidity());
    }

    /**
     * Requires the file to sit directly in dir, exist, end in .jpg and decode to width by height;
     * inJustDecodeBounds reads only the sizes without decoding pixels.
     */
    private static void assertImage(String path, String dir, int width, int height) {
        File file = new File(path);
        assertEquals(new File(dir).getAbsoluteFile(), file.getParentFile());
        assertTrue(path + " saved", file.isFile());
        assertTrue(path.endsWith(".jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(width, size.outWidth);
        assertEquals(height, size.outHeight);
    }

    private static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red, and alpha is ignored. Each channel may
        // differ by up to 4, the slack left by the integer NV21 conversion and the conversion back
        // to pixels.
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xff;
            int a = (actual >> shift) & 0xff;
            assertTrue(String.format("#%08X ~ #%08X", expected, actual), Math.abs(e - a) <= 4);
        }
    }
}
