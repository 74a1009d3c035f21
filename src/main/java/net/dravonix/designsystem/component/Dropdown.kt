/*
 * Draws a read-only dropdown field: an optional label, a tappable bordered row showing the current
 * value, and an optional helper line below it. Dropdown works out which extras are visible and
 * passes value, icon, expanded and disabled on to the private InnerText row, which draws the box
 * and hands taps to the caller's onClick. The component keeps no open or closed state of its own,
 * so the arrow changes only when the caller passes a new expanded value.
 */
package net.dravonix.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

@Composable
fun Dropdown(
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    alwaysShowLabel: Boolean = false,
    @DrawableRes icon: Int? = null,
    iconTint: Color = Color.Unspecified,
    expanded: Boolean = false,
    helperText: String? = null,
    showHelper: Boolean = false,
    disabled: Boolean = false,
) {
    // The label shows when it is non-empty or when alwaysShowLabel forces it. For example, label
    // "" with alwaysShowLabel false hides it, while a null label with alwaysShowLabel true draws
    // an empty text.
    val labelVisible = (label != null && label.isNotEmpty()) || alwaysShowLabel
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Expanding from the top and shrinking toward the top keep the label's edge anchored while
        // the field below moves.
        AnimatedVisibility(
            labelVisible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val labelRef = createRef()
                DravonixText(
                    label ?: "",
                    style = DravonixFont.b2r14,
                    modifier = Modifier.constrainAs(labelRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    color = DravonixColor.g70,
                )
            }
        }
        // The caller's modifier goes to the outer Column, so the row itself always gets a plain
        // Modifier.
        InnerText(
            text = value,
            onClick = onClick,
            icon = icon,
            expanded = expanded,
            disabled = disabled,
            modifier = Modifier,
            iconTint = iconTint,
        )
        AnimatedVisibility(
            showHelper,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            // If showHelper is true but helperText is null, an empty line is still animated in.
            DravonixText(
                helperText ?: "",
                style = DravonixFont.b2r14,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                color = DravonixColor.g70,
            )
        }
    }
}

@Composable
private fun InnerText(
    text: String,
    onClick: () -> Unit,
    @DrawableRes icon: Int?,
    expanded: Boolean,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
) {
    // Disabled greys the value text and the trailing arrow and swaps the background, and it also
    // turns off clicking through enabled below.
    val textColor = if (disabled) DravonixColor.g70 else DravonixColor.g100
    val bgColor = if (disabled) DravonixColor.g10 else DravonixColor.primary04
    // Modifier order matters here: the clip before the background rounds the fill, and the padding
    // comes last, so the whole padded box is tappable and the ripple stays inside the rounded
    // shape.
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, DravonixColor.g20, RoundedCornerShape(6.dp))
            .background(bgColor)
            .singleClickable(
                enabled = !disabled,
                onClick = onClick,
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                role = Role.Button,
            )
            .padding(start = 16.dp, end = 12.dp, top = 13.dp, bottom = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional leading icon is aligned to the top with 2dp of vertical padding, so a
        // two-line value does not centre it.
        if (icon != null) {
            Icon(
                icon,
                16.dp,
                Modifier
                    .padding(vertical = 2.dp)
                    .align(Alignment.Top),
                iconTint,
            )

            HorizontalSpacer(4.dp)
        }
        // A weight of 1f gives the text all the remaining width, which pins the arrow to the right
        // edge. Long values wrap to two lines and then end in an ellipsis.
        DravonixText(
            text,
            style = DravonixFont.b2r14,
            modifier = Modifier.weight(1f),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        HorizontalSpacer(16.dp)
        // Expanded shows ic_arrow_right and collapsed shows ic_arrow_open. The arrow takes
        // textColor, unlike the leading icon, which uses iconTint.
        Icon(
            if (expanded) R.drawable.ic_arrow_right
            else R.drawable.ic_arrow_open,
            16.dp,
            Modifier
                .padding(2.dp)
                .align(Alignment.Top),
            textColor
        )
    }
}

@Composable
private
/**
 * Sample call with the label forced on, a leading icon, the expanded arrow and the helper hidden.
 */
fun Preview() {
    Dropdown(
        value = "value",
        onClick = { },
        label = "label",
        alwaysShowLabel = true,
        icon = R.drawable.ic_alarm,
        iconTint = Color.Unspecified,
        expanded = true,
        helperText = "helper Text",
        showHelper = false,
        disabled = false,
    )
}
