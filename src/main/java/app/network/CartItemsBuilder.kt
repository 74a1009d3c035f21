/*
 * Builds the rows of a lazy list from a delivery list state and picks each row's composable by the
 * entry's runtime type. An instance is passed wherever a LazyListScope builder function is
 * expected. Each call walks reason.items in order and wraps a content class in a tracked
 * composable lambda. Goods rows get both callbacks and the shared selectedId, and error rows get
 * the feedback manager.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance

class CartItemsBuilder(
    private val reason: DeliveryListState,
    private val onIncrement: (DeliveryGoods) -> Unit,
    private val onDecrement: (DeliveryGoods) -> Unit,
    private val selectedId: MutableLongState,
    private val onTrackRemove: BetaFeedbackManagerInterface,
) : Function1<LazyListScope, Unit> {

    /**
     * Adds exactly one item per entry, so the list's row count matches reason.items on every
     * recomposition of the lazy list.
     */
    override fun invoke(scope: LazyListScope): Unit {
        reason.items.forEachIndexed { i, entry ->
            if (entry is DeliveryGoods) {
                val albumName = entry.id
                // The key combines the position and the goods id so repeated goods stay distinct
                scope.item(
                    key = "goods${i}_$albumName",
                    contentType = null,
                    content = composableLambdaInstance(
                        key = 905195552,
                        tracked = true,
                        block = DeliveryItemContent2(reason, entry, i, onIncrement, onDecrement, selectedId)
                    ) as @Composable LazyItemScope.() -> Unit
                )
            } else if (entry is TypedLabel) {
                // TypedLabel entries are shown as the error row, using the fixed key "error".
                scope.item(
                    key = "error",
                    contentType = null,
                    content = composableLambdaInstance(
                        key = 625867351,
                        tracked = true,
                        block = DeliveryErrorContent(onTrackRemove)
                    ) as @Composable LazyItemScope.() -> Unit
                )
            } else {
                // Any entry that is neither goods nor a TypedLabel falls through to here and
                // becomes a row built from the entry and the whole state.
                scope.item(
                    key = "reserved",
                    contentType = null,
                    content = composableLambdaInstance(
                        key = -373859657,
                        tracked = true,
                        block = ReservedUiModelContent(entry, reason)
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
    }
}
