/*
 * Renders one filter section as a title above a wrapping group of outlined chips, one chip per
 * option, laid out by ChipFlowRow with 8dp horizontal and 12dp vertical gaps. No selection state
 * is held here: each chip shows option.isSelected, and a tap only passes that option to onSelect.
 * The chip changes only when the caller supplies an updated options list.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import x.ChipFlowRow
import x.OptionList

@Composable
fun ChipsContainer(
    title: String,
    options: OptionList<Option>,
    modifier: Modifier = Modifier,
    onSelect: (Option) -> Unit
) {

    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // fixed full width and 16dp/20dp padding.
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(title, style = DravonixFont.sh3sb16, color = DravonixColor.g100)
        VerticalSpacer(20.dp)
        ChipFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 12.dp
        ) {
            // Each chip is keyed by its option rather than its position, so reordering options
            // moves composition state with them.
            options.forEach { option ->
                key(option) {
                    // The click lambda captures the option from this iteration, so a tap reports
                    // exactly the chip's own option.
                    chipOutlineSmall01(
                        option.name,
                        onClick = {
                            onSelect(option)
                        },
                        selected = option.isSelected
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ChipsContainerPreview() {
    AppTheme {

    }
}
