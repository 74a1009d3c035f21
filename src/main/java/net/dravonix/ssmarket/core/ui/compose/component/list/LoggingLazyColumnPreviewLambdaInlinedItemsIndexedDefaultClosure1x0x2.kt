/*
 * Returns null for every index, though an index outside items still throws.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

class LoggingLazyColumnPreviewLambdaInlinedItemsIndexedDefaultClosure1x0x2(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = items[index]?.let { null }
}
