/*
 * Shows an animated full-screen splash image, starts several startup network requests, and then
 * opens either the guide or the main screen. onCreate sends an app-start report, asks for server
 * addresses, and checks the repayment-type version, which may lead to a second download that is
 * stored locally. These requests run asynchronously, and navigation does not wait for them.
 * Navigation runs through SplashHandler: MSG_INIT chooses guide or main from a switch and a
 * first-launch flag. MSG_GUIDE or MSG_MAIN then delays the screen change so the splash stays up at
 * least MIN_SPLASH_MS after the static start time.
 */
package com.rd.sushidai.module.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.AreaVersionMo;
import com.rd.sushidai.module.account.model.LoginingMo;
import com.rd.sushidai.module.homepage.model.RepayMo;
import com.rd.sushidai.module.homepage.model.ServerModel;
import com.rd.sushidai.network.api.ExtraService;
import com.rd.sushidai.network.api.ImeiService;
import com.rd.sushidai.utils.CouponSwitches;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.utils.DeviceUtils2;
import com.rd.sushidai.utils.ToastUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppPaths;

/**
 * 启动屏
 * 
 */
public class SplashAct extends BaseActivity
{
    
    /**
     * Preference key for the last downloaded repayment-type version record, which is read back to
     * compare versions.
     */
    private static final String REPAY_TYPES_KEY = "repayTypes";
    /** 引导页或主页面消息 */
    private static final int MSG_GUIDE = 1;
    
    private static final int MSG_MAIN = 2;
    /**
     * Sent first; handling it chooses which of the two messages above to send next.
     */
    private static final int MSG_INIT = 153;
    
    /** 启动页最短显示时间（毫秒） */
    private static final int MIN_SPLASH_MS = 300;
    /** 消息处理 */
    private SplashHandler mHandler;
    
    /** 开始的时间 */
    private static long mStartTime;
    
    /**
     * Created in registerAppStart to carry the body of the start report.
     */
    private LoginingMo loginParams;
    
    private String deviceToken;
    
    /**
     * [启动界面]
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //初始化图片
        ImageView iv = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(params);
        Bitmap bitmap = ToastUtils.readBitmap(this, R.drawable.splash);
        iv.setImageBitmap(bitmap);
        //拉伸
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        //设置动画
        Animation splash_guide = AnimationUtils.loadAnimation(this, R.anim.splash_guide_in);
        iv.setAnimation(splash_guide);
        //设置布局，并开始动画
        this.setContentView(iv);
        
        // The token is read once here and used as the app-start report's ack token.
        deviceToken = DeviceUtils.getToken(this);
        registerAppStart();
        //获取接口URL信息
        fetchServers();
        //获取还款类型信息
        fetchRepayTypes();
        // 加载初始化配置
        mHandler = new SplashHandler(this);
        // Taken after the requests are enqueued, so the minimum display time counts from this
        // point; SplashHandler reads it through the static field.
        mStartTime = System.currentTimeMillis();
        scheduleNavigation();
    }

    /**
     * app启动统计
     */
    private void registerAppStart()
    {
        loginParams = new LoginingMo();
        
        loginParams.setAckToken(deviceToken);
        loginParams.setAckAppkey("YOUR_APP_KEY");
        
        // The response is ignored; the report goes out once each time onCreate runs.
        ApiClient.create(ImeiService.class)
                .appStart(loginParams)
                .enqueue(new ApiCallback<LoginingMo>()
                {
                    
                    @Override
                    public void onSuccess(Call<LoginingMo> call, Response<LoginingMo> response)
                    {
                    
                    }
                });
        
    }
    
    private void scheduleNavigation()
    {
       
        // Sent with no delay; the waiting happens later, when MSG_GUIDE or MSG_MAIN is handled.
        mHandler.sendEmptyMessage(MSG_INIT);
        
    }
    
    /**
     * 获取服务器域名
     *
     */
    private void fetchServers()
    {
        ApiClient.create(ExtraService.class)
                .servers()
                .enqueue(new ApiCallback<ServerModel>()
                {
                    
                    @Override
                    public void onSuccess(Call<ServerModel> call,
                            Response<ServerModel> response)
                    {
                        // appServer becomes the app's base URL and imageServer is stored through
                        // setUserId; both are set before the shared client is rebuilt.
                        MyApplication.getInstance()
                                .setBaseUrl(response.body().getAppServer());
                        MyApplication.getInstance()
                                .setUserId(response.body().getImageServer());
                        ApiClient.getInstance().rebuild();
                        
                    }
                });
        
    }
    
