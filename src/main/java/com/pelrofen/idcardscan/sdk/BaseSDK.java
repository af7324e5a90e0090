/*
 * Recognizes a preview frame in native mode 0 and returns the card's text fields. If a directory
 * is given, it also saves the raw frame and records its rotation angle. Front and back store the
 * raw image the same way. Other card types, empty results and rejected return codes yield null.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class BaseSDK extends SDK {
	
	
	/**
	 * Takes no mode argument; the native call always runs with mode 0, and no completeness or
	 * colour flag is read from the result.
	 */
	protected ResultData recognize(byte[] data, int width, int height, String path) { 
		//识别结果接收器
		IDCardScan.Result result = new IDCardScan.Result();
		//开启native识别
		int res = IDCardScan.RecognizeCardPreview(data, width, height, result, 0);
		//识别成功
		if (res > 0 || res == -7) {
			// A positive code or -7 is treated as a hit, but an empty result still returns null.
			if (result.isEmpty()){
				return null;
			}
			
			ResultData rd = new ResultData();
			//身份证正面
			if (result.getCardType() == 0) {
				//存储身份证识别信息
				rd.setIsFront(true);
				int linesNum = result.linesNum;
				for (int i = 0; i < linesNum; ++i) {
					String lineText = result.lineText[i];
					
					switch (result.lineType[i]) {
					case 1: // 真实姓名
						rd.setName(lineText);
						break;
					case 0: // 身份证号码
						rd.setId(lineText);
						break;
					case 3: // 民族
						rd.setNational(lineText);
						break;
					case 5: // 地址
						rd.setAddress(lineText);
						break;
					case 4: { // 出生日期
						rd.setBirthday(lineText);
						break;
					}
					case 2: // 性别
						rd.setSex(lineText);
						break;
					}
				}
				//获取原图
				Bitmap rawBmp = getRawPhoto(data, width, height, result);
				// Both a non-null raw bitmap and a non-empty path are required; otherwise only
				// text is returned and no angle or image path is set.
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
				
			//身份证反面
			} else if (result.getCardType() == 2) {
				//存储身份证识别信息
				rd.setIsFront(false);
				for (int index = 0; index < result.lineType.length; ++index) {
					String lineText = result.lineText[index];
					switch (result.lineType[index]) {
					case 14:
						rd.setIssueauthority(lineText);
						break;
					case 7:
						rd.setValidity(lineText);
						break;
					}
				}
				//获取原图
				Bitmap rawBmp = getRawPhoto(data, width, height, result);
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
