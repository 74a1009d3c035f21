package x

/** One row of a multi-type list (type picks the holder, obj is the row's data): app.network.TypedValue2. */
typealias ListItem = app.network.TypedValue2