    /**
     * 获取还款类型版本（本地sp中没有或者版本号比较大时，再请求json文件）
     *
     */
    private void fetchRepayTypes()
    {
        ApiClient.create(ExtraService.class)
                .repayTypes()
                .enqueue(new ApiCallback<AreaVersionMo>()
                {
                    
                    @Override
                    public void onSuccess(Call<AreaVersionMo> call,
                            Response<AreaVersionMo> response)
                    {
                        // Downloads the repayment list only when no record is stored or the server
                        // version is strictly higher. For example, stored 3 and server 3 skips the
                        // download, while server 4 fetches it.
                        AreaVersionMo repaySp = DeviceUtils.getObject(AreaVersionMo.class,
                                REPAY_TYPES_KEY,
                                null);
                        if (repaySp == null
                                || response.body().getVersion() > repaySp.getVersion())
                        {
                            fetchRepay(response.body());
                        }
                        
                    }
                });
    }
    
    /**
     * 获取还款方式
     *
     * @param areaVersion
     */
    private void fetchRepay(final AreaVersionMo areaVersion)
    {
        // The JSON file path from the version record is appended to the base URL after a slash.
        ApiClient.create(ExtraService.class)
                .repay(DeviceUtils2.getBaseUrl() + "/" + areaVersion.getJson())
                .enqueue(new ApiCallback<RepayMo>()
                {
                    
                    @Override
                    public void onSuccess(Call<RepayMo> call,
                            Response<RepayMo> response)
                    {
                        // The version record is written only when this success callback runs, so
                        // until a download succeeds the next launch compares against the older
                        // record and tries again.
                        DeviceUtils.saveRepay(response.body());
                        DeviceUtils.putObject(areaVersion, REPAY_TYPES_KEY);
                    }
                });
    }
    
    /**
     * 消息处理类
     *
     */
    private static class SplashHandler extends Handler
    {
        /**
         * A weak reference, so queued messages and delayed runnables do not keep the activity
         * object reachable.
         */
        WeakReference<SplashAct> activityRef;
        
        /**
         * Starts GuideAct and finishes the splash so that Back does not return to it.
         */
        Runnable toGuideRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                activityRef.get()
                        .startActivity(new Intent(activityRef.get(),
                                GuideAct.class));
                activityRef.get()
                        .finish();
                
            }
        };
        Runnable toMainRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                activityRef.get()
                        .startActivity(new Intent(activityRef.get(),
                                MainAct.class));
                activityRef.get()
                        .finish();
            }
        };
        
        public SplashHandler(SplashAct activity)
        {
            this.activityRef = new WeakReference<SplashAct>(activity);
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Time elapsed since mStartTime. For example, 120 ms elapsed posts the screen change
            // 180 ms later, while 500 ms posts it at once.
            long delay = System.currentTimeMillis() - mStartTime;
            
            switch (msg.what)
            {
                case MSG_GUIDE:
                    if (delay < MIN_SPLASH_MS)
                    {
                        this.postDelayed(toGuideRunnable,
                                MIN_SPLASH_MS - delay);
                    }
                    else
                    {
                        this.post(toGuideRunnable);
                    }
                    
                    break;
                
                case MSG_MAIN:
                    if (delay < MIN_SPLASH_MS)
                    {
                        this.postDelayed(toMainRunnable,
                                MIN_SPLASH_MS - delay);
                    }
                    else
                    {
                        this.post(toMainRunnable);
                    }
                    break;
                case MSG_INIT:
                    // The flag defaults to true until GuideAct's close button stores false under
                    // the same key; the guide is shown only when the switch is on and the flag is
                    // still true.
                    boolean isFirstIn = DeviceUtils.getBoolean("is_first_in-" + AppPaths.getKeySuffix(), true); 
                    if (CouponSwitches.isGuideEnabled() && isFirstIn)
                    {
                        this.sendEmptyMessage(MSG_GUIDE);
                    }
                    else
                    {
                        this.sendEmptyMessage(MSG_MAIN);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
}
