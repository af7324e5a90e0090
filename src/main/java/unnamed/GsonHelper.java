/*
 * Converts objects to and from JSON through one static Gson instance shared by every helper.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Gson 的简单封装, 全应用共用一个 Gson 实例。
 */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
