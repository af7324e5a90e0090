package com.pelrofen.idcardscan.sdk;

import android.app.Application;
import android.graphics.BitmapFactory;

import com.pelrofen.nativelib.IDCardScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/**
 * 例子：造一帧 640x480 的身份证预览图，用 SDK 的 recognize 跑每个变体（正面、反面、号码截图、完整采集、只看完整），
 * 打印 ResultData 和存下的文件。识别库是替身、自己不认卡，所以每次先把一个识别结果交给它（answerWith）；
 * 之后的字段对应、取图、切图、存图都是 SDK 自己的代码。文件存在 target/idcard-example/ 下。
 * 运行：mvn -B test -Dtest=IdCardScanExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class IdCardScanExample {

    /**
     * run passes these to recognize, so they must match the frame built from them. At the card
     * ratio the card spans the full width at 640x404, which leaves dark bands (480-404)/2 = 38
     * pixels high above and below it.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @After
    public void forgetAnswer() {
        IDCardScan.answerWith(null);
    }

    @Test
    public void recognizeEachVariant() {
        byte[] frame = SampleCard.nv21(WIDTH, HEIGHT);
        System.out.println("frame: " + WIDTH + "x" + HEIGHT + " NV21, " + frame.length + " bytes");

        run("front", "front (BaseSDK)", new BaseSDK(), SampleCard.front(true, true, 0), frame, 0);
        run("back", "back (BaseSDK)", new BaseSDK(), SampleCard.back(true, 0), frame, 0);
        run("id-strip", "ID-number strip (AdapterSDK, language 1)", new AdapterSDK(), SampleCard.front(true, true, 0), frame, 1);
        run("full-front", "full capture, front (AdvancedSDK)", new AdvancedSDK(), SampleCard.front(true, true, 0), frame, 0);
        run("full-back", "full capture, back (AdvancedSDK)", new AdvancedSDK(), SampleCard.back(false, 0), frame, 0);
        run("complete-only", "completeness only (OnlyCompleteSDK)", new OnlyCompleteSDK(), SampleCard.front(false, true, 0), frame, 0);
        run("no-card", "stand-in left alone: no card found (AdvancedSDK)", new AdvancedSDK(), null, frame, 0);
    }

    private static void run(String dirName, String title, SDK sdk, IDCardScan.Result answer, byte[] frame, int language) {
        File dir = new File("target/idcard-example", dirName);
        dir.mkdirs();
        // Deletes files from an earlier run so the listing below shows only what this recognize
        // call saved; mkdirs above makes sure the folder exists before it is listed.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        IDCardScan.answerWith(answer);
        ResultData rd = sdk.recognize(frame, WIDTH, HEIGHT, dir.getPath(), language);
        System.out.println();
        System.out.println("== " + title + "  (native mode " + IDCardScan.lastMode() + ")");
        System.out.println(rd);
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), size);
            System.out.println("saved " + file.getPath() + "  " + size.outWidth + "x" + size.outHeight + ", "
                    + file.length() + " bytes" + role(rd, file));
        }
        if (files.length == 0) {
            System.out.println("saved nothing");
        }
    }

    private static String role(ResultData rd, File file) {
        String path = file.getAbsolutePath();
        StringBuilder roles = new StringBuilder();
        if (path.equals(rd.getOriImagePath())) {
            roles.append(" oriImagePath");
        }
        if (path.equals(rd.getTrimImagePath())) {
            roles.append(" trimImagePath");
        }
        if (path.equals(rd.getAvatarPath())) {
            roles.append(" avatarPath");
        }
        if (path.equals(rd.getIdShotsPath())) {
            roles.append(" idShotsPath");
        }
        // A file may match several result paths; one that matches none gets no suffix.
        return roles.length() == 0 ? "" : "  <-" + roles;
    }
}
