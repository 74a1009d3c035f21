/*
 * Draws one numbered step row. A small circular badge holding the label sits on the left. A column
 * to its right shows the description and, only when link is non-empty, a spacer and a coloured
 * link line below it. Every parameter defaults to an empty string, so the composable can be called
 * with none of them.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
fun StepItemCompose(
    label: String = "",
    description: String = "",
    link: String = "",
    linkTag: String = ""
) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        // Padding comes after size and background in the modifier chain. The circle fills the full
        // 18dp, and only the centred label is inset by 1dp top and bottom.
        DravonixText(
            modifier = Modifier
                .size(18.dp)
                .background(DravonixColor.g100, CircleShape)
                .padding(vertical = 1.dp),
            text = label,
            color = DravonixColor.primary04,
            style = DravonixFont.b4sb12,
            textAlign = TextAlign.Center,
        )
        HorizontalSpacer(width = 8.dp)
        // weight(1f) gives this column all the width left after the badge and the 8dp spacer, so
        // long text wraps inside the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(text = description, color = DravonixColor.primary05, style = DravonixFont.b3sb13)
            if (link.isNotEmpty()) {
                VerticalSpacer(height = 8.dp)
                // The whole link string is appended first, then addStyle is called with the link
                // colour span and linkTag. linkTag is passed as given, even when it is empty.
                DravonixText(text = buildAnnotatedString {
                    append(link)
                    addStyle(
                        SpanStyle(color = DravonixColor.linkAndInfo),
                        linkTag
                    )
                }, color = DravonixColor.g80, style = DravonixFont.b4r12)
            }
        }
    }
}
