package x

/**
 * One row of a multi-type list: the same class as app.network.TypedValue2 (type picks the holder,
 * obj is the row's data), under the name the Kotlin screens import.
 */
typealias RecyclerItem = app.network.TypedValue2
