/*
 * Shows a tinted, clickable icon and, when count is positive, adds a badge modifier after the
 * caller's modifier, showing the text 99+ for counts above 99.
 */
package net.dravonix.designsystem.util.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun CountIcon(
    drawable: Int,
    size: Dp,
    count: Int,
    modifier: Modifier = Modifier,
    tint: Color = DravonixColor.primary05,
    onClick: () -> Unit,
) {
    // Both badge variants use this same offset.
    val offset = DpOffset(x = -3.dp, y = 4.dp)
    // Example: 999 gives the text badge 99+, 99 gives the numeric badge 99, and 0 or any negative
    // count adds no badge.
    val countModifier = when {
        count > 99 -> Modifier.badge("99+", offset)
        count > 0 -> Modifier.badge(count, offset)
        else -> Modifier
    }

    // Because of then, the caller's modifier comes first and the badge modifier is applied after
    // it.
    Icon(
        id = drawable,
        tint = tint,
        size = size,
        modifier = modifier.then(countModifier),
        onClick = onClick,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(CountPreviewProvider::class) count: Int,
) {
    Box(
        modifier = Modifier.size(48.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CountIcon(
            R.drawable.ic_alarm,
            24.dp,
            count,
            Modifier.align(Alignment.Center)
        ) { }
    }
}
