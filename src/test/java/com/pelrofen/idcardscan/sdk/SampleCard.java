/*
 * Builds the sample input that the example and the tests share: a drawn camera frame and canned
 * recognizer answers. picture lays out ARGB pixels as a light card of ID-1 proportions centred on
 * a dark background, with a grey photo area and a dark number band placed at fractions of the
 * card. nv21 turns those pixels into an NV21 byte frame. front and back build Result objects whose
 * text lines carry the line type codes the SDK maps to fields.
 */
package com.pelrofen.idcardscan.sdk;

import com.pelrofen.nativelib.IDCardScan;

/**
 * 给例子和测试用的一张样例身份证：一帧相机预览（NV21，深色背景正中一张按身份证比例的浅色卡片，
 * 右侧灰色照片区，底部一行深色的号码条），以及交给识别替身去回答的正面、反面识别结果（虚构的人）
 */
final class SampleCard {

    /**
     * The tests look for these colours with assertColor, so changing one changes what the crops
     * must show.
     */
    static final int BACKGROUND = 0xFF202020;
    static final int CARD = 0xFFE8EEF6;
    static final int PHOTO = 0xFF808080;
    static final int NUMBER = 0xFF102040;

    static final String NAME = "张三";
    static final String SEX = "男";
    static final String NATIONAL = "汉";
    static final String BIRTHDAY = "1990年1月1日";
    static final String ADDRESS = "北京市东城区某某街1号";
    static final String ID = "110101199001010011";
    static final String AUTHORITY = "北京市公安局东城分局";
    static final String VALIDITY = "2015.01.01-2035.01.01";

    private SampleCard() {
    }

    /** 正面的识别结果：六行文字，按识别库的行类型编号 */
    static IDCardScan.Result front(boolean complete, boolean color, int rotateAngle) {
        IDCardScan.Result result = new IDCardScan.Result(0, complete, color);
        result.lineType = new int[] {1, 2, 3, 4, 5, 0};
        result.lineText = new String[] {NAME, SEX, NATIONAL, BIRTHDAY, ADDRESS, ID};
        result.linesNum = 6;
        result.rotateAngle = rotateAngle;
        return result;
    }

    /** 反面的识别结果：签发机关（14）和有效期限（7） */
    static IDCardScan.Result back(boolean complete, int rotateAngle) {
        IDCardScan.Result result = new IDCardScan.Result(2, complete, true);
        result.lineType = new int[] {14, 7};
        result.lineText = new String[] {AUTHORITY, VALIDITY};
        result.linesNum = 2;
        result.rotateAngle = rotateAngle;
        return result;
    }

    /** 画好的 ARGB 像素，宽 width 高 height */
    static int[] picture(int width, int height) {
        int cardWidth = width;
        // The card is fitted to the width first, giving round(320*54/85.6) = 202 for 320x240; only
        // if that is taller than the frame is it fitted to the height instead.
        int cardHeight = Math.round(width * 54f / 85.6f);
        if (cardHeight > height) {
            cardHeight = height;
            cardWidth = Math.round(height * 85.6f / 54f);
        }
        int left = (width - cardWidth) / 2;
        int top = (height - cardHeight) / 2;
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Fractions of the card, from 0 at its left or top edge to just under 1; pixels
                // outside [0,1) are background, and the photo test comes before the number band.
                float cx = (x - left) / (float) cardWidth;
                float cy = (y - top) / (float) cardHeight;
                int color;
                if (cx < 0 || cx >= 1 || cy < 0 || cy >= 1) {
                    color = BACKGROUND;
                } else if (cx >= 0.62f && cx < 0.91f && cy >= 0.12f && cy < 0.73f) {
                    color = PHOTO;
                } else if (cx >= 0.33f && cx < 0.92f && cy >= 0.81f && cy < 0.89f) {
                    color = NUMBER;
                } else {
                    color = CARD;
                }
                argb[y * width + x] = color;
            }
        }
        return argb;
    }

    /** 把 ARGB 像素转成相机预览的 NV21：先 Y 平面，再每 2x2 一对 V、U */
    static byte[] nv21(int[] argb, int width, int height) {
        // A Y plane of width*height bytes, then width*height/2 chroma bytes: 76800 + 38400 for
        // 320x240.
        byte[] data = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                // Integer BT.601 conversion to studio range, so Y runs from 16 for black to 235
                // for white before the cast to a byte.
                data[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma comes from the top-left pixel of each 2x2 block, V before U as NV21
                // orders them; each even row appends width chroma bytes.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    data[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    data[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return data;
    }

    static byte[] nv21(int width, int height) {
        return nv21(picture(width, height), width, height);
    }
}
