/*
 * Wraps ReservationItem as lazy-list item content, forwarding the index range, empty-state flag
 * and filter callback unchanged, and ignoring the item scope.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ReservationRowItem(
    private val startIndex: Int,
    private val endIndex: Int,
    private val isEmptyState: Boolean,
    private val onFilterClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ReservationItem(
            startIndex = startIndex,
            endIndex = endIndex,
            isEmptyState = isEmptyState,
            onFilterClick = onFilterClick,
        )
    }
}
