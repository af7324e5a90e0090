/*
 * Encodes text into a QR code with ZXing, draws it into an ARGB bitmap, optionally overlays a
 * centred logo, and saves the result as JPEG. Encoding errors and file errors print a stack trace
 * and return false.
 */
package com.rd.sushidai.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片生成。
 */
public class QrCodeUtils {

    /**
     * 把 content 编成 width x height 的二维码, logo 不为 null 时画在中央, 以 JPEG 存到 filePath。
     *
     * @return 是否成功写出文件
     */
    public static boolean createQrImage(String content, int width, int height, Bitmap logo, String filePath) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H, the highest error correction, keeps the code scannable while its centre is
            // covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet zone of one module lets the code fill more of the image.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Pixels are stored row by row: pixel (x, y) sits at y * width + x, so with width 300
            // the pixel (2, 1) is at index 302.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logo != null) {
                // 标志占二维码边长的 1/5, 居中
                int size = width / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size, true);
                new Canvas(bitmap).drawBitmap(scaled, (width - size) / 2f, (height - size) / 2f, null);
            }

            File file = new File(filePath);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100. compress returns false if encoding fails, and that becomes the
                // method's result.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // The stream is closed even if compress throws. An IOException from close reaches
                // the outer catch and returns false.
                out.close();
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
