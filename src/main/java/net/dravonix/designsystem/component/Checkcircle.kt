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

/** The round check icon alone: on, off, and their disabled forms. */
@Composable
fun CheckcircleIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val icon = when {
        !enabled && checked -> R.drawable.ic_checkcircle_ondisable
        !enabled -> R.drawable.ic_checkcircle_disabled
        checked -> R.drawable.ic_checkcircle_on
        else -> R.drawable.ic_checkcircle_off
    }
    Icon(id = icon, size = 20.dp, modifier = modifier)
}

/** A round check with its text; a tap anywhere on the row calls onClick. */
@Composable
fun Checkcircle(
    checked: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier.noRippleClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckcircleIcon(checked = checked, enabled = enabled)
        DravonixText(text = text, style = DravonixFont.b2r14, color = if (enabled) DravonixColor.g100 else DravonixColor.g50)
    }
}
