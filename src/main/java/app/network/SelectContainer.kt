/*
 * Draws a horizontal strip for a building: a leading select item, then one tappable chip per
 * non-empty store label, or nothing when the building equals the empty model. SelectContainer owns
 * the layout and callbacks, and each Chip forwards a tap to onChipClick with its own label.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun SelectContainer(
    building: BuildingUiModel,
    modifier: Modifier = Modifier,
    onSelect: (BuildingUiModel) -> Unit = {},
    onChipClick: (StoreLabel) -> Unit = {}
) {
    Box(modifier = modifier) {
        // Nothing is shown for the empty model
        when (building == BuildingUiModel.empty()) {
            // The outer Box is still emitted, so any size set through modifier stays even when
            // nothing is drawn.
            true -> {}
            false -> {
                // The fixed 44dp height minus 6dp of vertical padding on each side leaves 32dp,
                // which each Chip fills through fillMaxHeight.
                LazyRow(
                    modifier = Modifier
                        .background(DravonixColor.g10)
                        .fillMaxWidth()
                        .height(44.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    // The select item always comes first and receives the whole building together
                    // with onSelect.
                    item { SelectItem(building, onSelect) }
                    
                    // Labels equal to StoreLabel.empty() are dropped, so a building whose labels
                    // are all empty shows only the select item.
                    items(
                        items = building.labels().filterNot { it == StoreLabel.empty() },
                        itemContent = { label ->
                            Chip(
                                label = label.text,
                                onClick = { onChipClick(label) }
                            )
                        })
                }
            }
        }
    }
}

@Composable
private fun Chip(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clipping before rippleClickable bounds the ripple to the rounded corners. Padding after it
    // keeps the padded area inside the tap target.
    Row(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(4.dp))
            .rippleClickable { onClick() }
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            maxLines = 1
        )
        HorizontalSpacer(4.dp)
        // The icon is not clickable by itself; a tap anywhere on the chip triggers onClick.
        Icon(R.drawable.ic_x_circle_filled, 16.dp, tint = DravonixColor.g50)
    }
}
