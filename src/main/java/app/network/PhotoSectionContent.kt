/*
 * Lays out one square, rounded photo slot sized from the width it is given. A null text shows
 * Placeholder wired to onClick. Any non-null text, even an empty one, shows Photo.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
private fun PhotoSectionContent(
    text: String?,
    onClick: () -> Unit,
    onRead: (String?) -> Unit,
) {
    BoxWithConstraints{
        // The side is half the max width minus 8dp. For example, 360dp wide gives a 172dp square.
        val modifier = Modifier
            .size(((maxWidth / 2) - 8.dp))
            .clip(RoundedCornerShape(6.dp))
        when (text) {
            null -> {
                Placeholder(
                    modifier = modifier,
                    onClick
                )
            }

            else -> {
                Photo(
                    modifier = modifier,
                    text = text,
                    onRead = { onRead(null) }
                )
            }
        }
    }
}
