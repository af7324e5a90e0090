// Stand-in for com.pelrofen.nativelib.IDCardScan, the Java face of a native ID-card recognition
// library (a device library that can't be had). It recognises nothing: RecognizeCardPreview gives
// the native library's "no card found" answer, 0, and leaves the Result empty, so the SDK classes in
// com.pelrofen.idcardscan.sdk run and report no card. Tests may hand it a Result to answer with
// (answerWith); nothing in the app does.
package com.pelrofen.nativelib;

/**
 * 身份证识别（本替身自己不识别任何卡片）。
 */
public class IDCardScan {
    /**
     * 只给测试用：设了之后 RecognizeCardPreview 把它抄进传入的 result 并返回 1（识别到卡片）；设 null 恢复为 0。
     */
    private static Result answer;
    /**
     * 最近一次调用的识别模式。
     */
    private static int lastMode = -1;

    /**
     * 识别一帧预览图（YUV）。返回值大于 0 或为 -7 表示识别到卡片并填好 result；
     * 本替身返回 0（未找到卡片），result 保持为空，除非测试用 answerWith 给了答案。
     *
     * @param mode 识别模式，为 1 时只识别完整的卡片
     */
    public static int RecognizeCardPreview(byte[] yuv, int width, int height, Result result, int mode) {
        lastMode = mode;
        if (answer == null) {
            return 0;
        }
        result.lineType = answer.lineType;
        result.lineText = answer.lineText;
        result.rotateAngle = answer.rotateAngle;
        result.linesNum = answer.linesNum;
        result.cardType = answer.cardType;
        result.cardComplete = answer.cardComplete;
        result.colorImage = answer.colorImage;
        return 1;
    }

    /**
     * 只给测试用：之后的识别都以 result 作答，null 恢复为“未找到卡片”。
     */
    public static void answerWith(Result result) {
        answer = result;
    }

    /**
     * 最近一次识别的模式，还没识别过时为 -1。
     */
    public static int lastMode() {
        return lastMode;
    }

    /**
     * 识别结果：各行文字及其类型、旋转角度、卡片类型。
     */
    public static class Result {
        /**
         * 每行的类型（0 号码、1 姓名、2 性别、3 民族、4 出生、5 地址、7 有效期、14 签发机关）。
         */
        public int[] lineType = new int[0];
        /**
         * 每行的文字，与 lineType 一一对应。
         */
        public String[] lineText = new String[0];
        public int rotateAngle;
        public int linesNum;
        private int cardType = -1;
        private boolean cardComplete;
        private boolean colorImage;

        public Result() {
        }

        /**
         * 只给测试造一个识别结果用。
         */
        public Result(int cardType, boolean cardComplete, boolean colorImage) {
            this.cardType = cardType;
            this.cardComplete = cardComplete;
            this.colorImage = colorImage;
        }

        /**
         * 卡片类型：0 正面，2 反面，-1 未识别。
         */
        public int getCardType() {
            return cardType;
        }

        public boolean getCardComplete() {
            return cardComplete;
        }

        public boolean isColorImage() {
            return colorImage;
        }

        /**
         * 没有识别出任何一行。
         */
        public boolean isEmpty() {
            return linesNum == 0;
        }
    }
}
