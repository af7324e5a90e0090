/*
 * Builds the external-storage folder paths once, when the class loads, and exposes the build's
 * version values, so callers can make keys and labels that change with each released version.
 */
package unnamed;

import android.os.Environment;

import com.rd.sushidai.BuildConfig;

import java.io.File;

/**
 * 应用的存储目录和版本信息。
 */
public class AppPaths {
    /** 应用在外部存储上的根目录 */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "sushidai";
    /** 图片(如邀请二维码)目录 */
    public static final String imageDir = ROOT_DIR + File.separator + "image";

    /**
     * 按版本区分的键后缀, 例如 "is_first_in-5": 升级后引导页会再显示一次。
     */
    public static String getKeySuffix() {
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
