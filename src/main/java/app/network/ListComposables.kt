/*
 * Builds a filter section with a title from string resources, followed by the given chips split
 * into groups by their filter item. Each group is headed by that item's value. Nothing is selected
 * here: every chip tap is passed unchanged through onSelect to the caller.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object ListComposables {

    /**
     * Chips with the same filterItem go into one group. Groups appear in the order of their first
     * chip in the input, and chips keep their input order within a group. For example, chips A1,
     * B1, A2 give group A (A1, A2) followed by group B (B1).
     */
    @Composable
    fun ClothesLengthContainer(
        chips: ImmutableList<FilterChip>,
        modifier: Modifier = Modifier,
        onSelect: (FilterChip) -> Unit,
    ) {
        Column(
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical   = 20.dp,
            ),
        ) {
            DravonixText(
                text  = stringResource(R.string.loc_filter_28),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )

            VerticalSpacer(height = 20.dp)

            Column(
                modifier            = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The key holds both the filter item and its chip list, so a group whose chips
                // change is treated as a new item and its earlier state is not kept.
                chips.groupBy { it.filterItem }.forEach { (filterItem, list) ->
                    // Each group keeps its own composition state when groups move
                    key(filterItem, list) {
                        Group(
                            key      = filterItem,
                            list     = list,
                            modifier = Modifier,
                            onSelect = onSelect,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun Group(
        key: FilterChip.FilterItem,
        list: List<FilterChip>,
        modifier: Modifier = Modifier,
        onSelect: (FilterChip) -> Unit,
    ) {
        Column(
            modifier = modifier
        ) {
            DravonixText(
                text  = key.value,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g70,
            )
            VerticalSpacer(height = 16.dp)
            // ClothesLengthChipList draws the group's chips inside FlowLayout, with 8 dp between
            // chips horizontally and 12 dp vertically.
            FlowLayout(
                modifier          = Modifier.fillMaxWidth(),
                horizontalSpacing = 8.dp,
                verticalSpacing   = 12.dp,
            ) {
                ClothesLengthChipList(list = list, onSelect = onSelect)
            }
        }
    }
}
