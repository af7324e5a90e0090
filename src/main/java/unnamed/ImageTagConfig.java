package unnamed;

/**
 * 图片加载时在 View 上保存请求用的 tag 的 id(View.setTag(int, Object)), 以免占用 View 的普通 tag。
 */
public class ImageTagConfig {

    private static int tagId;

    public static void setTagId(int id) {
        tagId = id;
    }
}
