/*
 * Keeps small app state in one private SharedPreferences file: boolean switches, objects stored as
 * JSON through GsonHelper, and a device identifier. ObjectCache persistence runs through three
 * methods that share one key scheme. register saves an object under the prefix plus its class
 * name, createInstance with restore set reads that same key back, and unregister removes it.
 * Writes use apply, so later reads in the same process see the new value at once while the disk
 * write happens in the background. getDeviceId prefers the system ANDROID_ID and falls back to a
 * stored random id only when that is null.
 */
package com.rd.sushidai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.homepage.model.RepayMo;

import java.lang.reflect.Constructor;
import java.util.UUID;

import unnamed.GsonHelper;

/**
 * 本地保存(SharedPreferences): 开关值、以 JSON 保存的对象, 以及设备标识。
 */
public class DeviceUtils {

    /**
     * Every helper uses this one file, so boolean keys, object keys and the device id key share a
     * namespace and must not collide.
     */
    private static final String PREFS_NAME = "app_data";
    /** ObjectCache 持久化对象的键前缀, 后接类名 */
    private static final String OBJECT_PREFIX = "object_";
    /**
     * Key for the generated fallback id; only getDeviceId reads or writes it.
     */
    private static final String DEVICE_ID_KEY = "device_id";
    /** 还款方式数据(RepayMo 的 JSON) */
    static final String REPAY_KEY = "repay";

    /**
     * Resolves the preferences through the application instance on every call instead of caching
     * them, so no Activity context is held.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putObject(Object object, String key) {
        // The object is stored as a JSON string; reading it back needs a class that GsonHelper can
        // map the same JSON onto.
        prefs().edit().putString(key, new GsonHelper().toJson(object)).apply();
    }

    /**
     * 读出以 putObject 保存的对象; 没有保存过时返回 defValue。
     */
    public static <T> T getObject(Class<T> clazz, String key, T defValue) {
        String json = prefs().getString(key, null);
        // A missing key is the only case that returns defValue; a stored string is always parsed,
        // and whatever fromJson returns for it is passed back.
        if (json == null) {
            return defValue;
        }
        return new GsonHelper().fromJson(json, clazz);
    }

    public static void saveRepay(RepayMo repay) {
        putObject(repay, REPAY_KEY);
    }

    // ---------- ObjectCache 的持久化 ----------

    /**
     * 生成 clazz 的实例。restore 为 true 时取回以 register 保存的对象(没有则为 null);
     * 否则用与 args 对应的构造方法新建。
     */
    public static <T> T createInstance(Class<T> clazz, Class<?>[] parameterTypes, Object[] args, boolean restore) {
        // Restore ignores parameterTypes and args. The key is the prefix plus the fully qualified
        // class name, e.g. "object_com.rd.Foo", which is exactly what register writes.
        if (restore) {
            return getObject(clazz, OBJECT_PREFIX + clazz.getName(), null);
        }
        try {
            // A null parameterTypes or args means the no-argument constructor, and setAccessible
            // allows private constructors. Any reflective failure, such as no matching constructor
            // or an exception inside it, returns null instead of throwing.
            Constructor<T> constructor = clazz.getDeclaredConstructor(parameterTypes == null ? new Class<?>[0] : parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args == null ? new Object[0] : args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * persist 为 true 时按对象的类名保存, 下次启动可由 createInstance 取回。
     */
    public static void register(Object object, boolean persist) {
        // When persist is false or the object is null nothing is written, and any copy saved
        // earlier stays in place.
        if (persist && object != null) {
            putObject(object, OBJECT_PREFIX + object.getClass().getName());
        }
    }

    /**
     * 按 ObjectCache 的键("类名_名称")单独保存对象时用的键, 如每个用户一份的手势锁(见 ConnectionManager)。
     */
    public static String objectKey(Class<?> clazz, String name) {
        // For example, objectKey(Foo.class, "u1") gives "object_com.rd.Foo_u1".
        return OBJECT_PREFIX + clazz.getName() + "_" + name;
    }

    /**
     * 删除 ObjectCache 的键(类名, 或 "类名_名称")所属类保存的对象(每个类只保存一份), 以及按这个键单独保存的对象。
     */
    public static void unregister(String key) {
        // Text before the first underscore is taken as the class name. "com.rd.Foo_u1" removes
        // both "object_com.rd.Foo" and "object_com.rd.Foo_u1". A key with no underscore makes both
        // removals target the same entry.
        int nameStart = key.indexOf('_');
        String className = nameStart < 0 ? key : key.substring(0, nameStart);
        prefs().edit().remove(OBJECT_PREFIX + className).remove(OBJECT_PREFIX + key).apply();
    }

    // ---------- 设备标识 ----------

    /**
     * 设备标识: ANDROID_ID; 取不到时生成一个并保存下来。
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is read again on every call; the stored fallback is consulted only when it is
        // null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = prefs().getString(DEVICE_ID_KEY, null);
            if (id == null) {
                // Gives 32 hex characters, since the dashes of a random UUID are removed. It is
                // saved so later calls and later launches return the same value.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs().edit().putString(DEVICE_ID_KEY, id).apply();
            }
        }
        return id;
    }

    /**
     * The token and the device token are both the device identifier itself.
     */
    public static String getToken(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceToken(Context context) {
        return getDeviceId(context);
    }
}
