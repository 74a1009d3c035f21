/*
 * Renders a section of selectable clothes-length options: a title, then one labelled group per
 * option type, with each option shown as an outlined chip. ClothesLengthContainer splits the
 * options by type and passes each slice to Group, which lays the chips out in a wrapping row. No
 * selection state is held here. Chips read isSelected from the options passed in, and a tap only
 * forwards the tapped option to onSelect, so the caller must supply updated options for a change
 * to show.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption

import x.AppResources
import x.ChipFlowRow
import x.OptionList
import x.read

@Composable
fun ClothesLengthContainer(
    options: OptionList<ClothesLengthOption>,
    modifier: Modifier = Modifier,
    onSelect: (ClothesLengthOption) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            stringResource(AppResources.string.loc_filter_28),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(20.dp)

        Column(
            modifier = Modifier.padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // groupBy turns the options into a map from type to the options of that type, so each
            // distinct type becomes exactly one group.
            options.groupBy { it.type }.forEach { (type, list) ->
                key(type, list) {
                    Group(
                        type = type,
                        list = list,
                        modifier = Modifier,
                        onSelect = onSelect
                    )
                }
            }
        }
    }
}

/**
 * Draws one type's heading from type.name, then its chips. The list is expected to hold only
 * options of that type.
 */
@Composable
private fun Group(
    type: ClothesLengthOption.Type,
    list: List<ClothesLengthOption>,
    modifier: Modifier = Modifier,
    onSelect: (ClothesLengthOption) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            type.name,
            style = DravonixFont.b1sb15,
            color = DravonixColor.g70,
        )

        VerticalSpacer(16.dp)

        ChipFlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 8.dp,
            verticalSpacing = 12.dp,
        ) {
            list.forEach { option ->
                key(option) {
                    // The chip shows option.name and its selected look comes straight from
                    // option.isSelected. The click lambda captures this specific option for
                    // onSelect.
                    chipOutlineSmall01(option.name, { onSelect(option) }, selected = option.isSelected)
                }
            }
        }
    }
}


@Preview(
    name = "light",
    device = "id:pixel_5",
)
@Preview(
    name = "dark",
    device = "id:pixel_5",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
@Suppress("unused")
private fun ClothesLengthContainerPreview() {
    AppTheme {
        // Three sample options, one of them selected, cover both grouping and the selected chip
        // state in the light and dark previews.
        ClothesLengthContainer(
            options = listOf(
                ClothesLengthOption(ClothesLengthOption.Type.Category("기장"), 1L, "크롭", false),
                ClothesLengthOption(ClothesLengthOption.Type.Category("기장"), 2L, "롱", true),
                ClothesLengthOption(ClothesLengthOption.Type.Sleeves("소매"), 3L, "반팔", false),
            ).read(),
            onSelect = {},
        )
    }
}
