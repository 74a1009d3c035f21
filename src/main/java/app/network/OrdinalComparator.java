/*
 * Orders FilterGroup objects by the ordinal of their type, ascending; arguments of another class
 * throw ClassCastException.
 */
package app.network;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrdinalComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((FilterGroup) obj).type.ordinal()), Integer.valueOf(((FilterGroup) obj2).type.ordinal()));
    }
}
