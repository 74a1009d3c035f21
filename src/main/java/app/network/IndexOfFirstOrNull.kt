package app.network

/** The index of the first element that matches [predicate], or null when none does (in place of -1). */
inline fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it != -1 }
