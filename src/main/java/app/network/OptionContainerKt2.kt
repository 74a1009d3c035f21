/*
 * Draws one option as a rounded, clickable card showing its title, its count in parentheses, a
 * labelled amount and an arrow icon. The caller owns the expanded flag and is expected to flip it
 * from onClick. The card only reflects that flag, animating the arrow between 0 and 180 degrees
 * whenever it changes.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun OptionContainer(
    state: OptionContainerState,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Arrow icon turns upside down while the option is expanded
    val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "")

    // Clip comes before background so the fill follows the rounded corners. Clickable comes before
    // padding so the whole card, padding included, is the tap target, and its ripple stays inside
    // the clipped shape.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.g10)
                .clickable(onClick = onClick)
                .padding(12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this column all leftover width, which pushes the amount column and
            // the arrow to the right edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                // An empty title falls back to fallbackTitle, so a title of "" shows fallbackTitle
                // instead of a blank line.
                DravonixText(
                    text = state.title.ifEmpty { state.fallbackTitle },
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.g100,
                )
                // A count of 3 is shown as "(3)".
                DravonixText(
                    text = "(${state.count})",
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
            }

            HorizontalSpacer(12.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // A fixed localized label from a string resource, placed above the amount.
                DravonixText(
                    text = stringResource(StringIds.loc_jennie_129),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
                // The amount is shown through toString, with no number formatting.
                DravonixText(
                    text = state.amount.toString(),
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.secondary01,
                )
            }

            HorizontalSpacer(8.dp)

            // Rotating in graphicsLayer changes only how the icon is drawn, not its layout, so the
            // animation never moves the neighbouring text.
            Icon(
                id = R.drawable.ic_arrow_open,
                size = 16.dp,
                tint = DravonixColor.primary05,
                modifier = Modifier.graphicsLayer { rotationZ = rotation },
            )
        }
    }
}
