// Stand-in for android.support.v4.util.Pools (Android support library v4, not on Maven Central).
// The data binding runtime (ListChangeRegistry) calls SynchronizedPool(int), acquire() and release(T);
// the framework's android.util.Pools does the work.
package android.support.v4.util;

/**
 * 对象池。
 */
public final class Pools {

    private Pools() {
    }

    /**
     * 线程安全的对象池，最多保存 maxPoolSize 个对象。
     */
    public static class SynchronizedPool<T> extends android.util.Pools.SynchronizedPool<T> {
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }
    }
}
