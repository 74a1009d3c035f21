package app.network

import androidx.compose.foundation.lazy.LazyListScope

internal class CommentListBuilder(
    private val state: CommentPageState,
    private val onItemClick: (Long) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The row classes are composable functions; each item calls one (a compiled-form cast of a
        // composable lambda instance to the item content type does not hold under the Compose compiler).
        val countRow = OrderCountRow(state)
        scope.item { countRow(this) }

        // Exactly one of the empty-state row or the coupon rows is emitted after the count row,
        // never both.
        if (state.coupons.isEmpty()) {
            scope.item(null, null, CouponSelectListComposables.errorCaseItem)
        } else {
            val list = state.coupons
            val row = CouponItemContent(list, onItemClick)
            // Keys are null, so rows are identified by position; every row has the default (null)
            // content type.
            scope.items(count = list.size, key = null, contentType = { null }) { index -> row(this, index) }
        }
    }
}

/** The coupon picker's list (CouponSelectListScreen): the count row, then the coupons or the empty notice. */
internal fun LazyListScope.buildCommentList(state: CommentPageState, onCouponSelected: (Long) -> Unit) =
    CommentListBuilder(state, onCouponSelected).invoke(this)
