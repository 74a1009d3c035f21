/*
 * Orders Map entries by their String keys with String.compareTo; non-String keys throw
 * ClassCastException.
 */
package app.network;

import java.util.Comparator;
import java.util.Map;

final class KeyComparator implements Comparator {
    KeyComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
    }
}
