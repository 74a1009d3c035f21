/*
 * Renders a building as a tappable header that, when the building matches the other model, shows a
 * bold primary-colored name with a clear icon and expands a wrapping set of floor chips below.
 * BuildingContainer derives one selection flag from model.matches(otherModel) and uses it for
 * styling, the icon and the floor list's visibility. FloorContainer puts both models' floor chips
 * in one FlowRow and forwards each chip tap with that floor's storeId.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * onItemClick takes a nullable label, so it can be passed where FloorContainer expects a non-null
 * one, since Kotlin function parameters are contravariant.
 */
@Composable
fun BuildingContainer(
    model: BuildingUiModel,
    otherModel: BuildingUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onItemClick: (StoreLabel?, Int?) -> Unit = { _, _ -> },
) {
    // Computed once per recomposition; the text style, color, icon and floor expansion all follow
    // this one value.
    val isSelected = model.matches(otherModel)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shared by the header row and its label so both react to the same press.
        val interactionSource = remember { MutableInteractionSource() }

        // The Box spans the full width at 24dp, so the press area reaches past the label; it
        // shares the interaction source with the Row.
        Box(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .noRippleClickable(!isSelected, interactionSource, onClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // clip precedes rippleClickable so the ripple stays inside the 4dp rounded corners,
            // and padding follows it so the side padding is pressable.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(shape = RoundedCornerShape(4.dp))
                    .rippleClickable(
                        interactionSource = interactionSource,
                        onClick = onClick,
                    ).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = model.buildingName(),
                    style = if (isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
                    color = if (isSelected) DravonixColor.primary01 else DravonixColor.g100,
                )

                if (isSelected) {
                    HorizontalSpacer(4.dp)

                    Icon(
                        R.drawable.ic_x_circle_filled,
                        16.dp,
                        tint = DravonixColor.g50,
                    )
                }
            }
        }

        // Expands from and shrinks toward the top, so the header stays put while the floor chips
        // slide in or out under it.
        AnimatedVisibility(
            visible = isSelected,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            FloorContainer(
                items = model.floors,
                otherItems = otherModel.floors,
                onItemClick = onItemClick,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FloorContainer(
    items: UiItemList<StoreLabel>,
    otherItems: UiItemList<StoreLabel>,
    modifier: Modifier = Modifier,
    onItemClick: (StoreLabel, Int?) -> Unit,
) {
    // Chips wrap to new lines when a row fills, with 8dp between chips and 12dp between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Null counts show as 0. The chip's second callback argument is ignored, and the floor's
        // possibly null storeId is sent instead.
        items.forEach { item ->
            FloorChip(
                label = item.label,
                itemCount = item.itemCount ?: 0,
                viewCount = item.viewCount ?: 0,
                acceptCount = item.acceptCount ?: 0,
                removeCount = item.removeCount ?: 0,
                onClick = { selected, _ ->
                    onItemClick.invoke(selected, item.storeId)
                }
            )
        }

        // otherItems follow items in the same flow, so both lists share one wrapping layout with
        // no separator.
        otherItems.forEach { item ->
            FloorChip(
                label = item.label,
                itemCount = item.itemCount ?: 0,
                viewCount = item.viewCount ?: 0,
                acceptCount = item.acceptCount ?: 0,
                removeCount = item.removeCount ?: 0,
                onClick = { selected, _ ->
                    onItemClick.invoke(selected, item.storeId)
                }
            )
        }
    }
}
