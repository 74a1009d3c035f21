/*
 * Shows a titled section of colour chips, one chip per option, in a wrapping row. Each chip shows
 * the option's name, icon and selected state, and a tap passes that option to the caller's
 * callback. The composable keeps no selection state of its own, so a tap changes nothing on screen
 * until the caller supplies an updated list. A preview draws it with options taken from the filter
 * data provider.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import x.AppResources
import x.OptionList
import x.read
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2Impl
import x.ChipFlowRow

/**
 * The chips' selected look comes only from each option's isSelected, so the caller must recompose
 * with new options to show a change.
 */
@Composable
fun ColorContainer(
    colorOptions: OptionList<ColorOption>,
    modifier: Modifier = Modifier,
    onSelectColor: (Option) -> Unit
) {
    // The padding is appended to the caller's modifier, so it applies inside whatever the caller
    // set.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)
    ) {

        DravonixText(
            text = stringResource(AppResources.StringKeys.loc_text_1467),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )

        VerticalSpacer(20.dp)

        ChipFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 12.dp,
        ) {
            // The lambda captures its own option, so each tap reports the option that built that
            // chip. An empty list leaves just the title and spacer.
            colorOptions.forEach { option ->
                chipOutlineSmall01(
                    text = option.name,
                    startIconRes = option.iconSrc,
                    selected = option.isSelected,
                    onClick = { onSelectColor(option) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SimpleContainerPreview() {
    // The colour tab's own options, none selected, so the preview shows every chip unselected.
    val mockColorList = FilterDataProviderV2Impl.Color().getAll().read()

    AppTheme {
        // The callback ignores its argument, so tapping a chip in the preview has no effect.
        ColorContainer(
            colorOptions = mockColorList,
            onSelectColor = { color -> }
        )
    }
}
