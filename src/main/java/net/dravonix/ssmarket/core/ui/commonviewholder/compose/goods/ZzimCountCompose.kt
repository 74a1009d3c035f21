/*
 * Draws a row with a 16dp icon, a 2dp gap and a one-line count label, and the icon and the text
 * share one color. The selected flag picks that color. AppUtils.formatCount builds the label with
 * a 9999 cap. textType picks one of two text styles. A private preview draws it once for each
 * Boolean from its parameter provider.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import app.network.AppUtils

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(ZzimCountActivePreviewProvider::class) isZzim: Boolean,
) {
    // 99999 is above the 9999 cap, so the preview shows the capped form, and textType 1 falls to
    // the b3sb13 style.
    ZzimCountCompose(99999, isZzim, 1)
}

@Composable
fun ZzimCountCompose(
    count: Long,
    selected: Boolean,
    textType: Int,
    modifier: Modifier = Modifier,
) {
    // The same color tints the icon and the text, so both change together when selected flips.
    val color = if (selected) {
        DravonixColor.g60
    } else {
        DravonixColor.g50
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_zzim_16,
            size = 16.dp,
            tint = color
        )
        HorizontalSpacer(2.dp)

        // Counts above 9999 are shown in capped form
        val text = AppUtils.formatCount(count, 9999L)
        // weight(1f, false) lets the text shrink to the width that is left without filling it, so
        // a long label ends in an ellipsis on one line.
        DravonixText(
            text = text,
            style = when (textType) {
                // Only 2 picks b2sb14, and every other value, including 1 and 0, uses b3sb13.
                2 -> DravonixFont.b2sb14
                else -> DravonixFont.b3sb13
            },
            modifier = Modifier.weight(1f, false),
            color = color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
