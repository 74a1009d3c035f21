/*
 * Defines six composable content blocks for chips, each a row holding a primary01-tinted icon
 * followed by the text "999%" in primary01. The six bodies are identical but independent, so a
 * change meant for all of them must be repeated in each. Each is an internal top-level value,
 * usable wherever a @Composable () -> Unit slot is accepted.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The row spaces its children 2 dp apart and centres them vertically, so the icon and the text
 * line up on one axis whatever their heights.
 */
internal val largeChipLambda1: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tint and the text colour both use primary01, so changing one without the other
        // gives the two parts different colours.
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        // The label is a fixed literal, not a parameter, so every place that uses this block shows
        // the same text.
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
/**
 * Same layout as largeChipLambda1, kept as a separate value with its own copy of the row.
 */
internal val largeChipLambda2: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
internal val largeChipLambda3: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
internal val largeChipLambda4: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
internal val largeChipLambda5: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
internal val largeChipLambda6: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            R.drawable.ic_arrow_close_1_filled,
            16.dp,
            tint = DravonixColor.primary01
        )
        DravonixText("999%", DravonixFont.b2sb14, color = DravonixColor.primary01)
    }
}
