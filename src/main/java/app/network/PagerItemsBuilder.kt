/*
 * Adds one lazy-list item per entry in uiState.pages.items, each drawn by a PageIndicatorDot built
 * with the pager state, then appends SinsangPayMainComposables.bottomSpacer as the final item.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class PagerItemsBuilder(private val uiState: PayMainUiState, private val pagerState: PagerState) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val composableLambdaInstance = composableLambdaInstance(1037425182, true, PageIndicatorDot(pagerState))
        // The count is read each time the builder runs, so items receive indices from 0 to size
        // minus 1, and an empty list yields only the spacer.
        lazyListScope.items(
            uiState.pages.items.size,
            itemContent = composableLambdaInstance as @Composable LazyItemScope.(Int) -> Unit
        )
        lazyListScope.item(content = SinsangPayMainComposables.bottomSpacer)
    }
}
