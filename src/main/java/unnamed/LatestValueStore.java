/*
 * Holds a single process-wide set of string values keyed by channel type, in insertion order.
 * After each put or remove it publishes the value of the earliest remaining key into
 * observableValue.
 */
package unnamed;

import android.databinding.ObservableField;

import java.util.LinkedHashMap;
import java.util.Map;

public class LatestValueStore {

    private static class SingletonHolder {
        static LatestValueStore instance = new LatestValueStore();
    }

    public static LatestValueStore getInstance() {
        return SingletonHolder.instance;
    }

    public final ObservableField<String> observableValue = new ObservableField<>();
    /**
     * Created lazily on the first put; remove returns early while it is still null or empty.
     */
    private LinkedHashMap<String, String> entries = null;

    private LatestValueStore() {

    }

    public void put(String channelType, String value) {
        if (entries == null) {
            entries = new LinkedHashMap<>();
        }

        // Re-putting an existing key replaces its value but keeps its original position, so it
        // stays first if it was first.
        entries.put(channelType, value);
        publishFirstEntry();
    }

    public void remove(String channelType) {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        entries.remove(channelType);
        publishFirstEntry();
    }

    /**
     * Example: put("a","1") then put("b","2") publishes "1"; remove("a") then publishes "2". When
     * the map becomes empty the loop does nothing, so observableValue keeps its last value.
     */
    private void publishFirstEntry() {
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            observableValue.set(entry.getValue().toString());
            break;
        }
    }
}
