/*
 * Builds a full-width settings section: a tinted, padded column holding a title row, an optional
 * subtitle and the caller's content, with an optional divider after it. SectionLayoutCompose owns
 * the outer layout and hands the title area to Header. Header puts the caller's header slot at the
 * far end of the title row. It also wraps a plain subtitle in an AnnotatedString so the text
 * component always gets one type.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu

/**
 * The divider is emitted after the Column rather than inside it, so it gets none of the column's
 * background or padding.
 */
@Composable
fun SectionLayoutCompose(
    title: String,
    subtitle: CharSequence?,
    header: @Composable () -> Unit = {},
    showDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(title, subtitle, header)
        // The 20.dp gap between the header block and the content is kept even when subtitle is
        // null.
        VerticalSpacer(20.dp)
        content()
    }
    if (showDivider) {
        HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)
    }
}

@Composable
private fun Header(title: String, subtitle: CharSequence?, header: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the header slot to the row's end, and Bottom alignment lines it up
        // with the title's lower edge. With the default empty header, only the title shows.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
            )

            header()
        }

        // A null subtitle drops both the text and its 8.dp spacer, but an empty string still keeps
        // both.
        if (subtitle != null) {
            VerticalSpacer(8.dp)
            // Keep styling when the subtitle is already annotated
            val annotatedSubtitle = if (subtitle is AnnotatedString) {
                subtitle
            } else {
                AnnotatedString(subtitle.toString())
            }
            DravonixText(
                text = annotatedSubtitle,
                style = DravonixFont.b2r14.copy(lineHeight = 20.tu),
                color = DravonixColor.g80,
            )
        }
    }
}
