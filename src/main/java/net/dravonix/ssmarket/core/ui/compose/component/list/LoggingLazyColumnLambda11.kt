/*
 * Holds a ListPagingState and an index, and each invoke passes them with the Composer and Int
 * arguments to previewLambda2.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.Composer

@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER", "NamingConvention")
class LoggingLazyColumnLambda11(
    val state: ListPagingState,
    val index: Int,
) : Function2<Composer?, Int, Any> {
    override fun invoke(p1: Composer?, p2: Int) = previewLambda2(state, index, p1, p2)
}
