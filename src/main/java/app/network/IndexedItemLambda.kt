/*
 * Turns an index-and-item getter into an index-only lambda by reading itemList[index].
 */
package app.network

fun <T> IndexedItemLambda(
	getter: (Int, T) -> Any?,
	itemList: List<T>,
): (Int) -> Any? = { index ->
	getter(index, itemList[index])
}
