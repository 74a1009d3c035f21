/*
 * Draws one entry of an animated rolling list as a row holding a one-based rank number and the
 * item text. The instance holds the full item list and a shared index state. Compose calls it as
 * the content block for each text the animation shows, and it passes in the scope and that text.
 * The rank comes from the text's position in the list, so the number stays with the text while it
 * animates in or out.
 */
package app.network

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal class ConceptRollingItemContent(
    private val items: ImmutableList<String>,
    private val state: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, text: String) {
        // Falls back to the current index when the text is not in the list.
        val index = items.indexOf(text).takeIf { it >= 0 } ?: state.intValue
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 16.dp width keeps the text column aligned whether the rank has one digit
            // or two.
            DravonixText(
                (index + 1).toString(),
                DravonixFont.b3sb13,
                Modifier.width(16.dp),
                DravonixColor.primary01,
                maxLines = 1,
            )
            // Long texts stay on one line and are cut with an ellipsis, so the row height does not
            // change during the animation.
            DravonixText(
                text,
                DravonixFont.b1sb15,
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
