/*
 * Draws a full-width, 64dp-high bottom sheet header row with the title at the start and, only when
 * a close callback is given, a circular close icon at the end.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import resources.AppResources

/**
 * 바텀시트 제목 + 닫기 버튼
 */
@Composable
fun BottomSheetHeaderCompose(title: String, onClose: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(text = title, style = DravonixFont.sh2sb18, modifier = Modifier.padding(start = 16.dp), color = DravonixColor.g100)
        // The weighted spacer takes all leftover width, which pushes the close button to the row's
        // end instead of leaving it right after the title.
        Spacer(modifier = Modifier.weight(1f))

        // With a null onClose the button is left out entirely, so only the title shows.
        if(onClose != null) {
            // Clip comes before clickable so the press ripple is drawn as a circle, and padding
            // after clickable widens the tappable area around the icon.
            Box(modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onClose)
                .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(painter = painterResource(id = AppResources.Drawables.ic_x_24_gray80_ver01), contentDescription = "close")
            }
        }

    }
}
