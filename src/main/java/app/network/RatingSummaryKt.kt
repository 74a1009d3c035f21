/*
 * Renders a full-width row with a rating summary on the left and a small outlined button on the
 * right. The summary is a thumbs-up icon next to one annotated text that joins a score part and a
 * review-count part, each in its own colour. The button shows buttonText and calls onClick, so the
 * caller decides what a tap does.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnOutlineBgSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun RatingSummaryCompose(score: Int = 0, reviewCount: Int = 0, buttonText: String = "", onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = R.drawable.ic_thumbs_up_filled,
                size = 24.dp,
                tint = DravonixColor.primary05,
            )
            DravonixText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = DravonixColor.primary01)) {
                        // The score appears only when it is nonzero and there are at least 10
                        // reviews; otherwise a dash stands in. For example, score 4 with 9 reviews
                        // gives "-/9…", while score 4 with 12 reviews gives "4/12…".
                        if (score != 0 && reviewCount >= 10) {
                            append(score.toString())
                        } else {
                            append("-")
                        }
                    }
                    withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                        // The count part is always appended, even when reviewCount is 0.
                        append("/${reviewCount}명 평가")
                    }
                },
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
            )
        }
        // With the defaults, the button has empty text and a tap does nothing.
        btnOutlineBgSmall06(text = buttonText, onClick = onClick)
    }
}
