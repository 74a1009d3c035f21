/*
 * Comparator over strings that parses both sides into Version objects and compares them item by
 * item.
 */
package app.network;

import java.util.Comparator;

public final class VersionComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return new Version((String) lhs).compare(new Version((String) rhs));
    }
}
