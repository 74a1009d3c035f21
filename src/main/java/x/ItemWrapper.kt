package x

/**
 * One row of a multi-type list (type picks the holder, obj is the row's data): the same class as
 * app.network.TypedValue2, under the name the list adapters and holders import.
 */
typealias ItemWrapper = app.network.TypedValue2
