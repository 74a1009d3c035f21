package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The rank metric sheet's body: the tabs of [RankUiState.tabIds]; tabs 0 and 1 list the ranked
 * goods (items / moreItems), tab 2 the store's wholesale ranking and its promotion phrases
 * (listState: page = selected phrase, hasNext = shown). The shown tab is kept here; each change
 * asks the view model to load it.
 */
@Composable
fun RankMetricContent(
    state: RankUiState,
    onEvent: (DomeRankMetricBottomSheetEvent) -> Unit,
) {
    var tab by rememberSaveable { mutableIntStateOf(state.selectedTab) }
    LaunchedEffect(tab) { onEvent(DomeRankMetricBottomSheetEvent.SelectTab(tab)) }
    BottomSheet(
        title = "내 랭킹 지표",
        onDismiss = { onEvent(DomeRankMetricBottomSheetEvent.Close) },
        primaryButton = if (tab == 2 && state.listState.items.isNotEmpty()) stringResource(R.string.loc_text_2411) else null,
        onPrimaryClick = { onEvent(DomeRankMetricBottomSheetEvent.SaveStoreDescription) },
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            state.tabIds.forEachIndexed { index, titleId ->
                DravonixText(
                    text = stringResource(titleId),
                    style = DravonixFont.b2sb14,
                    modifier = Modifier.clickable { tab = index },
                    color = if (index == tab) DravonixColor.g100 else DravonixColor.g50,
                )
            }
        }
        Column(Modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(16.dp)) {
            when (tab) {
                0, 1 -> {
                    val status = if (tab == 0) state.status else state.moreStatus
                    val items = if (tab == 0) state.items else state.moreItems
                    DravonixText(
                        text = if (tab == 0) state.title else state.sortLabel,
                        style = DravonixFont.b3r13,
                        modifier = Modifier.clickable { onEvent(DomeRankMetricBottomSheetEvent.GoodsRankBannerClick) },
                    )
                    if (status is Status2.Failure) DravonixText(status.message, DravonixFont.b3r13)
                    items?.forEachIndexed { index, goods ->
                        DravonixText(
                            text = "${index + 1}. ${goods.goodsName}",
                            style = DravonixFont.b2sb14,
                            modifier = Modifier.padding(vertical = 8.dp)
                                .clickable { onEvent(DomeRankMetricBottomSheetEvent.OpenGoods(goods.goodsId, "")) },
                        )
                    }
                }
                2 -> {
                    DravonixText(
                        text = state.notice,
                        style = DravonixFont.b3r13,
                        modifier = Modifier.clickable { onEvent(DomeRankMetricBottomSheetEvent.WsRankBannerClick) },
                    )
                    val status = state.sheetStatus
                    if (status is Status2.Failure) DravonixText(status.message, DravonixFont.b3r13)
                    state.selectedItem?.let { DravonixText("${it.title} ${it.rank}", DravonixFont.sh1sb20) }
                    if (state.listState.items.isNotEmpty()) {
                        SwitchSmall(
                            checked = state.listState.hasNext,
                            onCheckedChange = { onEvent(DomeRankMetricBottomSheetEvent.Toggle(it)) },
                        )
                    }
                    state.listState.items.forEachIndexed { index, entry ->
                        RadioButton(
                            text = entry.body,
                            selected = index == state.listState.page,
                            onClick = { onEvent(DomeRankMetricBottomSheetEvent.SortChanged(index)) },
                            enabled = state.listState.hasNext,
                        )
                    }
                }
            }
        }
    }
}
