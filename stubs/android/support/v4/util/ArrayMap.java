// Stand-in for android.support.v4.util.ArrayMap (Android support library v4, not on Maven Central).
// The data binding runtime (ObservableArrayMap extends it) calls <init>(), clear(), put, removeAt,
// setValueAt, indexOfKey, keyAt, size and isEmpty. android.util.ArrayMap is final, so this map wraps one.
package android.support.v4.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * 按下标存取的 Map。删除都经过 {@link #removeAt(int)}，修改值经过 {@link #setValueAt(int, Object)}，
 * 子类重写这两个方法即可得知每次变化。
 */
public class ArrayMap<K, V> extends AbstractMap<K, V> {
    private final android.util.ArrayMap<K, V> map = new android.util.ArrayMap<>();

    /**
     * Only the empty constructor exists here; the support library's ArrayMap can also be built
     * with a starting capacity or from another map's entries.
     */
    public ArrayMap() {
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    public int indexOfKey(Object key) {
        return map.indexOfKey(key);
    }

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    public V setValueAt(int index, V value) {
        return map.setValueAt(index, value);
    }

    public V removeAt(int index) {
        return map.removeAt(index);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public int size() {
                return ArrayMap.this.size();
            }

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    private int next = 0;
                    private int last = -1;

                    @Override
                    public boolean hasNext() {
                        return next < ArrayMap.this.size();
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        last = next++;
                        final int index = last;
                        return new AbstractMap.SimpleEntry<K, V>(keyAt(index), valueAt(index)) {
                            @Override
                            public V setValue(V value) {
                                super.setValue(value);
                                return setValueAt(index, value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (last < 0) {
                            throw new IllegalStateException();
                        }
                        removeAt(last);
                        next = last;
                        last = -1;
                    }
                };
            }
        };
    }
}
