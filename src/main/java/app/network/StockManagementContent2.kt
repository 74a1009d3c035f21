/*
 * Lays out the stock management screen as a pager inside a swipe-to-refresh wrapper, with a top
 * bar that has a guide button drawn over it. Every parameter is passed through unchanged. The page
 * data, sheet states and callbacks go to StockManagementPager, and only the back, guide and title
 * values go to the top bar. Both layers read offsetState inside a graphicsLayer block, so they
 * shift vertically together by the same amount. scrollConnection is attached to the outer Box and
 * also handed down to the pager.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.util.topbar.TopBarNestedScrollConnection
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * Takes the refresh flag, the pager state and its page list, plus separate state, summary, ready
 * flag and callbacks for the inventory, delivery and expiring-days pages; nothing is derived from
 * them here.
 */
@Composable
fun StockManagementContent(
    scrollConnection: TopBarNestedScrollConnection,
    offsetState: State<Float>,
    isRefreshing: Boolean,
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit,
    pages: List<Any>,
    pagerState: PagerState,
    inventorySheetState: InventorySheetState,
    actionSheetState: ActionSheetState,
    stockMode: Boolean,
    usageSummary: UsageSummary,
    onNavigate: () -> Unit,
    onSelect: (StockSelection) -> Unit,
    onFilterClick: () -> Unit,
    maxOffset: Float,
    onRowAction: (InventoryItemUi, InventoryAction) -> Unit,
    onBack: () -> Unit,
    deliveryState: DeliveryListState,
    deliverySummary: UsageSummary,
    deliveryReady: Boolean,
    onDeliveryAdd: () -> Unit,
    onDeliverySelect: (LocalDate) -> Unit,
    onDeliverySearch: () -> Unit,
    onDeliveryPage: (Int) -> Unit,
    expiringDaysState: ExpirationScreenState,
    expiringDaysReady: Boolean,
    onExpiringDaysSort: (ExpiringDaysSort) -> Unit,
) {
    // The nested scroll modifier on the outer Box routes scroll events from any child through
    // scrollConnection. The top bar is the later child, so Box draws it above the refreshing
    // content.
    Box(Modifier.nestedScroll(scrollConnection)) {
        // The offset is read inside the graphicsLayer lambda, not during composition, so a
        // changing offset updates the layer's translation without recomposing this function. For
        // an offset of -40, the content is drawn 40 pixels higher.
        SwipeRefresh(
            isRefreshing,
            Modifier
                .fillMaxSize()
                .graphicsLayer { translationY = offsetState.value },
            false,
        ) {
            // offsetState is passed down as well, so the pages can react to the current offset.
            StockManagementPager(
                pages = pages,
                pagerState = pagerState,
                scrollConnection = scrollConnection,
                inventorySheetState = inventorySheetState,
                actionSheetState = actionSheetState,
                stockMode = stockMode,
                usageSummary = usageSummary,
                onNavigate = onNavigate,
                onSelect = onSelect,
                onFilterClick = onFilterClick,
                maxOffset = maxOffset,
                onRowAction = onRowAction,
                onBack = onBack,
                deliveryState = deliveryState,
                deliverySummary = deliverySummary,
                deliveryReady = deliveryReady,
                onDeliveryAdd = onDeliveryAdd,
                onDeliverySelect = onDeliverySelect,
                onDeliverySearch = onDeliverySearch,
                onDeliveryPage = onDeliveryPage,
                expiringDaysState = expiringDaysState,
                expiringDaysReady = expiringDaysReady,
                onExpiringDaysSort = onExpiringDaysSort,
                offsetState = offsetState,
            )
        }
        // Gets the same translation as the content, so the bar and the pager below it move as one.
        DravonixTopBarWithGuide(
            modifier = Modifier.graphicsLayer { translationY = offsetState.value },
            title = stringResource(R.string.loc_jennie_127),
            onBackClick = onBackClick,
            onGuideClick = onGuideClick,
        )
    }
}
