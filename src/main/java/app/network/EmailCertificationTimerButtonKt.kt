/*
 * Draws a small clickable text button with rounded corners, a grey background and padding. Its
 * label depends only on whether a countdown value is present.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun EmailCertificationTimerButtonCompose(
    countDownJob: String? = null,
    onClick: () -> Unit = {},
) {
    // Clipping comes before clickable and background, so both the click ripple and the fill stay
    // inside the rounded shape.
    DravonixText(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .background(DravonixColor.G20)
            .padding(8.dp),
        text = when (countDownJob) {
            // A null countDownJob selects the first label. Any non-null value, even an empty
            // string, selects the second, and the countdown text itself is never displayed.
            null -> stringResource(R.string.loc_text_2302)
            else -> stringResource(R.string.loc_text_2304)
        },
        style = DravonixFont.b3r13,
        color = DravonixColor.G100,
    )
}
