package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class CommentListBuilder(
    private val state: CommentPageState,
    private val onItemClick: (CouponOption) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The prebuilt composable lambdas are handed over as ordinary item content.
        scope.item(null, null,
            composableLambdaInstance(-1835283624,
                true,
                OrderCountRow(state)
            ) as @Composable LazyItemScope.() -> Unit)

        // Exactly one of the empty-state row or the coupon rows is emitted after the count row,
        // never both.
        if (state.items.isEmpty()) {
            scope.item(null, null, CouponSelectListComposables.emptyListItem())
        } else {
            val list = state.items
            // Keys are null, so rows are identified by position; content type comes from each list
            // entry via IndexedMapper.
            scope.items(
                count = list.size,
                key = null,
                contentType = IndexedMapper(DefaultContentType, list),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    CouponItemContent(list, onItemClick),
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
