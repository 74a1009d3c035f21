/*
 * Draws one color entry as a horizontal row: a small circular image loaded from imagePath, then
 * the item's title. It is a composable object with RowScope as receiver, so a caller can pass it
 * wherever row content is expected.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

class ColorItemRow(
    private val colorItem: ColorItem2,
    private val imagePath: String,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The given RowScope is not used; the content is laid out in a new nested Row.
        Row {
            // Remembered across recompositions, with colorItem as the key.
            val imageUrl by remember(colorItem) { derivedStateOf { imagePath } }
            // Spacing is 12dp at both ends of the row and 6dp between the 16dp image and the
            // title.
            Spacer(modifier = Modifier.width(12.dp))
            CommonComposeImage(
                imageUrl,
                modifier = Modifier.size(16.dp).clip(CircleShape),
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.width(6.dp))
            DravonixText(
                colorItem.title,
                DravonixFont.b3r13,
                color = DravonixColor.g100,
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
