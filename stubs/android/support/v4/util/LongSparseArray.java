// Stand-in for android.support.v4.util.LongSparseArray (Android support library v4, not on Maven Central).
// The data binding runtime calls get(long), put(long, E) and size(); the framework class does the work.
package android.support.v4.util;

/**
 * long 键到对象的映射，即框架的 {@link android.util.LongSparseArray}。
 */
public class LongSparseArray<E> extends android.util.LongSparseArray<E> {
}
