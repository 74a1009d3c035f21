/*
 * Lookup and insert helpers for FilterGroup lists, keyed by filter type.
 */
package app.network

fun List<FilterGroup>.findFilter(type: FilterType): FilterGroup? = firstOrNull { filter -> filter.type == type }

/**
 * Unlike findFilter, throws NoSuchElementException when no filter has the given type.
 */
fun List<FilterGroup>.getFilter(type: FilterType): FilterGroup = first { filter -> filter.type == type }

fun MutableList<FilterGroup>.addFilter(filter: FilterGroup) {
    // Removes every existing filter of the same type first, so after the call the list holds
    // exactly one filter of that type.
    removeIf(SameTypePredicate(filter))
    add(filter)
    if (size > 1) {
        // Reorders the list with OrdinalComparatorCopy. The sort is skipped when a single element
        // is left.
        sortWith(OrdinalComparatorCopy())
    }
}

/**
 * Returns -1 when no filter has the given type.
 */
fun List<FilterGroup>.indexOfFilter(type: FilterType): Int = indexOfFirst { filter -> filter.type == type }
