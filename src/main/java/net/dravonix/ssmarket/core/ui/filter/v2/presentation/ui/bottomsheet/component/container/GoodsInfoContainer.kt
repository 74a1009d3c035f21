/*
 * Shows the goods-info filter options as outlined chips that wrap across lines. Each option
 * becomes one chip with its name, its start icon and its selected look. A tap hands that whole
 * option back through onClick. The chips keep no selection of their own, so a tap only shows as
 * selected once the caller passes in options with the new isSelected value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import x.ChipFlowRow
import x.OptionList
import x.read
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2Impl

@Composable
fun GoodsInfoContainer(
    options: OptionList<GoodsInfoOption>,
    modifier: Modifier = Modifier,
    onClick: (Option) -> Unit
) {
    ChipFlowRow(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalGap = 8.dp,
        horizontalGap = 12.dp,
    ) {
        for (option in options) {
            // Keying by id makes each chip's composition follow its option rather than its
            // position, so reordering or inserting options does not hand one chip's state to
            // another.
            key(option.id) {
                chipOutlineSmall01(
                    text = option.name,
                    onClick = { onClick(option) },
                    startIconRes = option.imageRes,
                    endIconRes = null,
                    selected = option.isSelected
                )
            }
        }
    }
}

@Preview
@Composable
private fun GoodsInfoContainerPreview() {
    AppTheme {
        // The goods info tab's own options, the last one selected
        val goodsInfo = FilterDataProviderV2Impl.GoodsInfo()
        val options = listOf(
            goodsInfo.getDetailCut(),
            goodsInfo.getSaleProduct(),
            goodsInfo.getRecentProduct().copy(isSelected = true),
        ).read()
        GoodsInfoContainer(options = options) {}
    }
}
