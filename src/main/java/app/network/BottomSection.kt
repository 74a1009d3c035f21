/*
 * A composable bottom bar stacked from top to bottom: an optional countdown banner, a divider,
 * then a full-width filled button. The caller supplies the button's click handler and enabled
 * state, and the label comes from a string resource. Passing no countdown text leaves the default
 * empty string, which hides the banner.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.kstimer.KsTimer

@Composable
fun Bottom(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    countDownText: String = "",
    onClick: () -> Unit
) {
    // The caller's modifier applies only to this outer column; each child builds its own modifier
    // from scratch.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The timer banner is only shown while there is a countdown text
        if (countDownText.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = DravonixColor.Primary04,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                KsTimer(
                    countDownText,
                    Modifier.padding(bottom = 12.dp)
                )
            }
        }
        // The divider is drawn whether or not the banner is shown.
        HorizontalDivider(DravonixColor.G20)
        // The padding comes after fillMaxWidth, so the button spans the full width minus 16dp of
        // inset on each side.
        btnFilledLarge01(
            stringResource(
                R.string.loc_jennie_23
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            enabled = enabled
        )
    }
}
