/*
 * Turns an index into the transformed element at that index. The index must be below items.size,
 * or List.get throws.
 */
package app.network

class ListItemTransformer<InT, OutT>(
    private val transform : (InT) -> OutT,
    private val items : List<InT>
) : Function1<Int, OutT> {
    override fun invoke(index: Int): OutT {
        val selectedItem = items[index]
        return transform(selectedItem)
    }
}
