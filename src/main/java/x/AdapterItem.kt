package x

/**
 * One row of a multi-type list (type picks the holder, obj is the row's data): the same class as
 * app.network.TypedValue2, under the name the cart, rank and stock-inquiry adapters import.
 */
typealias AdapterItem = app.network.TypedValue2
