/*
 * Turns a chat item list into a lazy list builder. Invoking it with a LazyListScope declares one
 * row per element, and each row is drawn by MessageItemContent using the same list and callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

class ChatLazyListContent(
    private val itemList: ImmutableList,
    private val callback: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        // The IndexLookup and the content factory both read this same list, so row indexes line up
        // with its elements.
        val list = itemList as List<*>
        val lookup = IndexLookup(list)
        @Suppress("UNCHECKED_CAST")
        val contentFactory = composableLambdaInstance(
            2039820996,
            true,
            MessageItemContent(list, callback),
        ) as @Composable LazyItemScope.(Int) -> Unit
        // With key = null, rows are identified by position, so adding or removing items moves
        // remembered state to other rows. contentType is given the lookup, which Compose calls
        // with each row index.
        scope.items(
            count = list.size,
            key = null,
            contentType = lookup,
            itemContent = contentFactory,
        )
    }
}
