/*
 * Composable alert card: a full-width rounded box that calls onClick when tapped, showing the
 * imageRes picture with a close icon in its top-right corner that calls onClose.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor

class StoreTabAlertContent(
    private val onClick: () -> Unit,
    private val imageRes: Int,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Padding comes before clip so the 20dp inset sits outside the rounded shape, and clip
        // comes before background and clickable so the fill and press indication stay inside the
        // 10dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.B40)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // Height follows width at 32:36, so a 320dp-wide image is 360dp tall and sets the
            // card's height.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(32f / 36f),
            )
            // The offset places the icon 12dp in from the right edge and 12dp down from the top.
            Icon(
                id = R.drawable.ic_x_s,
                onClick = onClose,
                size = 24.dp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-12).dp, y = 12.dp),
            )
        }
    }
}
