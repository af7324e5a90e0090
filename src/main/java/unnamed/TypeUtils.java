/*
 * Tells whether a class is primitive or String; boxed types such as Integer are excluded.
 */
package unnamed;

public class TypeUtils {
    /**
     * 能直接由文本给值的类型：基本类型和 String。
     */
    public static boolean isSimpleType(Class<?> clazz) {
        return clazz.isPrimitive() || clazz == String.class;
    }
}
