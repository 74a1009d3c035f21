/*
 * Renders one design-system bulleted text line at full width, with 16dp side and bottom insets and
 * a larger 24dp gap above it.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.labeledTextBullet01

@Composable
fun BulletNoteItem(
    text: String
) {
    labeledTextBullet01(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            )
    )
}
