/*
 * Builds a two-tab pager screen with one bottom sheet whose content follows the current page.
 * SoldOutByOptionScreen creates a coroutine scope and a sheet state that starts hidden. It wraps
 * them in remembered opener and closer callbacks and passes those, with the caller's callbacks, to
 * rememberTabContent. The resulting TabPage list goes to ScreenContent, which feeds it to both the
 * pager and BottomSheetLayout. ScreenContent also reports page indices back through onTabSelected,
 * while sheet visibility stays in the shared sheetState.
 */
package app.network

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun SoldOutByOptionScreen(
    state: SoldOutUiState,
    onBack: () -> Unit,
    onSoldOutItemClick: () -> Unit,
    onRestockClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onSoldOutSelect: () -> Unit,
    onRestockSelect: () -> Unit,
    onSoldOutQuantityChange: (Long) -> Unit,
    onRestockQuantityChange: (Long) -> Unit,
    onSoldOutOptionChange: (Long, String) -> Unit,
    onRestockOptionChange: (Long, String) -> Unit,
    onSoldOutDone: () -> Unit,
    onRestockDone: () -> Unit,
    onSoldOutFooter: (Long, String) -> Unit,
    onRestockFooter: (Long, String) -> Unit
) {
    // Scope tied to this composition; coroutines launched in it are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // One sheet state is shared by both tabs, and it starts Hidden so nothing covers the pager on
    // first display.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Hidden)

    // remember keeps one opener instance across recompositions, built from the first scope and
    // sheetState; the closer below follows the same rule.
    val openSheet = remember { SoldOutBottomSheetOpener(scope, sheetState) }
    val closeSheet = remember { SoldOutBottomSheetCloser(scope, sheetState) }

    val tabs = rememberTabContent(
        state = state,
        onBack = onBack,
        onOpenSoldOutSheet = openSheet,
        onCloseSoldOutSheet = closeSheet,
        onSoldOutItemClick = onSoldOutItemClick,
        onRestockClick = onRestockClick,
        onSoldOutSelect = onSoldOutSelect,
        onRestockSelect = onRestockSelect,
        onSoldOutQuantityChange = onSoldOutQuantityChange,
        onRestockQuantityChange = onRestockQuantityChange,
        onSoldOutOptionChange = onSoldOutOptionChange,
        onRestockOptionChange = onRestockOptionChange,
        onSoldOutDone = onSoldOutDone,
        onRestockDone = onRestockDone,
        onSoldOutFooter = onSoldOutFooter,
        onRestockFooter = onRestockFooter
    )

    ScreenContent(
        tabs = tabs,
        sheetState = sheetState,
        onBack = onBack,
        onTabSelected = onTabSelected
    )
}

@Composable
private fun rememberTabContent(
    state: SoldOutUiState,
    onBack: () -> Unit,
    onOpenSoldOutSheet: () -> Unit,
    onCloseSoldOutSheet: () -> Unit,
    onSoldOutItemClick: () -> Unit,
    onRestockClick: () -> Unit,
    onSoldOutSelect: () -> Unit,
    onRestockSelect: () -> Unit,
    onSoldOutQuantityChange: (Long) -> Unit,
    onRestockQuantityChange: (Long) -> Unit,
    onSoldOutOptionChange: (Long, String) -> Unit,
    onRestockOptionChange: (Long, String) -> Unit,
    onSoldOutDone: () -> Unit,
    onRestockDone: () -> Unit,
    onSoldOutFooter: (Long, String) -> Unit,
    onRestockFooter: (Long, String) -> Unit
): List<TabPage> {
    // List order fixes the page indices: SOLD_OUT is page 0 and RESTOCK is page 1, and
    // onTabSelected reports these indices.
    return listOf(
        TabPage(
            TabKind.SOLD_OUT,
            {
                SoldOutTabContent(
                    state = state,
                    onSoldOutItemClick = onSoldOutItemClick,
                    onCloseSoldOutSheet = onCloseSoldOutSheet
                )
            },
            {
                // Gets the select, quantity and option callbacks for both sold-out and restock,
                // plus the opener, although it sits in the SOLD_OUT page.
                TabRowLambda(
                    state = state,
                    onSoldOutSelect = onSoldOutSelect,
                    onRestockSelect = onRestockSelect,
                    onSoldOutQuantityChange = onSoldOutQuantityChange,
                    onRestockQuantityChange = onRestockQuantityChange,
                    onSoldOutOptionChange = onSoldOutOptionChange,
                    onRestockOptionChange = onRestockOptionChange,
                    onBack = onBack,
                    onOpenSoldOutSheet = onOpenSoldOutSheet
                )
            }
        ),
        TabPage(
            TabKind.RESTOCK,
            {
                // Receives the same closer as the sold-out tab, since both pages act on the one
                // shared sheet.
                RestockTabContent(
                    state = state,
                    onRestockClick = onRestockClick,
                    onCloseSoldOutSheet = onCloseSoldOutSheet
                )
            },
            {
                // Likewise gets the done and footer callbacks for both kinds, plus the opener,
                // inside the RESTOCK page.
                SoldOutFooterLambda(
                    state = state,
                    onSoldOutDone = onSoldOutDone,
                    onRestockDone = onRestockDone,
                    onSoldOutFooter = onSoldOutFooter,
                    onRestockFooter = onRestockFooter,
                    onBack = onBack,
                    onOpenSoldOutSheet = onOpenSoldOutSheet
                )
            }
        )
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ScreenContent(
    tabs: List<TabPage>,
    sheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onTabSelected: (Int) -> Unit
) {
    // The page count is read from tabs.size through the lambda (2 here), and the pager starts on
    // page 0.
    val pagerState = rememberPagerState { tabs.size }

    // Reading currentPage here recomposes the layout on each page change, so the sheet shows the
    // current tab's sheetContent; for example, page 1 selects the RESTOCK entry's sheet.
    BottomSheetLayout(
        sheetState = sheetState,
        sheetContent = tabs[pagerState.currentPage].sheetContent,
        tabContent = {
            SoldOutByOptionContent(
                modifier = modifier,
                onBack = onBack,
                tabs = tabs,
                pagerState = pagerState
            )
        }
    )

    // Reports every page change of the pager to the caller.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page at once and then only values that differ from the
        // last one, so onTabSelected first gets 0 and never gets the same page twice in a row.
        snapshotFlow { pagerState.currentPage }.collect(PageChangeCollector(onTabSelected))
    }
}
