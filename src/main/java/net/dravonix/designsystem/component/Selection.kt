package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/** The check box icon alone: on, off, and their disabled forms. */
@Composable
fun CheckBoxIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val icon = when {
        !enabled && checked -> R.drawable.ic_checkbox_ondisable
        !enabled -> R.drawable.ic_checkbox_disable
        checked -> R.drawable.ic_checkbox_on
        else -> R.drawable.ic_checkbox_off
    }
    Icon(id = icon, size = 20.dp, modifier = modifier)
}

/** A check box with its text; a tap anywhere on the row calls onClick. */
@Composable
fun CheckBox(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier.noRippleClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckBoxIcon(checked = checked, enabled = enabled)
        DravonixText(text = text, style = DravonixFont.b2r14, color = if (enabled) DravonixColor.g100 else DravonixColor.g50)
    }
}

/** A radio button with its text; a tap anywhere on the row calls onClick. */
@Composable
fun RadioButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier.noRippleClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = when {
            !enabled -> R.drawable.ic_radiobutton_disable
            selected -> R.drawable.ic_radiobutton_on
            else -> R.drawable.ic_radiobutton_off
        }
        Icon(id = icon, size = 20.dp)
        DravonixText(text = text, style = DravonixFont.b2r14, color = if (enabled) DravonixColor.g100 else DravonixColor.g50)
    }
}
