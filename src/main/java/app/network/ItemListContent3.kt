/*
 * Adapts a list and a per-item composable into a builder that an instance passes to LazyListScope,
 * registering one lazy entry per element.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class ItemListContent<T>(
    private val items: List<T>,
    private val itemContent: @Composable (T) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // A null key leaves entries keyed by position, so item state stays with its index when
            // elements move.
            items(
                count = items.size,
                key = null,
                contentType = IndexedValueInvoker(SelectedItemKey(), items),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    LazyItemRenderer(items, itemContent)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
