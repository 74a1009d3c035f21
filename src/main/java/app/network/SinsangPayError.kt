/*
 * Shows an error block: a 32dp icon centred over a message supplied by the caller, with a tappable
 * pill-shaped label under it that calls onClick. The caller's modifier sizes and places the whole
 * Column, and each child centres itself inside it.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R as Res
import app.network.AppResources7.DrawableRes

/**
 * Message is shown exactly as passed in, while the action label always comes from a fixed string
 * resource.
 */
@Composable
fun SinsangPayError(
    modifier: Modifier = Modifier,
    message: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The painter is loaded through the DrawableRes alias from AppResources7, not from the
        // imported Res R class.
        Image(
            painter = painterResource(DrawableRes.img_spay_wifi_emptystate_32_n),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Because of fillMaxWidth with TextAlign.Center, each wrapped line of a long message is
        // centred within the full width and not only the first line.
        DravonixText(
            text = message,
            style = DravonixFont.B1sb15,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = DravonixColor.G100,
            textAlign = TextAlign.Center,
        )
        // The order of the modifiers matters. The 24dp top padding sits outside the pill and does
        // not respond to taps. The clip comes before the background, so the G100 fill gets the
        // 12dp rounded corners. The clickable comes after the clip, so the touch ripple stays
        // inside the rounded shape. The last 8dp by 4dp padding is inside the clickable area,
        // which makes the tap target larger than the text itself.
        DravonixText(
            text = stringResource(Res.string.loc_text_1460),
            style = DravonixFont.B2sb14,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = 24.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .background(DravonixColor.G100)
                .clickable(onClick = { onClick() }) // <----클릭!
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = DravonixColor.Primary04,
        )
    }
}
