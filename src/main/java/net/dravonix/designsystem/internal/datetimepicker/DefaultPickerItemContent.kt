/*
 * Renders one picker row's label in the theme's sh1r20 style and G100 colour, centred in the
 * enclosing BoxScope. The caller's modifier comes first, so the centring is added after whatever
 * it already holds.
 */
package net.dravonix.designsystem.internal.datetimepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun BoxScope.DefaultPickerItemContent(
    text: String,
    modifier: Modifier = Modifier,
) = DravonixText(
    text = text,
    style = DravonixFont.sh1r20,
    modifier = modifier.align(Alignment.Center),
    color = DravonixColor.G100,
)
