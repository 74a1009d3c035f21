/*
 * Supplies each pager page of the stock management screen as a composable object keyed by page
 * index. The constructor captures all states and callbacks once, and invoke then picks one of
 * three screens by index and hands it the matching subset. Every page gets the same nestedScroll
 * modifier on scrollConnection and the same snapping rule for the top bar offset, so all pages
 * share one top bar state.
 */
package app.network

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import java.time.LocalDate
import net.dravonix.designsystem.util.topbar.TopBarNestedScrollConnection

/**
 * Holds the captured values as private fields. Because the class is a PagerScope.(Int) -> Unit, an
 * instance can stand in for a pager's page content lambda.
 */
class StockManagementPageContent(
    private val scrollConnection: TopBarNestedScrollConnection,
    private val sheetState: InventorySheetState,
    private val actionSheetState: ActionSheetState,
    private val enabled: Boolean,
    private val usageSummary: UsageSummary,
    private val onNavigate: () -> Unit,
    private val onSelect: (StockSelection) -> Unit,
    private val onFilterClick: () -> Unit,
    private val maxOffset: Float,
    private val onRowAction: (InventoryItemUi, InventoryAction) -> Unit,
    private val onBack: () -> Unit,
    private val deliveryState: DeliveryListState,
    private val summary: UsageSummary,
    private val showTotal: Boolean,
    private val onAddClick: () -> Unit,
    private val onItemSelect: (LocalDate) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val expirationState: ExpirationScreenState,
    private val isFiltered: Boolean,
    private val onTabSelected: (ExpiringDaysSort) -> Unit,
    private val offsetState: State<Float>,
) : @Composable (PagerScope.(Int) -> Unit) {

    @Composable
    override fun invoke(scope: PagerScope, pageIndex: Int) {
        // Indices 0, 1 and 2 map to the inventory, delivery and expiration screens; any other
        // index composes nothing.
        when (pageIndex) {
            0 -> {
                // Reads offsetState.value during composition, so this page recomposes whenever the
                // offset changes. The order data, retry and order action callbacks come from
                // sheetState, while actionSheetState is passed as the sheet state. onScrollToHalf
                // snaps the shared offset to whichever end is nearer: with maxOffset 120, an
                // offset of 70 becomes 120, and an offset of 60, which is not greater than 60,
                // becomes 0.
                InventoryScreen(
                    sheetState = actionSheetState,
                    stockMode = enabled,
                    usageSummary = usageSummary,
                    tabOffset = offsetState.value,
                    pages = sheetState.ordersData,
                    modifier = Modifier.nestedScroll(scrollConnection),
                    onNavigate = onNavigate,
                    onSelect = onSelect,
                    onFilterClick = onFilterClick,
                    onRetry = sheetState.onRetry,
                    onOrderAction = sheetState.onOrderAction,
                    onScrollToHalf = {
                        scrollConnection.topBarOffset =
                            if (scrollConnection.topBarOffset > maxOffset / 2) maxOffset else 0f
                    },
                    onRowAction = onRowAction,
                    onBack = onBack,
                )
                return@invoke
            }
            1 -> {
                // The date callback comes from the inventory sheet state rather than from its own
                // constructor parameter, and the snap rule is the same as on page 0.
                DeliveryScreen(
                    deliveryListState = deliveryState,
                    usageSummary = summary,
                    stockMode = showTotal,
                    modifier = Modifier.nestedScroll(scrollConnection),
                    onAdd = onAddClick,
                    onSelect = onItemSelect,
                    onSearch = onSearchClick,
                    onDate = sheetState.onDateChange,
                    onPage = onPageChange,
                    onScrollToHalf = {
                        scrollConnection.topBarOffset =
                            if (scrollConnection.topBarOffset > maxOffset / 2) maxOffset else 0f
                    },
                )
                return@invoke
            }
            2 -> {
                // Gets the same nested scroll modifier and snap rule, so scrolling this page moves
                // the same top bar offset as the other two pages.
                ExpirationScreen(
                    state = expirationState,
                    isFiltered = isFiltered,
                    modifier = Modifier.nestedScroll(scrollConnection),
                    onTabSelected = onTabSelected,
                    onScrollToHalf = {
                        scrollConnection.topBarOffset =
                            if (scrollConnection.topBarOffset > maxOffset / 2) maxOffset else 0f
                    },
                )
                // Each branch returns right after composing its screen. Nothing follows the when,
                // so these returns do not change what is drawn.
                return@invoke
            }
            else -> return@invoke
        }
    }
}
