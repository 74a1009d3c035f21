/*
 * Draws the count text followed by a 16 dp right arrow, both tinted primary04, in a vertically
 * centred row. The AnimatedVisibilityScope receiver restricts callers to an AnimatedVisibility
 * content block, such as the one in FreeSearchCountButton.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun AnimatedVisibilityScope.FreeSearchCountContent(text: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.primary04,
        )
        // Shares the text's tint so the arrow reads as part of the same label.
        Icon(
            id = R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = DravonixColor.primary04,
        )
    }
}
