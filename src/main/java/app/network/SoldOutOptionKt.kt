/*
 * Draws one group of options as a header row (checkbox, round image, name) above a four-column
 * grid of option tiles, with a divider after every group except the last. OptionGroup reads the
 * flags on SoldOutOptionGroupModel to set enablement, font weight and which callback a header tap
 * fires. Each tile comes from Option, which styles itself from isSelected and isSoldOut. Taps
 * travel upward: tile lambdas are bound in OptionGroup to the group's groupId and the option's id.
 * No state is held here, so every look and handler comes from the models passed in on each
 * recomposition.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid
import net.dravonix.ssmarket.core.ui.compose.theme.gray15
import net.dravonix.ssmarket.core.ui.compose.theme.gray90

/**
 * A sold-out group shows a disabled checkbox and ignores header taps. Otherwise a checked header
 * calls onSelectedClick and an unchecked one calls onUnselectedClick. isLast only controls the
 * trailing divider.
 */
@Composable
internal fun OptionGroup(
    model: SoldOutOptionGroupModel,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    onUnselectedClick: () -> Unit,
    onSelectedClick: () -> Unit,
    onOptionClick: (groupId: Long, optionId: String) -> Unit,
    onSoldOutOptionClick: (groupId: Long, optionId: String) -> Unit
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(top = 12.dp)) {

        // clip comes before clickable so the ripple stays inside the rounded corners. The padding
        // after clickable moves the content 4dp in from the edge of the tap area.
        Row(modifier = Modifier
            .height(44.dp)
            .fillMaxWidth()
            .padding(start = 12.dp, end = 16.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                enabled = !model.isSoldOut,
                role = Role.Button,
                onClick = if (model.isChecked) {
                    onSelectedClick
                } else {
                    onUnselectedClick
                }
            )
            .padding(start = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheckBoxIcon(checked = model.isChecked, enabled = !model.isSoldOut)

            Spacer(Modifier.width(15.dp))

            CommonComposeImage(
                url = model.imageUrl,
                modifier = Modifier.size(24.dp).clip(CircleShape)
            )

            Spacer(Modifier.width(8.dp))

            DravonixText(
                text = model.name,
                style = if (model.isSoldOut || !model.isChecked) {
                    DravonixFont.sh3r16
                } else DravonixFont.sh3sb16,
                color = gray90,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(Modifier.height(10.dp))

        // Options go into the grid in the model's list order, with 12dp between columns and 8dp
        // between rows.
        VerticalGrid(
            modifier = Modifier.padding(horizontal = 16.dp),
            columns = 4,
            horizontalSpacing = 12.dp,
            verticalSpacing = 8.dp,
            content = {
                model.options.forEach {
                    // Each lambda captures the group's groupId and this option's id. A tap on a
                    // selected tile goes to onSoldOutOptionClick, and a tap on an unselected tile
                    // goes to onOptionClick.
                    Option(
                        model = it,
                        onUnselectedClick = { onOptionClick.invoke(model.groupId, it.id) },
                        onSelectedClick = { onSoldOutOptionClick.invoke(model.groupId, it.id) },
                    )
                }
            }
        )

        Spacer(Modifier.height(16.dp))

        // Leaving out the divider for the last group keeps the list from ending on a rule.
        if (!isLast) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = gray15,
                thickness = 1.dp
            )
        }
    }
}

/**
 * Border and font weight follow isSelected, while background, text color and enablement follow
 * isSoldOut. The two flags are independent, so a tile can be selected and sold out at once: G100
 * border, gray15 fill, G50 text, taps disabled.
 */
@Composable
private fun Option(
    model: SoldOutOptionModel,
    modifier: Modifier = Modifier,
    onUnselectedClick: () -> Unit,
    onSelectedClick: () -> Unit
) {
    // One shape is shared by clip and border so the outline follows the same 4dp corners as the
    // clipped content.
    val shape = RoundedCornerShape(4.dp)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .height(44.dp)
            .clip(shape)
            .border(
                width = 1.dp,
                shape = shape,
                color = if (model.isSelected) {
                    DravonixColor.G100
                } else gray15
            )
            .background(
                if (model.isSoldOut) gray15
                else DravonixColor.Primary04
            )
            .clickable(
                enabled = !model.isSoldOut,
                onClick = if (model.isSelected) {
                    onSelectedClick
                } else {
                    onUnselectedClick
                }
            )
    ) {
        // fillMaxWidth with centered alignment keeps short names centered in the cell, and a
        // single line with an ellipsis keeps every tile 44dp tall.
        DravonixText(
            text = model.name,
            style = if (model.isSelected) DravonixFont.b2sb14 else DravonixFont.b2r14,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = if (model.isSoldOut) DravonixColor.G50 else DravonixColor.G100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
    }
}
