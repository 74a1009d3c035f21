/*
 * Lays out a full-size inventory screen on a primary04 background, placing a scrolling list, a
 * bottom overlay and a go-to-top button in one ConstraintLayout. Callbacks pass straight through
 * to InventoryList. The list's scroll state is held here so the go-to-top button can read it and
 * drive it. When the state's selection is selected, an alert is composed after the layout, and its
 * button text depends on the selection code.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun SomeStockInventoryScreen(
    state: ActionSheetState,
    isEditable: Boolean,
    usage: UsageSummary,
    bottomMargin: Float,
    orders: InventoryOrdersDataUiModel,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onFilter: (FilterGroup) -> Unit,
    onSearch: () -> Unit,
    onCheckout: () -> Unit,
    onItemClick: (Long, IRef) -> Unit,
    onItemRemove: () -> Unit,
    onQuantityChange: (Long, String) -> Unit,
    onAlertConfirm: () -> Unit
) {
    // Both are remembered across recompositions, and the go-to-top click launches its scroll
    // animation in this scope on the same list state that InventoryList uses.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val surfaceModifier = modifier
        .fillMaxSize()
        .background(DravonixColor.primary04)

    ConstraintLayout(modifier = surfaceModifier) {
        val (listRef, bottomRef, topRef) = createRefs()

        InventoryList(
            state = state,
            usage = usage,
            isEditable = isEditable,
            orders = orders,
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomRef.top)
                // The list stretches from the parent top down to the overlay's top, so it ends
                // where the overlay begins.
                height = Dimension.fillToConstraints
            },
            listState = listState,
            onRefresh = onRefresh,
            onFilter = onFilter,
            onSearch = onSearch,
            onCheckout = onCheckout,
            onItemClick = onItemClick,
            onItemRemove = onItemRemove,
            onQuantityChange = onQuantityChange
        )
        // hasRemovable is true when at least one item has type 1, and an empty item list gives
        // false.
        BottomOverlay(
            hasRemovable = state.items.any { it.type == 1 },
            modifier = Modifier.constrainAs(bottomRef) {
                linkTo(start = parent.start, end = parent.end)
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = bottomMargin.toDpValue().dp
                )
            },
            title = state.title,
            total = state.isEnabled
        )
        // The button shows only while the list is idle and can still scroll back toward its first
        // item, and it sits 32dp above the overlay.
        GoTop(
            visible = listState.run { !isScrollInProgress && canScrollBackward },
            modifier = Modifier.constrainAs(topRef) {
                bottom.linkTo(bottomRef.top, margin = 32.dp)
                end.linkTo(parent.end, margin = 12.dp)
            },
            onClick = { scope.launch { listState.animateScrollToItem(0) } }
        )
    }

    if (state.selection.isSelected) {
        val selection = state.selection
        // until excludes 1006, so codes 1001 through 1005 use the selection's own label in a
        // remove alert. Code 1006 and every other code take the string resource picked by
        // isPrimary, formatted with count.
        val isRemoveCode = selection.code in 1001L until 1006L
        val label = when {
            isRemoveCode -> selection.label
            else -> stringResource(
                if (selection.isPrimary) R.string.loc_jennie_33 else R.string.loc_jennie_34,
                selection.count
            )
        }
        InventoryAlert(
            isRemoveAlert = isRemoveCode,
            buttonText = label,
            message = state.message,
            onConfirm = onAlertConfirm
        )
    }
}
