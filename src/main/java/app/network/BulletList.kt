/*
 * Renders annotated strings as a vertical column of bulleted text rows, all in one design-system
 * font and colour, with links tinted in the primary colour.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText

@Composable
internal fun BulletList(
    items: ImmutableList<AnnotatedString>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow list order; an empty list gives an empty column, and the 8 dp gap falls only
        // between rows.
        for (item in items) {
            BulletedText(
                text = item,
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
                linkColor = DravonixColor.primary05,
            )
        }
    }
}
