/*
 * Lays out a screen showing cash due to expire, split into paid and free tabs, under a top bar
 * with pull-to-refresh. The outer composable owns two pieces of scroll state, the header's
 * measured height and the current collapse offset, and passes both with a nested-scroll connection
 * into the body. The body measures the total header to set the limit and reads the offset to slide
 * itself upward. The connection intercepts list scrolls so the header collapses before the list
 * moves and reopens only once the list has nothing left to scroll. Data, fetching, refresh and tab
 * changes stay with the caller through the state objects and callbacks.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import net.dravonix.designsystem.component.tabBarSegment01String
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.zIndex
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Apart from the collapse state, every input arrives as a parameter with an empty default, and
 * every user action is forwarded through a callback.
 */
@Composable
fun SinsangCashExpireScreen(
    state: ExpireScreenState = ExpireScreenState(),
    refreshing: Boolean = false,
    paid: ExpirePaidState = ExpirePaidState(),
    free: SinsangCashExpireFreeState = SinsangCashExpireFreeState(),
    onTabChange: (Int) -> Unit = {},
    onBackClick: () -> Unit = {},
    onChargeClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onPaidFetch: () -> Unit = {},
    onFreeFetch: () -> Unit = {},
) {
    // Pixel height of the total header, written by the body's onSizeChanged; it caps offset, so
    // before the first measurement it is 0 and no collapse can happen.
    val maxOffset = remember { mutableIntStateOf(0) }
    // How far, in pixels, the body is shifted up, kept within 0 to maxOffset.
    val offset = remember { mutableFloatStateOf(0f) }
    // Remembered once so the same connection, closing over these two states, survives
    // recomposition.
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Upward scroll (negative y) goes to the header first. With maxOffset 120, offset
                // 100 and available.y -50, offset becomes 120 and Offset(0, -20) is reported
                // consumed, leaving -30 for the list.
                if (available.y < 0) {
                    val prevOffset = offset.value
                    offset.value =
                        (offset.value + -available.y).coerceIn(0f, maxOffset.value.toFloat())
                    return Offset(0f, -(offset.value - prevOffset))
                }

                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Downward scroll only reaches here after the list has taken what it could, so the
                // header reopens only when the list is at its top. With offset 120 and available.y
                // 40, offset drops to 80 and Offset(0, 40) is returned.
                if (available.y > 0) {
                    val prevOffset = offset.value
                    offset.value =
                        (offset.value + -available.y).coerceIn(0f, maxOffset.value.toFloat())
                    return Offset(0f, -(offset.value - prevOffset))
                }

                return Offset.Zero
            }

            /**
             * Both fling hooks defer to the interface defaults, so flings are not intercepted
             * here; only scroll deltas move the header.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // zIndex keeps the bar drawn above the sibling body, so the body shifted upward passes
        // behind the bar rather than over it.
        DravonixTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            title = stringResource(R.string.loc_text_1589),
            onBackClick = onBackClick,
        )

        SwipeRefresh(
            refreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
        ) {
            ExpireScreenBody(
                state = state,
                paid = paid,
                free = free,
                onBackClick = onBackClick,
                onChargeClick = onChargeClick,
                nestedScrollConnection = connection,
                nestedScrollOffset = offset,
                onTabChange = onTabChange,
                maxOffset = maxOffset,
                onPaidFetch = onPaidFetch,
                onFreeFetch = onFreeFetch,
            )
        }
    }
}

/**
 * The screen under the top bar: the selected tab's total due to expire, which slides up under the
 * bar as the list scrolls (nestedScrollOffset, at most maxOffset: the total's measured height),
 * the paid/free tabs, and the selected tab's list.
 */
@Composable
private fun ExpireScreenBody(
    state: ExpireScreenState,
    paid: ExpirePaidState,
    free: SinsangCashExpireFreeState,
    onBackClick: () -> Unit,
    onChargeClick: () -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    nestedScrollOffset: MutableFloatState,
    onTabChange: (Int) -> Unit,
    maxOffset: MutableIntState,
    onPaidFetch: () -> Unit,
    onFreeFetch: () -> Unit,
) {
    // The whole column, tabs and list included, is moved up by the rounded offset; the connection
    // sits on this column so it sees scrolls from the list inside.
    Column(
        Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .offset { IntOffset(0, -nestedScrollOffset.floatValue.roundToInt()) }
    ) {
        // Reports the header's height on every size change, which sets how far the column may
        // slide.
        Box(Modifier.onSizeChanged { maxOffset.intValue = it.height }) {
            // Index 1 shows the free amount; any other index shows the paid value.
            ExpireInfoCompose(amount = if (state.tabIndex == 1) free.amount else paid.value)
        }
        tabBarSegment01String(
            titles = listOf(
                stringResource(R.string.loc_text_3368),
                stringResource(R.string.loc_text_3369),
            ),
            selected = state.tabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            onSelect = onTabChange,
        )
        // Only indexes 0 and 1 render a list; any other index leaves this area empty.
        when (state.tabIndex) {
            0 -> SinsangCashExpirePaidScreen(paid, onPaidFetch)
            1 -> SinsangCashExpireFreeScreen(free, onFreeFetch)
        }
    }
}
