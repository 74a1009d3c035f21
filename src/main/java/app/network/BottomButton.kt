/*
 * Draws a full-width footer bar with a padded strip of the g05 color around a rounded inner box.
 * That inner box is the only tap target, shows one localized label in the center, and forwards
 * taps to the caller's onClick.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BottomButton(onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(color = DravonixColor.g05)
        .padding(vertical = 12.dp, horizontal = 16.dp)) {
        // Clip comes before background and clickable, so both the primary05 fill and the touch
        // feedback are cut to the 6dp corners. The outer padding leaves a 12dp vertical and 16dp
        // horizontal gutter around this 50dp box.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = DravonixColor.primary05)
            .clickable(onClick = onClick)
        ) {
            // The label is aligned inside the box rather than padded, so it stays centered at any
            // screen width.
            DravonixText(
                text = stringResource(R.string.loc_zaijian_49),
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary04,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
