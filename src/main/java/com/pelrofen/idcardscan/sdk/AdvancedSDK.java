/*
 * Recognizes one preview frame natively and, for the front or back of an ID card, fills a
 * ResultData with the text fields and the completeness and colour flags. It then saves images into
 * the given directory: the raw frame and the trimmed card for both sides, plus a portrait crop and
 * an ID-number crop cut from the trimmed card on the front only. Each saved image is named from
 * getDateAsName plus .jpg, and its absolute path is stored on the result. Each bitmap is recycled
 * once written. Any other card type, or a failed or empty recognition, gives null.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

/* 标准调用，整合：原图，切边图，截取的头像，身份证号码截图
 * 
 */
public class AdvancedSDK extends SDK {
	
	@Override
	protected ResultData recognize(byte[] data, int width, int height, String path, int language) { 
		
		//识别结果接收器
		IDCardScan.Result result = new IDCardScan.Result();
		//开启native识别
		int res = IDCardScan.RecognizeCardPreview(data, width, height, result, language);
		//识别成功
		if (res > 0 || res == -7) {
			// Only a positive code or -7 counts as success, and even then an empty result returns
			// null.
			if (result.isEmpty()){
				return null;
			}
			ResultData rd = new ResultData();
			//身份证正面
			if (result.getCardType() == 0) {
				rd.setIsComplete(result.getCardComplete());
				rd.setIsColorImage(result.isColorImage());
				//存储身份证识别信息
				rd.setIsFront(true);
				int linesNum = result.linesNum;
				// Front text comes from the first linesNum entries; the line type picks the field,
				// and unknown types are skipped.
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
				// The rotation angle is recorded only when the raw image is actually saved, so it
				// stays unset if no directory was given.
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
				//获取切边图
				Bitmap trimmedBmp = getTrimedPhoto(data, width, height, result);
				// The portrait and ID-number crops are taken from trimmedBmp before it is saved
				// and recycled; recycling it earlier would hand a recycled bitmap to the crop
				// helpers.
				if(trimmedBmp != null && !TextUtils.isEmpty(path)){
					
					//获取头像
					Bitmap portraitBmp = getHeadPhoto(trimmedBmp, result);
					if(portraitBmp != null){
						String name = getDateAsName() + ".jpg";
						String avatarPath = new File(path, name).getAbsolutePath();
						//保存头像
						saveBitmap(path, name, portraitBmp);
						rd.setAvatarPath(avatarPath);
						portraitBmp.recycle();
					}
					
					Bitmap idShotsBmp = getIdShots(trimmedBmp, result);
					if(idShotsBmp != null){
						String name = getDateAsName() + ".jpg";
						String idshotsPath = new File(path, name).getAbsolutePath();
						//保存号码截图
						saveBitmap(path, name, idShotsBmp);
						rd.setIdShotsPath(idshotsPath);
						//不为空则释放
						if(idShotsBmp != null){
							idShotsBmp.recycle();
						}
					}
					
					String name = getDateAsName() + ".jpg";
					String trimImagePath = new File(path, name).getAbsolutePath();
					//保存切边图
					saveBitmap(path, name, trimmedBmp);
					//设置切边图路径
					rd.setTrimImagePath(trimImagePath);
					//释放切边图
					trimmedBmp.recycle();
				}
			//身份证反面
			} else if (result.getCardType() == 2) {
				rd.setIsComplete(result.getCardComplete());
				rd.setIsColorImage(result.isColorImage());
				//存储身份证识别信息
				rd.setIsFront(false);
				// The back side walks the whole lineType array rather than linesNum, and keeps
				// only the issuing-authority and validity types.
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
				// The back side saves only the trimmed card, with no portrait or number crop.
				Bitmap trimmedBmp = getTrimedPhoto(data, width, height, result);
				if(trimmedBmp != null && !TextUtils.isEmpty(path)){
					String name = getDateAsName() + ".jpg";
					String trimImagePath = new File(path, name).getAbsolutePath();
					//保存切边图
					saveBitmap(path, name, trimmedBmp);
					//设置切边图路径
					rd.setTrimImagePath(trimImagePath);
					//释放切边图
					trimmedBmp.recycle();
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
