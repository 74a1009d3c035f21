/*
 * Renders a centred guidance block: one styled text that stacks an optional headline above a
 * highlighted description, then, when a payment date is given, a label and a row pairing an icon
 * with that date. The column's 10 dp gap spaces every visible child evenly, and an empty string
 * simply drops its part.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.ResourceIds16 as IconResourceIds

@Composable
fun GuidanceContainerCompose(
    mainText: String,
    descriptionText: String,
    paymentDate: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Headline and description form one annotated string so they wrap and centre together; the
        // trailing newline starts the description on its own line, and an empty mainText adds no
        // blank first line.
        val annotatedText = buildAnnotatedString {
            if (mainText.isNotEmpty()) {
                append("$mainText\n")
            }

            // Only the description gets the primary colour span, while the headline takes the g100
            // colour set on DravonixText below; mainText "A" with descriptionText "B" gives "A\nB"
            // with only "B" coloured.
            withStyle(style = DravonixFont.sh1sb20.toSpanStyle().copy(color = DravonixColor.primary01)) {
                append(descriptionText)
            }
        }

        DravonixText(
            text = annotatedText,
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )

        // An empty paymentDate hides both the label and the date row, so callers pass an empty
        // string to omit them.
        if (paymentDate.isNotEmpty()) {
            DravonixText("다음 결제 예정일", style = DravonixFont.b2r14, color = DravonixColor.g80)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    IconResourceIds.DrawableIds.ic_mbs_32_ver01,
                    24.dp
                )
                // The Row has no arrangement of its own, so this 2 dp spacer is the only gap
                // between the 24 dp icon and the date.
                HorizontalSpacer(2.dp)
                DravonixText(paymentDate, style = DravonixFont.sh3sb16, color = DravonixColor.g100)
            }
        }
    }
}
