/*
 * Renders a full-width membership-retention panel: a two-line heading whose second line shows the
 * caller's title in the accent color, a labeled row showing the price text, and two stacked
 * full-width buttons. The composable holds no state of its own, and its content comes only from
 * its four parameters. Both buttons pass the caller's lambdas straight through as click handlers,
 * so the keep and cancel callbacks alone decide what happens next.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopStep2Compose(
    title: String,
    priceText: String,
    onKeepMembership: () -> Unit,
    onCancelMembership: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(32.dp)

        DravonixText(
            text = buildAnnotatedString {
                // The trailing newline puts the title on its own line. The title span reuses the
                // sh1sb20 metrics and changes only the color to primary01, so it matches the
                // heading's size and weight while the outer g100 color applies only to the lead-in
                // line.
                append("지금 멤버십을 해지하면\n")
                withStyle(style = DravonixFont.sh1sb20.toSpanStyle().copy(color = DravonixColor.primary01)) {
                    append(title)
                }
            },
            style = DravonixFont.sh1sb20,
            color = DravonixColor.g100,
            textAlign = TextAlign.Center
        )

        VerticalSpacer(10.dp)

        DravonixText(
            text = "이번 이용 기간",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80
        )

        VerticalSpacer(10.dp)

        // Icon followed by the text
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn at 24.dp with a 2.dp gap before priceText, which is displayed
            // exactly as passed in, with no formatting here.
            Icon(id = ResourceIds16.DrawableIds.ic_mbs_32_ver01, size = 24.dp)
            HorizontalSpacer(width = 2.dp)
            DravonixText(
                text = priceText,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
        }

        VerticalSpacer(50.dp)


        // The side padding sits on this inner column only, so the headings above stay centered
        // across the full width while each button fills the width minus 16.dp on both sides.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            btnFilledLarge01(
                text = "혜택 유지하기",
                onClick = onKeepMembership,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(height = 8.dp)
            btnTextLarge07(
                text = "멤버십 해지하기",
                onClick = onCancelMembership,
                modifier = Modifier.fillMaxWidth()
            )
            // This last spacer gives 8.dp of bottom margin below the cancel button.
            VerticalSpacer(height = 8.dp)
        }
    }
}
