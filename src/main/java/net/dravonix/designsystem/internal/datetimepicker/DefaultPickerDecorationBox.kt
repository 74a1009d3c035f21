/*
 * Draws the picker's selection band, a full-width box 26 dp tall that is centred in the enclosing
 * BoxScope and filled with the theme's G10 colour. The caller's modifier is applied first, and the
 * alignment, size and background are added after it.
 */
package net.dravonix.designsystem.internal.datetimepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun BoxScope.DefaultPickerDecoration(
    modifier: Modifier = Modifier,
) = Box(
    modifier
        .align(Alignment.Center)
        .fillMaxWidth()
        .height(26.dp)
        .background(DravonixColor.G10)
)
