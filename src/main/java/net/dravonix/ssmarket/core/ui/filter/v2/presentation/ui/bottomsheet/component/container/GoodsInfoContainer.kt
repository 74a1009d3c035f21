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

@Composable
fun GoodsInfoContainer(
    options: OptionList<GoodsInfoOption>,
    modifier: Modifier = Modifier,
    onClick: (Option) -> Unit
) {
    // Chips wrap onto new rows with 12dp between chips and 8dp between rows.
    ChipFlowRow(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalGap = 8.dp,
        horizontalGap = 12.dp,
    ) {
        for (option in options) {
            // Keying each chip by option.id keeps its composition state with that option when the
            // list is reordered, added to or trimmed, instead of matching chips by position.
            key(option.id) {
                chipOutlineSmall01(
                    text = option.name,
                    onClick = { onClick(option) },
                    imageRes = option.imageRes,
                    trailingIcon = null,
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
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            // The list is restored through OptionList.saver(), so selection survives configuration
            // changes in the preview.
            val options = rememberSaveable(saver = OptionList.saver()) {
                OptionList(
                    mutableStateOf(emptyList()),
                    listOf("최근등록순", R.drawable.ic_pin, false),
                    listOf("최저가순", R.drawable.ic_time, false),
                    listOf("최신등록순", R.drawable.ic_box, true),
                )
            }

            FilterGroupTitleContainer(
                title = "거래방식"
            )

            // All three groups share one options instance, so each group shows the same chips and
            // the same selection state.
            GoodsInfoContainer(options = options) {}

            FilterGroupTitleContainer(
                title = "상품정렬"
            )

            GoodsInfoContainer(options = options) {}

            FilterGroupTitleContainer(
                title = "자급구성"
            )

            GoodsInfoContainer(options = options) {}
        }
    }
}
