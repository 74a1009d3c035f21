/*
 * Draws a notice box. An outer Column adds 16dp side insets, and an inner Column paints a rounded,
 * tinted panel. The panel holds two bulleted lines of small text from string resources, separated
 * by a 6dp gap.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText

@Composable
fun TopCompose() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: clip before background gives the tint rounded corners, and
        // padding last insets the text 12dp inside the tinted area, whereas padding before
        // background would leave that margin untinted.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(DravonixColor.G10)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both bullets repeat the same style and color, so changing how one line looks means
            // editing both calls.
            BulletedText(
                text = stringResource(R.string.loc_thunder_66),
                style = DravonixFont.b4r12,
                color = DravonixColor.G80
            )
            VerticalSpacer(height = 6.dp)
            BulletedText(
                text = stringResource(R.string.loc_thunder_65),
                style = DravonixFont.b4r12,
                color = DravonixColor.G80
            )
        }
    }
}
