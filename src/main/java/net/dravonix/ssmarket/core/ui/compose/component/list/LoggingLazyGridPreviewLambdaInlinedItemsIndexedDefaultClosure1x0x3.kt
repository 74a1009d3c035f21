/*
 * Maps every index to null, after reading that item from the list.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

class LoggingLazyGridPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x3(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
