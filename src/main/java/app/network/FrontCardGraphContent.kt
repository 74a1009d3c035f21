/*
 * Fills a column with a banner's card face: its image, title, amount and subtitle, stacked with
 * fixed spacers and all text centered. The amount's font size depends on the length of the amount
 * string.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Implements the composable ColumnScope receiver function type, so an instance can be passed
 * wherever column content is expected. The scope argument is never read.
 */
class FrontCardGraphContent(
    private val action: MyMbsUiState.Success.Banner.NormalBanner
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The image sits in a 48dp box with 8dp rounded corners. Padding is applied after the gray
        // background, so the image draws in the inner 28dp square on top of that fill.
        CommonComposeImage(
            imageUrl = action.imageUrl,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(DravonixColor.g05)
                .padding(10.dp)
        )

        VerticalSpacer(12.dp)
        DravonixText(
            text = action.title,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(8.dp)

        // Shorter amounts get the larger headline style
        val amountStyle = if (action.amount.length < 6) {
            // The length counts every character, including commas. For example, "9,900" has 5
            // characters and gets h1sb32, while "12,000" has 6 and drops to h3sb28.
            DravonixFont.h1sb32
        } else {
            DravonixFont.h3sb28
        }

        DravonixText(
            text = action.amount,
            style = amountStyle,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(8.dp)
        DravonixText(
            text = action.subtitle,
            style = DravonixFont.b4r12,
            color = DravonixColor.g60,
            textAlign = TextAlign.Center
        )
    }
}
