/*
 * Base for ID card recognizers that turn an NV21 camera frame into bitmaps and JPEG files. The two
 * recognize overloads only forward to each other, so a subclass must override at least one of
 * them. getTrimedPhoto builds on getRawPhoto, getIdShots and getHeadPhoto cut fixed regions from
 * its upright result, and saveBitmap with getDateAsName stores them under names unique within the
 * process.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证识别 SDK 的基类：识别入口 recognize，以及各变体共用的取图、切图和存图方法。
 * 输入是相机预览帧（NV21），卡片按扫描取景框对准、填满画面。
 */
public abstract class SDK {

	/** 身份证尺寸 85.6mm × 54mm 的宽高比 */
	private static final float CARD_RATIO = 85.6f / 54f;

	/**
	 * 识别一帧并按需把图片存到 path
	 * @param data		拍摄的ID图片原始数据（NV21）
	 * @param width		图片宽度
	 * @param height	图片高度
	 * @param path		图片存储路径，为空时只返回识别信息
	 * @param language	识别模式，为1时返回卡片是否完整；固定模式的变体不看它，交给四个参数的 recognize
	 * @return ResultData 识别结果反馈，识别失败为 null
	 */
	protected ResultData recognize(byte[] data, int width, int height, String path, int language) {
		return recognize(data, width, height, path);
	}

	/**
	 * 以变体自己的固定模式识别；没有固定模式的变体按模式 0 走五个参数的 recognize
	 */
	protected ResultData recognize(byte[] data, int width, int height, String path) {
		return recognize(data, width, height, path, 0);
	}

	/** 上一个文件名所用的时间（毫秒） */
	private static long lastNameTime;

	/**
	 * 以当前时间（到毫秒）作文件名，不带扩展名；同一毫秒内再取时往后推一毫秒，进程内不重名
	 */
	protected String getDateAsName() {
		synchronized (SDK.class) {
			// Example: two calls while the clock reads 1000 give 1000 and then 1001; if the clock
			// then reads 995, the next value is 1002.
			lastNameTime = Math.max(System.currentTimeMillis(), lastNameTime + 1);
			return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date(lastNameTime));
		}
	}

	/**
	 * 把图片以 JPEG 存为 path/name，目录不存在时先建；bitmap 为 null 时什么也不写
	 */
	protected void saveBitmap(String path, String name, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(dir, name));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 原图：把 NV21 预览帧转成 ARGB 位图，方向不动（旋转角度另由 ResultData 的 angel 给出）
	 */
	protected Bitmap getRawPhoto(byte[] data, int width, int height, IDCardScan.Result result) {
		int frameSize = width * height;
		int[] colors = new int[frameSize];
		for (int j = 0; j < height; j++) {
			// Two luma rows share one VU row: with width 4 and height 4, rows 0 and 1 read chroma
			// from offset 16, rows 2 and 3 from offset 20.
			int uvp = frameSize + (j >> 1) * width;
			int u = 0;
			int v = 0;
			for (int i = 0; i < width; i++) {
				int y = (data[j * width + i] & 0xff) - 16;
				if (y < 0) {
					y = 0;
				}
				// One V,U pair serves two neighbouring pixels, so it is read on even columns and
				// reused on odd ones; NV21 stores V first.
				if ((i & 1) == 0) {
					v = (data[uvp++] & 0xff) - 128;
					u = (data[uvp++] & 0xff) - 128;
				}
				int y1192 = 1192 * y;
				int r = clamp(y1192 + 1634 * v);
				int g = clamp(y1192 - 833 * v - 400 * u);
				int b = clamp(y1192 + 2066 * u);
				// After clamp each channel holds 18 bits, and the shifts take the top 8 of each:
				// r<<6, g>>2 and b>>10 land in bits 16-23, 8-15 and 0-7, with alpha forced to
				// opaque.
				colors[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
			}
		}
		return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * 切边图：按身份证的宽高比从画面正中切出卡片，再按 rotateAngle 转正
	 */
	protected Bitmap getTrimedPhoto(byte[] data, int width, int height, IDCardScan.Result result) {
		Bitmap rawBmp = getRawPhoto(data, width, height, result);
		// 转 90/270 度时卡片在原图里是竖着的
		float ratio = result.rotateAngle % 180 == 0 ? CARD_RATIO : 1 / CARD_RATIO;
		int cardWidth = width;
		int cardHeight = Math.round(width / ratio);
		// Fit the largest card-shaped box: full width first, else full height. Example 1280x720 at
		// angle 0: 1280/1.585 rounds to 807, over 720, so height is 720 and width
		// round(720*1.585)=1141.
		if (cardHeight > height) {
			cardHeight = height;
			cardWidth = Math.round(height * ratio);
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(result.rotateAngle);
		Bitmap trimmedBmp = Bitmap.createBitmap(rawBmp, (width - cardWidth) / 2, (height - cardHeight) / 2,
				cardWidth, cardHeight, matrix, true);
		// createBitmap may hand back its source unchanged, so the raw bitmap is recycled only when
		// a new one came back.
		if (trimmedBmp != rawBmp) {
			rawBmp.recycle();
		}
		return trimmedBmp;
	}

	/**
	 * 身份证号码截图：从转正的正面切边图上切出底部的号码一行
	 */
	protected Bitmap getIdShots(Bitmap trimmedBmp, IDCardScan.Result result) {
		// Assumes an upright front image; on a 1141x720 card these fractions give x 342..1084 and
		// y 562..662.
		return cut(trimmedBmp, 0.30f, 0.78f, 0.95f, 0.92f);
	}

	/**
	 * 头像：从转正的正面切边图上切出右侧的照片区
	 */
	protected Bitmap getHeadPhoto(Bitmap trimmedBmp, IDCardScan.Result result) {
		return cut(trimmedBmp, 0.60f, 0.10f, 0.93f, 0.75f);
	}

	/** 按占卡片宽高的比例切出一块 */
	private static Bitmap cut(Bitmap card, float left, float top, float right, float bottom) {
		int x = Math.round(card.getWidth() * left);
		int y = Math.round(card.getHeight() * top);
		return Bitmap.createBitmap(card, x, y, Math.round(card.getWidth() * right) - x,
				Math.round(card.getHeight() * bottom) - y);
	}

	private static int clamp(int value) {
		return value < 0 ? 0 : (value > 262143 ? 262143 : value);
	}
}
