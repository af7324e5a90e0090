/*
 * Caches one object per key, built from a class name plus an optional name suffix, in a lazily
 * created KeyValueMap held by a singleton. get returns the cached object or, if none exists,
 * creates one through DeviceUtils.createInstance and caches it. put stores a given object and
 * registers it with DeviceUtils. remove drops the key and unregisters it by key.
 */
package unnamed;

import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.utils.KeyValueMap;

public class ObjectCache {

    private ObjectCache() {

    }

    private static class CacheHolder {
        static ObjectCache instance = new ObjectCache();
    }

    static public ObjectCache getInstance() {
        return CacheHolder.instance;
    }

    private KeyValueMap<String, Object> cache;

    public <T> T get(Class<T> clasz) {
        return get(clasz, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> clasz, String name) {
        T instance = null;
        if (clasz != null) {
            String key = buildKey(clasz, name);
            boolean notCreated = true;
            // getCache() must run before the direct cache field reads below, because it creates
            // the map on first use.
            if (getCache().containsKey(key)) {
                instance = (T) cache.get(key);
                notCreated = false;
            }

            if (notCreated) {
                instance = (T) DeviceUtils.createInstance(clasz, null, null, true);
                // A null creation result is not cached, so the next get for the key tries to
                // create it again.
                if (instance != null) {
                    cache.put(key, instance);
                }
            }
        }

        return instance;
    }

    public void put(Class<?> clasz, Object instance) {
        put(clasz, instance, null);
    }

    public void put(Class<?> clasz, Object instance, String name) {
        if (clasz != null || instance != null) {
            String key = buildKey(clasz, name);

            // Any previous object under the same key is dropped before the new one is stored.
            if (getCache().containsKey(key)) {
                getCache().remove(key);
            }

            getCache().put(key, instance);
            DeviceUtils.register(instance, true);
        }
    }

    public void remove(Class<?> clasz) {
        remove(clasz, null);
    }

    public void remove(Class<?> clasz, String name) {
        if (clasz != null) {
            String key = buildKey(clasz, name);
            getCache().remove(key);
            // unregister receives the key string, whereas put registers the object itself.
            DeviceUtils.unregister(key);
        }
    }

    /**
     * Example: a class named java.lang.String with name "x" gives "java.lang.String_x"; a null
     * name gives just "java.lang.String".
     */
    private String buildKey(Class<?> clasz, String name) {
        String key;
        if (name != null) {
            key = clasz.getName() + "_" + name;
        } else {
            key = clasz.getName();
        }

        return key;
    }

    private KeyValueMap<String, Object> getCache() {
        if (cache == null) {
            setCache(new KeyValueMap<>());
        }
        return cache;
    }

    private void setCache(KeyValueMap<String, Object> cache) {
        this.cache = cache;
    }
}
