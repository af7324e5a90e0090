/*
 * Application object holding app-wide state: the current instance, the server base URL, the login
 * flag and user id, display metrics and the network receiver. onCreate runs the startup steps in
 * order. It records itself as the instance, sets Glide's view tag id and runs AppInitializer. It
 * then reports a missing network through LatestValueStore and registers a NetworkReceiver that
 * refreshes ConnectionManager on each change. Finally it restores login from a cached token, sets
 * share platform keys, creates the app directory and loads a native library.
 */
package com.rd.sushidai;

import android.app.Application;
import android.util.DisplayMetrics;

import com.bumptech.glide.request.target.ViewTarget;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.receiver.NetworkReceiver;
import com.rd.sushidai.utils.ToastUtils;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.Map;

import unnamed.ConnectionManager;
import unnamed.ApiClient;
import unnamed.AppInitializer;
import unnamed.AppPaths;
import unnamed.LatestValueStore;
import unnamed.ObjectCache;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    private static MyApplication instance;
    /**
     * Static, so setBaseUrl() changes the address seen by every getBaseUrl() caller; it starts
     * from BuildConfig.BASE_URL.
     */
    private static String baseUrl = BuildConfig.BASE_URL;
    private boolean loggedIn = false;
    private String userId;
    public static Map<String, Long> valueCache;
    /**
     * 屏幕信息
     */
    public DisplayMetrics displayMetrics;
    public int state = -1;
    public NetworkReceiver receiver;

    public static MyApplication getInstance(){
        if(instance == null){
            instance = new MyApplication();
        }

        return instance;
    }

    /**
     * 设置登录状态
     */
    public void setLoginState(boolean loggedIn) {
        setLoggedIn(loggedIn);
        ApiClient.getInstance().reset();
    }

    public static String getBaseUrl(){
        return baseUrl;
    }
    public void setBaseUrl(String url){
        // Drops at most one trailing slash: "a/b/" becomes "a/b", "ab//" becomes "ab/". url must
        // be non-empty, since an empty string makes substring throw.
        baseUrl = url.substring(url.length()-1).equals("/")?url.substring(0,url.length()-1):url;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getAppUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so getInstance() returns this object during the steps below and afterwards.
        instance = this;

        // 为图像加载框架设置id
        ViewTarget.setTagId(R.id.glide_tag);

        AppInitializer.getInstance().init(this);

        // 网络状态检测
        if (!ToastUtils.isNetworkAvailable(this)) {
            LatestValueStore.getInstance().put(null, getString(R.string.app_network_error));
        }

        receiver = new NetworkReceiver(this);
        // 网络变化监听
        receiver.setOnNetworkChangeListener(new NetworkReceiver.OnNetworkChangeListener() {
            @Override
            public void onNetworkChange() {
                ConnectionManager.getInstance().refresh();
            }
        });
        receiver.register();

        // 恢复已保存的登录状态
        restoreLoginState();

        configureSocialPlatforms();

        // 创建应用目录
        (new File(AppPaths.ROOT_DIR)).mkdirs();

        System.loadLibrary("PassGuard");
    }

    /**
     * 恢复登陆状态
     */
    private void restoreLoginState() {
        if (ObjectCache.getInstance().get(OauthTokenMo.class) != null) {
            // Only ever sets the flag to true; with no cached OauthTokenMo it stays at its initial
            // false.
            MyApplication.getInstance().loggedIn = true;
        }
    }

    /**
     * 第三方平台设置与配置
     * 【友盟】
     */
    private void configureSocialPlatforms(){
        // 新浪Weibo
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        // 微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }
}
