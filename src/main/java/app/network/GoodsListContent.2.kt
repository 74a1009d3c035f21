/*
 * Composes the constraint layout body: a paged goods list and a go-to-top button pinned to the
 * bottom end corner. Each composition writes the tracker, resets the scope, declares the children
 * again and then compares helper hash codes. The caller hears about changed helpers only after the
 * composition is applied.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.SimpleInfiniteList

// Content of the constraint layout: the goods list with a go-to-top button above it.
internal class GoodsListContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: GoodsUiState,
    private val onReload: () -> Unit,
    private val listState: LazyListState,
    private val onInputChange: (Long, String) -> Unit,
    private val onItemClick: (Long, GoodsInfoUiModel.GoodsItemId) -> Unit,
    private val onBottomBarClick: () -> Unit,
    private val coroutineScope: CoroutineScope
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker makes the measure policy re-read it in the same pass.
        contentTracker.value = Unit
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears refs and helpers from the previous pass; it must come after the old hash is read
        // and before the children that create them again.
        scope.reset()
        with(scope) {
            SimpleInfiniteList(
                modifier = Modifier.fillMaxSize(),
                items = state.items,
                state = listState,
                contentPadding = PaddingValues(bottom = 56.dp),
                onLoadMore = onReload,
                content = remember(state, onInputChange, onItemClick, onReload, onBottomBarClick) {
                    GoodsListContent2(state, onInputChange, onItemClick, onReload, onBottomBarClick)
                }
            )

            val goTopRef = createRef()
            GoTop(
                modifier = Modifier.constrainAs(goTopRef) { bottom.linkTo(parent.bottom); end.linkTo(parent.end) },
                visible = listState.isScrollInProgress.not() && listState.canScrollBackward,
                onGoTop = remember(coroutineScope, listState) { ScrollToTopCallback(coroutineScope, listState) }
            )
        }
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs the callback after this composition is committed, not while it is
            // still running.
            SideEffect(onHelpersChanged)
        }
    }
}
