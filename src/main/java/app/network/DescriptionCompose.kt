/*
 * Draws a full-width info banner: a 16dp info icon and the given text, both tinted g80, laid out
 * in a row on a rounded g10 background.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DescriptionCompose(text: String) {
    // Clip and background use the same 8dp shape, and padding comes after background, so the fill
    // covers the padded area while the icon and text sit inset by 16dp and 12dp.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.g10, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_info,
            size = 16.dp,
            tint = DravonixColor.g80,
        )
        // The row measures the icon first, so the text gets only the width that is left and wraps
        // instead of pushing the icon out.
        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            color = DravonixColor.g80,
        )
    }
}
