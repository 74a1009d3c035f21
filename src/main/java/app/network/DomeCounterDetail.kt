/*
 * Shows settlements one per page in a horizontal pager inside a bottom sheet layout whose sheet
 * starts hidden. The top bar title follows the pager's current page, and each page change is
 * reported through onPageChange. The sheet is shown once a selection exists while sheetOpen is
 * true. Sheet and page content go to BottomSheetContentLambda4 and PagerPageContent, which receive
 * the callbacks and the shared sheet state.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun DomeCounterDetailCompose(
    sheetOpen: Boolean = false,
    selection: IdSelection,
    summaries: Map<Long, MutableLiveData<SettlementSummary>> = HashMap(),
    onClose: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onPageChange: (Int) -> Unit = {},
    onSettlementSelected: (Long) -> Unit = {},
    onAction: () -> Unit = {},
) {
    val settlements = selection.settlements
    val initial = selection.initialPage
    val hasSelection = selection.hasSelection
    // Starts Hidden on first composition, so the sheet only appears through the show call in the
    // effect at the end.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Hidden)
    // Page count is read through a lambda, so a changed settlements size is picked up without
    // recreating the state; initialPage matters only when the state is first remembered.
    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
        initialPage = initial,
        pageCount = { settlements.size },
    )
    // Scope bound to this composable, handed to the sheet content so it can launch sheet changes
    // outside composition.
    val scope = rememberCoroutineScope()

    BottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { BottomSheetContentLambda4(onClose, scope, sheetState) },
        content = {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With fewer than two settlements no position is shown. Otherwise, for example,
                // current page 0 of 3 settlements passes 1 and 3 as the arguments.
                val title = if (settlements.size < 2) {
                    stringResource(StringIds.myPage_settlementHistory)
                } else {
                    stringResource(StringIds.myPage_settlementHistoryWithArgs, pagerState.currentPage + 1, settlements.size)
                }
                DravonixTopBar(title = title)
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top,
                ) {
                    PagerPageContent(summaries, settlements, sheetOpen, onClose, onRefresh, onSettlementSelected, onAction)
                }
            }
        },
    )

    // Keyed on the pager state, so collection runs for that state's lifetime; snapshotFlow emits
    // only when currentPage actually changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect(PageIndexCollector(onPageChange))
    }
    // Opens the sheet once a selection exists and the sheet is requested open.
    LaunchedEffect(hasSelection) {
        // Keyed only on hasSelection, so a later change of sheetOpen alone does not rerun this
        // check.
        if (hasSelection && sheetOpen) sheetState.show()
    }
}
