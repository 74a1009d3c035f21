/*
 * Renders a full-width promotional banner row. On the left, a badge image and two-colour text fill
 * the free width; an arrow icon sits at the right end. The whole banner is a single tap target
 * that calls onClick through singleClickable.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

@Composable
fun SinsangPlusBannerCompose(
    onClick: () -> Unit = {},
) {
    // The text is built as two spans: the first phrase uses mbs02 and the rest uses Primary04. The
    // color passed to DravonixText below is the same as the second span's.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = DravonixColor.mbs02)) {
            append("멤버십 배지")
        }
        withStyle(SpanStyle(color = DravonixColor.Primary04)) {
            append(" 달고, 더 많은 거래 시작하기")
        }
    }

    val modifier = Modifier
        .fillMaxWidth()
        .background(DravonixColor.G100)

    // Click handling is added before the padding, so taps on the 16dp by 14dp inset also trigger
    // onClick. The background from the first modifier covers the padded area as well.
    val modifier2 = modifier
        .singleClickable { onClick() }
        .padding(
            horizontal = 16.dp,
            vertical = 14.dp,
        )

    Row(
        modifier = modifier2,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this row all the width left after the 16dp arrow and the 20dp gap,
        // which keeps the arrow at the right end.
        Row(
            modifier = Modifier.weight(1.0f),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the badge image and read
            // only the text.
            Image(
                painter = painterResource(AppResources.Drawables.img_mbs_1_filled),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )

            DravonixText(
                annotatedString,
                DravonixFont.b2sb14,
                color = DravonixColor.Primary04,
            )
        }

        Icon(
            R.drawable.ic_arrow_right,
            16.dp,
            tint = DravonixColor.W70,
        )
    }
}
