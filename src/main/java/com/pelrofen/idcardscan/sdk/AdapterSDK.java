/*
 * Runs the native ID-card recognizer on one preview frame and copies the recognized lines into a
 * ResultData. When asked, it also cuts the ID-number strip out of the trimmed card image and saves
 * it as a JPEG. The inherited four-argument-plus-mode recognize forwards with isEnsure true, so
 * that crop is always attempted through it. A null return means the frame gave no usable front or
 * back.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

/** 
 *获取识别结果，同时获取身份证号码截取图
 * 
 */
public class AdapterSDK extends SDK {
	@Override
	protected ResultData recognize(byte[] data, int width, int height, String path, int language) {
		// Callers of this override get the ID-number crop whenever idShotsPath is non-empty,
		// because isEnsure is fixed to true here.
		return this.recognize(data ,width, height, true, path, language);
	}
	
	/**
	 * 
	 * @param data			拍摄的ID图片原始数据
	 * @param width			图片宽度
	 * @param height		图片高度
	 * @param isEnsure		true截取并保存身份证号码图  false不截取
	 * @param idShotsPath	图片存储路径
	 * @param language		识别模式，为1时返回卡片是否完整
	 * @return ResultData	识别结果反馈
	 */
	public ResultData recognize(byte[] data, int width, int height, boolean isEnsure, String idShotsPath,  int language) { 
		//识别结果接收器
		IDCardScan.Result result = new IDCardScan.Result();
		//开启native识别
		int res = IDCardScan.RecognizeCardPreview(data, width, height, result, language);
		//识别成功
		if (res > 0 || res == -7) {
			// A positive code or -7 is accepted, but only if the result holds data; any other code
			// or an empty result yields null.
			if (result.isEmpty()){
				return null;
			}
		} else {
			return null;
		}
		ResultData rd = new ResultData();
		//身份证正面
		if (result.getCardType() == 0) {
			if(language == 1){
				rd.setIsComplete(result.getCardComplete());
			}
			//存储身份证识别信息
			rd.setIsFront(true);
			int linesNum = result.linesNum;
			// Front lines are read only up to linesNum, so entries past that count are ignored; if
			// a line type repeats, the later line overwrites the earlier value.
			for (int i = 0; i < linesNum; ++i) {
				String lineText = result.lineText[i];
				switch (result.lineType[i]) {
				case 1: // 真实姓名
					rd.setName(lineText);
					break;
				case 0: // 身份证号码
					rd.setId(lineText);
					if(isEnsure){
						//身份证号码截图
						Bitmap trimmedBmp = getTrimedPhoto(data, width, height, result);
						// The crop, file name and recycling happen only when trimming succeeded
						// and a directory was given; otherwise the ID text is kept and no
						// idShotsPath is set.
						if(trimmedBmp != null && !TextUtils.isEmpty(idShotsPath)){
							Bitmap idShotsBitmap = getIdShots(trimmedBmp, result);
							String name = getDateAsName() + ".jpg";
							String path = new File(idShotsPath, name).getAbsolutePath();
							saveBitmap(idShotsPath, name, idShotsBitmap);
							rd.setIdShotsPath(path);
							if(idShotsBitmap != null){
								idShotsBitmap.recycle();
							}
							trimmedBmp.recycle();
						}
					}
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
		}
		// 其他卡片类型，识别错误
		else {
			return null;
		} 
		return rd;
	}

}
