package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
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
) {
    // Starts at 0, so nothing collapses until ExpireScreenBody writes the real collapsible height;
    // coerceIn requires this to stay non-negative.
    val maxOffset = remember { mutableIntStateOf(0) }
    val offset = remember { mutableFloatStateOf(0f) }
    // Remembered once, so it reads the state holders rather than capturing their values.
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Upward drag (negative y) is taken here before the child list scrolls, so the
                // header collapses first; offset grows toward maxOffset.
                if (available.y < 0) {
                    val prevOffset = offset.value
                    offset.value =
                        (offset.value + -available.y).coerceIn(0f, maxOffset.value.toFloat())
                    // Only the amount the offset actually moved is consumed. E.g. offset 90, max
                    // 100, drag -30: offset becomes 100, and (0, -10) is returned, leaving -20 for
                    // the list.
                    return Offset(0f, -(offset.value - prevOffset))
                }

                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Downward drag expands the header only after the child has consumed what it can,
                // so the list returns to its top before the header reappears.
                if (available.y > 0) {
                    val prevOffset = offset.value
                    offset.value =
                        (offset.value + -available.y).coerceIn(0f, maxOffset.value.toFloat())
                    return Offset(0f, -(offset.value - prevOffset))
                }

                return Offset.Zero
            }

            /**
             * Flings are not intercepted; the offset changes only through the scroll callbacks.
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
        // zIndex keeps the top bar drawn above body content that moves under it as the offset
        // changes.
        DravonixTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            title = stringResource(R.string.loc_text_1589),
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
            )
        }
    }
}
