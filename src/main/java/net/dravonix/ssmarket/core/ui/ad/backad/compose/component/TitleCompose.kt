/*
 * Renders a one-row ad header. The title, with its highlight part restyled, fills the free width
 * and is cut with an ellipsis. A fixed-size bordered "AD" badge sits at the right end. The title
 * is built as an annotated string first and then passed to DravonixText.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.compose.util.addStyle
import net.dravonix.ssmarket.R

@Composable
private fun Preview1() {
    // Sample call with both strings taken from resources.
    TitleCompose(
        stringResource(R.string.loc_sinsang_ad_8),
        stringResource(R.string.loc_sinsang_ad_7)
    )
}

@Composable
private fun Preview2() {
    // Sample call that pairs the resource title with generated text as the highlight.
    TitleCompose(
        stringResource(R.string.loc_sinsang_ad_8),
        getRandomText()
    )
}

@Composable
fun TitleCompose(
    title: String = "",
    highlight: String = ""
) {
    // The highlight text inside the title is drawn in the secondary color
    val spanTitle = buildAnnotatedString {
        append(title)
        // Runs after append, so the builder already holds the title when the style is added.
        addStyle(
            style = SpanStyle(color = DravonixColor.secondary01),
            text = highlight
        )
    }
    // The fixed 20dp height caps the row whatever the text style.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.Top,
    ) {
        DravonixText(
            spanTitle,
            modifier = Modifier.weight(1f),
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        HorizontalSpacer(12.dp)

        // The badge is a fixed 22x16dp box with a 1dp rounded border, and its label is centered
        // inside.
        Box(
            modifier = Modifier
                .width(22.dp)
                .height(16.dp)
                .border(1.dp, DravonixColor.g20, RoundedCornerShape(4.dp))
        ) {
            DravonixText(
                "AD",
                DravonixFont.c1sb10,
                Modifier.align(Alignment.Center),
                color = DravonixColor.g80
            )
        }
    }
}
