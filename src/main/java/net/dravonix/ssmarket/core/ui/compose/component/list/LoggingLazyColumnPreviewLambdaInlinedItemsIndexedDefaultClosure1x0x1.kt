/*
 * Turns an (index, item) key function into one taking only an index, by reading items at that
 * index.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

class LoggingLazyColumnPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(index, items[index])
}
