/*
 * Draws a 16 dp checkline icon with 4 dp padding, picking its drawable from the enabled, checked
 * and ad flags, and adds click handling only when an onClick lambda is given.
 */
package net.dravonix.designsystem.util.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon

@Composable
fun Checkline(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    ad: Boolean = false,
    showRipple: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Order matters: the disabled case wins, so enabled=false with checked=true and ad=true still
    // gives ic_checkline_disabled, and an unchecked enabled icon gets ic_checkline_off whatever ad
    // is.
    val drawable = when {
        !enabled -> R.drawable.ic_checkline_disabled
        checked && ad -> R.drawable.ic_checkline_onad
        checked && !ad -> R.drawable.ic_checkline_on
        else -> R.drawable.ic_checkline_off
    }

    // Without a handler, enabled and showRipple are not passed on, so enabled only affects the
    // drawable choice.
    if (onClick == null) {
        Icon(
            id = drawable,
            modifier = modifier.padding(4.dp),
            size = 16.dp,
        )
    } else {
        Icon(
            id = drawable,
            onClick = onClick,
            modifier = modifier.padding(4.dp),
            size = 16.dp,
            enabled = enabled,
            noRipple = !showRipple,
        )
    }
}

@Preview
@Composable
private fun ChecklinePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Checkline(checked = false)
        Checkline(checked = true)
        Checkline(checked = true, ad = true) { }
        Checkline(checked = true, enabled = false, ad = true) { }
    }
}
