/*
 * Draws a header row above a rounded, tinted box that shows the caller's annotated text. The
 * header depends on isSelected. When it is true, the header shows a label, the count, a clickable
 * checkbox row and an info icon. When it is false, it shows the label and "count/total" with no
 * controls. The composable keeps no state, so the caller owns isChecked and must update it from
 * onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * isChecked, onClick and onInfoClick matter only when isSelected is true, while total is shown
 * only when it is false.
 */
@Composable
fun TopCompose(
    text: AnnotatedString,
    count: Int,
    total: Int,
    isSelected: Boolean = false,
    isChecked: Boolean = false,
    onClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isSelected) {
            // Both header variants use the same 32dp height, so the box below stays in place when
            // isSelected toggles.
            Row(
                modifier = Modifier.height(32.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                DravonixText(text = "\uc120\ud0dd \uc0c1\ud488", style = DravonixFont.sh3sb16, color = DravonixColor.g100)
                HorizontalSpacer(4.dp)
                DravonixText(text = count.toString(), style = DravonixFont.sh3sb16, color = DravonixColor.primary01)
                // The weighted spacer takes the leftover width, pushing the checkbox row and the
                // info icon to the right end.
                Spacer(modifier = Modifier.weight(1f))
                // The clickable area covers the checkbox, its label and the trailing spacer.
                // Tapping any of them calls onClick, but the checkbox does not change by itself.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CheckBoxIcon(isChecked)
                    HorizontalSpacer(8.dp)
                    // A single line with ellipsis keeps a long label from wrapping and breaking
                    // the fixed row height.
                    DravonixText(
                        text = "\ub514\ud14c\uc77c \ubc30\uc9c0 \ubd80\ucc29 \uc0c1\ud488 \uc81c\uc678",
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    HorizontalSpacer(4.dp)
                }
                // onInfoClick goes to the icon outside the clickable row, so info taps are not
                // routed through onClick.
                Icon(
                    R.drawable.ic_info,
                    16.dp,
                    onInfoClick,
                    tint = DravonixColor.g100
                )
            }
        } else {
            Row(
                modifier = Modifier.height(32.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                DravonixText(text = "\uc120\ud0dd \uc0c1\ud488", style = DravonixFont.sh3sb16, color = DravonixColor.g100)
                HorizontalSpacer(4.dp)
                // For count 3 and total 10, this shows "3/10": "3" takes the base primary01 colour
                // and "/10" is recoloured g100 by its span.
                DravonixText(
                    text = buildAnnotatedString {
                        append("$count")
                        withStyle(style = SpanStyle(color = DravonixColor.g100)) {
                            append("/$total")
                        }
                    },
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.primary01
                )
            }
        }
        VerticalSpacer(12.dp)
        // Clipping before the background makes the fill follow the rounded corners, and padding
        // after it insets the text inside the tinted area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.g05)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            DravonixText(text = text, style = DravonixFont.b3r13, color = DravonixColor.g80)
        }
    }
}
