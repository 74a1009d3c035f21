/*
 * Lays out the goods-up home screen as one column: a top bar with back and guide actions, the
 * filter bar, a pull-to-refresh list and a full-width action button at the bottom. It keeps no
 * state of its own, and every callback and the GoodsUpHomeState pass straight into the child
 * composables. The isSelecting flag switches the button between two modes, and the bottom sheet's
 * state decides whether refreshing is allowed.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

internal class GoodsUpHomeScreenContent(
    private val onBackClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val usageSummary: UsageSummary,
    private val onFilterClick: () -> Unit,
    private val onSortChange: (net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.model.GoodsUpSortType) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onSelectClick: () -> Unit,
    private val onCloseFilter: () -> Unit,
    private val state: GoodsUpHomeState,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onGoodsClick: () -> Unit,
    private val onEnrollClick: () -> Unit,
    private val onSelectionChange: (net.dravonix.ssmarket.core.domain.model.item.ItemRef, Boolean) -> Unit,
    private val onItemSelect: (Long) -> Unit,
    private val onDeleteItem: (Long) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            DravonixTopBarWithGuide(
                title = "끌어올리기 설정내역",
                onBackClick = onBackClick,
                onGuideClick = onHelpClick
            )
            FilterBar(
                summary = usageSummary,
                onFilterClick = onFilterClick,
                onSortChange = onSortChange,
                onSearchClick = onSearchClick,
                onSelectClick = onSelectClick,
                onCloseFilter = onCloseFilter
            )
            // weight(1f) gives the list all the height left after the bars and the button, which
            // keeps the button at the bottom. Refresh is enabled only while the sheet's
            // currentState is Hidden, so pulling does nothing while the sheet is shown. The list
            // content also receives onRefresh, and the remaining callbacks reach it unchanged.
            SwipeRefresh(
                isRefreshing = isRefreshing,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        color = DravonixColor.primary04
                    ),
                enabled = state.sheetState
                    .currentState == BottomSheetValue.Hidden,
                onRefresh = onRefresh,
                content = GoodsUpHomeContent2(
                    state,
                    onRefresh,
                    onGoodsClick,
                    onEnrollClick,
                    onSelectionChange,
                    onItemSelect,
                    onDeleteItem
                )
            )
            // In selection mode the button shows the localized resource label and calls
            // onPrimaryClick; otherwise it shows the fixed label and runs onConfirmClick. With
            // isSelecting true and selectedIds {7} the button is enabled, but with an empty set it
            // stays disabled even when there is no error.
            btnFilledLarge01(
                text = when {
                    state.isSelecting -> stringResource(
                        ResourceIds.String.loc_text_1341
                    )

                    else -> "끌어올리기 상품 선택"
                },
                onClick = if (state.isSelecting) onPrimaryClick else onConfirmClick,
                // While selecting, at least one item must be chosen; otherwise only without an error
                enabled = if (state.isSelecting) {
                    state.selectedIds.isNotEmpty()
                } else {
                    state.errorState == null
                },
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                    .fillMaxWidth()
            )
        }
    }
}
