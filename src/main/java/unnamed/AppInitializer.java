/*
 * Registers the activity tracker with the Application through one shared instance, so init must
 * run once at startup, before any activity is created, for ActivityUtils to see every page.
 */
package unnamed;

import android.app.Application;

import com.rd.sushidai.utils.ActivityUtils;

/**
 * 应用启动时的初始化。
 */
public class AppInitializer {

    private static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    /**
     * 注册活动栈的生命周期回调, 此后创建的每个 Activity 都记入 ActivityUtils。
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(ActivityUtils.LIFECYCLE);
    }
}
