/*
 * Wraps one object for reflection. getMethodMap maps public method names, including inherited
 * ones, to Method objects. build walks the class chain from the object's own class up to Object
 * and collects the non-null instance field values, keyed by field name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * 通过反射在请求对象和参数之间转换：getMethodMap 按名字列出对象的公有方法（用来调 setter），
 * build 把对象的字段（含父类，不含 static/transient）按字段名放进参数表，值为 null 的不放。
 */
public class RequestParamBuilder {
    private Object target;

    private RequestParamBuilder(Object target) {
        this.target = target;
    }

    public static RequestParamBuilder from(Object target) {
        return new RequestParamBuilder(target);
    }

    public HashMap<String, Method> getMethodMap() {
        HashMap<String, Method> methodMap = new HashMap<String, Method>();
        for (Method method : target.getClass().getMethods()) {
            // Overloads share a name, so a later one overwrites an earlier one, and which survives
            // depends on the unspecified order of getMethods.
            methodMap.put(method.getName(), method);
        }
        return methodMap;
    }

    public HashMap<String, Object> build() throws ParamException {
        HashMap<String, Object> params = new HashMap<String, Object>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Subclasses are visited first, so their fields take a name first. If a child's
                // "id" is null, however, the key stays absent and a parent's non-null "id" is
                // still added.
                if (params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    // Needed so that private fields can be read.
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                } catch (Exception e) {
                    // Any failure is rethrown with the field name attached.
                    throw new ParamException("参数 " + field.getName() + " 读取失败", e);
                }
            }
        }
        return params;
    }
}
