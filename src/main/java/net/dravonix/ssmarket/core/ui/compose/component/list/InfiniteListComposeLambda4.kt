/*
 * Binds a list item and its index to a content lambda. The result is a LazyItemScope lambda of one
 * Int that calls listItemContent.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.network.ListViewType

class InfiniteListComposeLambda4(
    val content: @Composable LazyItemScope.(Int, ListViewType) -> Unit,
    val index: Int,
    val item: ListViewType
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // The captured index and the call-time itemIndex are both forwarded, with the receiver
        // scope after them.
        listItemContent(content, index, item, scope, itemIndex)
    }
}
