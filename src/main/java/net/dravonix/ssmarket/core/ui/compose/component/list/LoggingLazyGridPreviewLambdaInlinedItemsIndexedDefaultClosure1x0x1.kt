/*
 * Turns an index-and-item key function into an index-only one by looking up the item in items.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

class LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
