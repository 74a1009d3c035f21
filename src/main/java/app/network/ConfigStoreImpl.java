/*
 * ConfigStoreImpl stores byte payloads by key and, for each given name, the entries of keys linked
 * to that name. Each name maps to an AtomicReference that holds either one ConfigEntry or an array
 * of entries sorted by key. Updates replace that holder with a new array by compare-and-set and
 * never change a published array. The first update with a non-empty name set also registers a
 * SetupCallback once.
 */
package app.network;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigStoreImpl implements ConfigStore
{
    /**
     * getAndSet makes the callback registration happen at most once, even with concurrent first
     * updates.
     */
    private final AtomicBoolean initialized;
    private final ConcurrentMap valuesByKey;
    private final ConcurrentMap entriesByName;
    
    public ConfigStoreImpl() {
        this.initialized = new AtomicBoolean(false);
        new ConcurrentHashMap();
        this.valuesByKey = new ConcurrentHashMap();
        new ConcurrentHashMap();
        this.entriesByName = new ConcurrentHashMap();
    }
    
    @Override
    public final void update(final ByteData byteData, final Set set, final String s) {
        if (!set.isEmpty() && !this.initialized.getAndSet(true)) {
            CallbackRegistry.getInstance().register(new SetupCallback(this, null));
        }
        final byte[] bytes = byteData.toByteArray();
        // ByteArrayMerger keeps the existing array when the contents are equal, so the same
        // payload is not replaced by a new instance.
        this.valuesByKey.compute(s, new ByteArrayMerger(bytes));
        for (final String name : (Set<String>)set) {
            // When the name is new, the fresh reference with a single entry is the whole update
            // and the loop moves on.
            final AtomicReference atomicReference = (AtomicReference)this.entriesByName.putIfAbsent(name, new AtomicReference(new ConfigEntry(s, bytes, null)));
            if (atomicReference == null) {
                continue;
            }
            Object current;
            ConfigEntry[] updated;
            do {
                current = atomicReference.get();
                if (current instanceof ConfigEntry) {
                    final ConfigEntry configEntry = (ConfigEntry)current;
                    // When the key matches, the entry itself takes the value, and the holder is
                    // left as it is.
                    if (s.equals(configEntry.getKey())) {
                        configEntry.addValue(bytes, false);
                        break;
                    }
                    final ConfigEntry configEntry2 = new ConfigEntry(s, bytes, null);
                    // Orders the two entries by key so later binary searches on the array hold.
                    if (s.compareTo(configEntry.getKey()) < 0) {
                        updated = new ConfigEntry[] { configEntry2, configEntry };
                    }
                    else {
                        updated = new ConfigEntry[] { configEntry, configEntry2 };
                    }
                }
                else {
                    final ConfigEntry[] array = (ConfigEntry[])current;
                    // Works because ConfigEntry.compareTo accepts the String key; a negative
                    // result encodes where to insert.
                    final int binarySearch = Arrays.binarySearch(array, s);
                    if (binarySearch >= 0) {
                        array[binarySearch].addValue(bytes, false);
                        break;
                    }
                    // Turns the encoded result into the insertion index. For keys [a, c] and s =
                    // b, the search returns -2, so n is 1 and n3 is 1; a is copied to 0, c to 2,
                    // and b goes in at 1.
                    final int n = ~binarySearch;
                    final int n2 = array.length + 1;
                    final int n3 = array.length - n;
                    if (n3 == 0) {
                        // Insertion at the end: copyOf already leaves the last slot empty for the
                        // new entry.
                        updated = Arrays.copyOf(array, n2);
                    }
                    else {
                        updated = new ConfigEntry[n2];
                        System.arraycopy(array, 0, updated, 0, n);
                        System.arraycopy(array, n, updated, n + 1, n3);
                    }
                    updated[n] = new ConfigEntry(s, bytes, null);
                }
            } while (!atomicReference.compareAndSet(current, updated));
        }
    }
}
