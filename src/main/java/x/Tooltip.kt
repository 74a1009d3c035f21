package x

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Speech-bubble tooltip drawn in place (no popup): the text in a primary01 bubble with a small
 * arrow on its top edge when arrowOnTop, else on its bottom edge. The arrow sits at the bubble's
 * centre moved endTranslation dp toward its end. A tap anywhere on it runs onAction.
 */
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    text: String,
    arrowOnTop: Boolean,
    endTranslation: Int = 0,
    onAction: () -> Unit = {},
) {
    Column(
        modifier = modifier.clickable(onClick = onAction),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (arrowOnTop) TooltipArrow(endTranslation, pointsUp = true)
        Text(
            text = text,
            color = Color.White,
            style = DravonixFont.b3sb13,
            modifier = Modifier
                .background(DravonixColor.primary01, RoundedCornerShape(6.dp))
                .padding(16.dp, 12.dp),
        )
        if (!arrowOnTop) TooltipArrow(endTranslation, pointsUp = false)
    }
}

@Composable
private fun TooltipArrow(endTranslation: Int, pointsUp: Boolean) {
    Row(modifier = Modifier.offset(x = endTranslation.dp)) {
        Canvas(modifier = Modifier.size(12.dp, 6.dp)) {
            val path = Path().apply {
                if (pointsUp) {
                    moveTo(0f, size.height); lineTo(size.width / 2, 0f); lineTo(size.width, size.height)
                } else {
                    moveTo(0f, 0f); lineTo(size.width / 2, size.height); lineTo(size.width, 0f)
                }
                close()
            }
            drawPath(path, DravonixColor.primary01)
        }
    }
}
