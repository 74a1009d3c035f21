/*
 * ConfigEntry pairs a String key with one or more byte-array values. Entries sort by key against
 * plain Strings, which lets ConfigStoreImpl binary-search arrays of entries with a String. Values
 * grow with a lock-free compare-and-set append that skips arrays whose contents are already
 * stored.
 */
package app.network;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class ConfigEntry implements Comparable
{
    /**
     * Drives the compare-and-set on values, so appends from many threads need no lock.
     */
    private static final AtomicReferenceFieldUpdater VALUES_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConfigEntry.class,
            Object.class, "");
    private final String key;
    /**
     * Holds a single byte[] until a second distinct value arrives, then a byte[][]; entries are
     * only ever appended.
     */
    private volatile Object values;
    
    // Lock-free append of a value that is not yet stored; one value is kept as a plain array.
    final void addValue(final byte[] array, final boolean b) {
        // i survives CAS retries. Because values only grow by appending, entries already compared
        // need no recheck. For example, adding B to single A sets i to 1; if another thread
        // meanwhile made {A, C}, the retry compares only C.
        int i = 0;
        Object current;
        byte[][] updated;
        do {
            current = this.values;
            if (!(current instanceof byte[])) {
                final byte[][] existing = (byte[][])current;
                int length;
                while (true) {
                    length = existing.length;
                    if (i >= length) {
                        break;
                    }
                    if (Arrays.equals(array, existing[i])) {
                        return;
                    }
                    i++;
                }
                updated = Arrays.copyOf(existing, length + 1);
                updated[length] = array;
            }
            else {
                final byte[] single = (byte[])current;
                if (Arrays.equals(array, single)) {
                    return;
                }
                updated = new byte[][] { single, array };
                i = 1;
            }
        } while (!ConfigEntry.VALUES_UPDATER.compareAndSet(this, current, updated));
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Compares against a String, not another ConfigEntry. Arrays.binarySearch calls this on
        // array elements with the String key that ConfigStoreImpl passes in.
        return this.key.compareTo((String)o);
    }
    
    ConfigEntry(final String key, final byte[] values, final byte[] bytes) {
        this.key = key;
        this.values = values;
    }
    
    final String getKey() {
        return this.key;
    }
}
