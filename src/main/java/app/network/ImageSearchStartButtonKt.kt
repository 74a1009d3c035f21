/*
 * Draws a full-width, 50dp-tall button with rounded corners. It centres a tinted icon, a 4dp gap
 * and a localized label in one row, and it passes taps to the caller's onClick. The outer Box
 * takes the caller's modifier, so outside sizing or padding wraps the row without changing the
 * row's own modifier chain.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as LensResources
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * onClick defaults to an empty lambda, so a button with no handler does nothing when tapped.
 */
@Composable
fun ImageSearchStartButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // clip comes first in the chain, so the click feedback and the background both stay inside
        // the 6dp rounded corners.
        Row(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .rippleClickable(onClick = onClick)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(DravonixColor.mbs01),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(id = R.drawable.ic_membership, size = 16.dp, tint = DravonixColor.mbs02)

            HorizontalSpacer(width = 4.dp)

            DravonixText(
                text = stringResource(id = LensResources.string.loc_sinsanglens_6),
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary04,
            )
        }
    }
}
