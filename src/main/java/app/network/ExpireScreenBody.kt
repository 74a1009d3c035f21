/*
 * Shows an expiry screen with a header, an info block and a two-tab pager for paid and free cash
 * state. Local ExpireScreenState holds the selected tab and the expanded flag. A tab change sends
 * refresh and fetch intents for that tab. Vertical scrolls first shift the whole column up by as
 * much as 64dp, through a nested scroll connection and a custom layout, and only then reach the
 * tab content. An error on the selected tab replaces the body with an error view whose retry
 * refreshes that tab.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.tabBarSegment01LayoutString
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

@Composable
fun SinsangCashExpireScreen(
    paidState: ExpirePaidState,
    freeState: SinsangCashExpireFreeState,
    onSideEffect: (ExpireSideEffect) -> Unit,
    onPaidIntent: (ExpirePaidIntent) -> Unit,
    onFreeIntent: (SinsangCashExpireFreeIntent) -> Unit,
) {
    // Held with remember, so the selected tab and expanded flag reset if this composable leaves
    // composition.
    var state by remember { mutableStateOf(ExpireScreenState()) }
    // Vertical shift of the column in pixels, kept between -headerHeightPx and 0 by the scroll
    // connection and read by the layout lambda below.
    var headerOffset by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    // Collapse limit in pixels; at density 2 this is 128.
    val headerHeightPx = with(density) { 64.dp.toPx() }
    var contentWidth by remember { mutableIntStateOf(0) }

    val onPaidRetry = { onPaidIntent(ExpirePaidIntent.Refresh) }
    val onFreeRetry = { onFreeIntent(SinsangCashExpireFreeIntent.Refresh) }

    // Runs on first composition and whenever the tab changes. A Refresh is sent only when the
    // tab's status is not Success, and then a Fetch is always sent. Any index other than 1 takes
    // the paid branch.
    LaunchedEffect(state.tabIndex) {
        if (state.tabIndex == 1) {
            if (freeState.status != Status2.Success) {
                onFreeIntent(SinsangCashExpireFreeIntent.Refresh)
            }
            onFreeIntent(SinsangCashExpireFreeIntent.Fetch)
        } else {
            if (paidState.status != Status2.Success) {
                onPaidIntent(ExpirePaidIntent.Refresh)
            }
            onPaidIntent(ExpirePaidIntent.Fetch)
        }
    }

    // Keyed on a constant, so collection starts once and runs until this composable leaves
    // composition.
    androidx.compose.runtime.LaunchedEffect(true) {
        paidState.sideEffects.collect {
            onSideEffect(it)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = DravonixTheme.colors.bgContentWork,
        topBar = {
            SinsangHeader(title = stringResource(Res.string.loc_text_3305),)
        },
    ) { innerPadding ->
        val nestedScrollConnection = remember(headerHeightPx) {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val delta = available.y
                    if (delta == 0f) return Offset.Zero
                    val old = headerOffset
                    var new = old + delta
                    if (new < -headerHeightPx) new = -headerHeightPx
                    if (new > 0f) new = 0f
                    headerOffset = new
                    // At density 2 the offset stays within [-128, 0]. From -100 with delta -50,
                    // the new value clamps to -128, so -28 is consumed and the remaining -22
                    // reaches the tab content. A positive delta likewise reopens the header before
                    // the content scrolls.
                    val consumed = new - old
                    return Offset(0f, consumed)
                }
            }
        }

        // Only the selected tab's status decides the error view, so an error on the other tab
        // stays hidden until that tab is selected.
        val status = if (state.tabIndex == 0) paidState.status else freeState.status
        if (status is Status2.Error) {
            DravonixErrorCase(
                status.errorCode,
                Modifier.fillMaxSize().padding(top = 72.dp),
                {
                    // Retries the tab that is currently selected
                    if (state.tabIndex == 0) onPaidRetry() else onFreeRetry()
                },
            )
        } else {
            // The connection sits above the column, so the offset takes its share of each delta
            // before the pager content does.
            Box(Modifier.fillMaxSize().nestedScroll(nestedScrollConnection)) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .layout {  measurable, constraints ->
                                val shift = headerOffset.toInt()
                                // Max height grows by the collapsed amount (shift is zero or
                                // negative), e.g. 800 with shift -40 measures at 840, so the
                                // content still reaches the bottom once shifted up.
                                val extended = constraints.copy(
                                    maxHeight = constraints.maxHeight - shift
                                )
                                val placeable = measurable.measure(extended)

                                // The reported height stays at the incoming max, so parents see a
                                // fixed size while the content is placed at headerOffset and moved
                                // up.
                                layout(placeable.width, constraints.maxHeight) {
                                    placeable.place(0, headerOffset.toInt())
                                }

                        }
                ) {
                    Box(Modifier.onSizeChanged { contentWidth = it.width }) {
                        ExpireInfo(
                            isExpanded = state.isExpanded,
                            expireTime = when(state.tabIndex){
                                0 -> {
                                    paidState.expireTime
                                }
                                1 -> {
                                    freeState.expireTime
                                }
                                else -> 0L
                            }
                        )
                    }

                    tabBarSegment01LayoutString(
                        titles = listOf(
                            stringResource(Res.string.loc_text_3368),
                            stringResource(Res.string.loc_text_3369),
                        ),
                        false,
                        modifier = Modifier.weight(1f),
                        selectedIndex = state.tabIndex,
                        onSelectedChange = {
                            if(state.tabIndex != it) {
                                // Selecting the current tab does nothing. A new index sets
                                // isExpanded to true and restarts the effect keyed on tabIndex.
                                state = state.copy(tabIndex = it, isExpanded = true)
                            }
                        },
                    ) { page ->
                        when (page) {
                            0 -> {
                                SinsangCashExpirePaidScreen(
                                    state = paidState,
                                    onPaidRetry
                                )
                            }

                            1 -> {
                                SinsangCashExpireFreeScreen(
                                    state = freeState,
                                    onFreeRetry
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
