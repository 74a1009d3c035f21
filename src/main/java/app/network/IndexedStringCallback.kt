/*
 * Adapts a two-argument selection callback to one string argument by binding a fixed index.
 */
package app.network

internal class IndexedStringCallback(
    private val onSelect: (Int, String) -> Unit,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(item: String) {
        onSelect(index, item)
    }
}
