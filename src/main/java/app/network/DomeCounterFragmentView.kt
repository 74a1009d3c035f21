package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.CounterState

/**
 * The settlement tab (DomeCounterFragment): the month bar (previous, the month that opens the month
 * sheet, next), then the month's settlements, each opening its detail; pulling down reloads. A failed
 * load shows its message.
 */
@Composable
fun DomeCounterFragmentView(
    state: CounterState,
    isRefreshing: Boolean,
    onMonthClick: () -> Unit,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    onCounterClick: (Int) -> Unit,
    onRefresh: () -> Unit,
) {
    SwipeRefresh(refreshing = isRefreshing, modifier = Modifier.fillMaxSize(), onRefresh = onRefresh) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val index = state.selectedMonthIndex
                DravonixText(
                    "<",
                    DravonixFont.b1sb15,
                    Modifier.clickable(enabled = index > 0, onClick = onPreviousMonth),
                )
                DravonixText(
                    state.months.getOrNull(index)?.toStringDateFormat("yyyy.MM") ?: "",
                    DravonixFont.b1sb15,
                    Modifier.clickable(onClick = onMonthClick),
                )
                DravonixText(
                    ">",
                    DravonixFont.b1sb15,
                    Modifier.clickable(enabled = index < state.months.lastIndex, onClick = onNextMonth),
                )
            }
            val status = state.status
            if (status is Status2.Failure) {
                DravonixText(status.message, DravonixFont.b2r14, Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(state.items) { index, item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onCounterClick(index) }.padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        DravonixText(item.settlementDate.toStringDateFormat("yyyy.MM.dd"), DravonixFont.b2r14)
                        DravonixText("%,d".format(item.netAmount), DravonixFont.b2sb14)
                    }
                }
            }
        }
    }
}
