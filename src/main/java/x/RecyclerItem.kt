package x

/**
 * One row of a multi-type list: type is the view type that picks the holder, obj the row's data.
 */
data class RecyclerItem(var type: Int, var obj: Any?) {
    var data: Any?
        get() = obj
        set(value) { obj = value }

    val viewType: Int get() = type
}
