/*
 * Runs native recognition in mode 1 and returns, for the front or back of a card, only the side
 * and the completeness flag. If a directory is given, it also saves the raw frame and records its
 * rotation angle. No text lines are read in either branch.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class OnlyCompleteSDK extends SDK {
	/**
	 * 
	 * @param data
	 *            拍摄的ID图片原始数据
	 * @param width
	 *            图片宽度
	 * @param height
	 *            图片高度
	 * @param path
	 *            图片存储路径
	 * @return ResultData 识别结果反馈
	 */
	protected ResultData recognize(byte[] data, int width, int height, String path) {
		// 识别结果接收器
		IDCardScan.Result result = new IDCardScan.Result();
		// 开启native识别
		int res = IDCardScan.RecognizeCardPreview(data, width, height, result, 1);// 只识别完整卡模式
		// 识别成功
		if (res > 0 || res == -7) {
			// A return code other than positive or -7, an empty result, or a card type other than
			// 0 or 2 each yield null.
			if (result.isEmpty()) {
				return null;
			}
			
			ResultData rd = new ResultData();
			// 身份证正面
			if (result.getCardType() == 0) {

				rd.setIsComplete(result.getCardComplete());
				// 存储身份证识别信息
				rd.setIsFront(true);
				
				//获取原图
				Bitmap rawBmp = getRawPhoto(data, width, height, result);
				// The raw frame is written as a JPEG named by getDateAsName, its path is stored
				// and the bitmap recycled; all of this is skipped when the path is empty.
				if(rawBmp != null && !TextUtils.isEmpty(path)){
					//设置图片旋转角度
					rd.setAngel(result.rotateAngle);
					String name = getDateAsName() + ".jpg";
					String oriImagePath = new File(path, name).getAbsolutePath();
					//保存原图
					saveBitmap(path, name, rawBmp);
					//释放原图
					rd.setOriImagePath(oriImagePath);
					rawBmp.recycle();
				}

				// 身份证反面
			} else if (result.getCardType() == 2) {
				rd.setIsComplete(result.getCardComplete());
				// 存储身份证识别信息
				rd.setIsFront(false);
				//获取原图
				Bitmap rawBmp = getRawPhoto(data, width, height, result);
				if (rawBmp != null && !TextUtils.isEmpty(path)) {
					// 设置图片旋转角度
					rd.setAngel(result.rotateAngle);
					String name = getDateAsName() + ".jpg";
					String oriImagePath = new File(path, name).getAbsolutePath();
					// 保存原图
					saveBitmap(path, name, rawBmp);
					// 释放原图
					rd.setOriImagePath(oriImagePath);
					rawBmp.recycle();

				}
			}
			// 其他卡片类型，识别错误
			else {
				return null;
			}
			return rd;
		}
		return null;
	}

}
