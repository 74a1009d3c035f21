/*
 * Renders the header block of an order detail screen. It shows a fixed-height title row with an
 * optional info icon on the left and a right-aligned subtitle over an underlined link. Below that
 * come an optional full-width PDF download button and a dashed divider with trailing spacing. All
 * text and click behavior arrive as parameters; the composable keeps no state and only forwards
 * the three callbacks to the icon, the link text and the button.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder

/**
 * Every parameter has a default, so a bare call shows empty texts, the info icon, no PDF button,
 * and clicks that do nothing.
 */
@Composable
fun SomeOrderSSDDetailTopOfTopCompose(
    title: String = "",
    subtitle: String = "",
    linkText: String = "",
    showInfoIcon: Boolean = true,
    showPdfButton: Boolean = false, // PDF Download button is hidden by default
    onInfoIconClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
    onPdfDownloadClick: () -> Unit = {}
) {
    // Stacks the title row, the optional button and the divider from the top, all aligned to the
    // start edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Row measures unweighted children first, so the subtitle column takes its natural
            // width and this weighted row gets whatever width is left.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight with fill = false lets the title shrink to its text width so the icon
                // sits right after it. It also caps the title at the remaining space; with
                // maxLines = 1 a long title is cut instead of pushing the icon out.
                DravonixText(
                    text = title,
                    style = DravonixFont.sh1sb20,
                    modifier = Modifier.weight(1f, fill = false),
                    color = DravonixColor.g100,
                    maxLines = 1
                )

                // When the icon is hidden, the title may use the full width of the left row.
                if (showInfoIcon) {
                    // A 24dp box minus 4dp padding on each side leaves exactly the 16dp size given
                    // for the drawable.
                    Icon(
                        id = R.drawable.ic_info,
                        size = 16.dp,
                        onClick = onInfoIconClick,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(4.dp),
                        tint = DravonixColor.primary05
                    )
                }
            }

            // Subtitle and link column
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Both texts are composed even when their strings are empty, since only the icon
                // and the button are conditional.
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g60
                )

                // Copying the subtitle style keeps the same font and adds only the underline; only
                // this text reacts to taps.
                DravonixText(
                    text = linkText,
                    style = DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline),
                    modifier = Modifier.clickable(onClick = onLinkClick),
                    color = DravonixColor.g80
                )
            }
        }

        // PDF Download Button (conditionally shown)
        if (showPdfButton) {
            // The label is fixed here, not a parameter, so callers can only toggle the button and
            // handle its click.
            btnFilledTonalSmall04(
                text = "거래 명세서  PDF 다운로드",
                onClick = onPdfDownloadClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                trailingIcon = R.drawable.ic_download_2
            )
            // The gap sits inside the condition, so hiding the button places the divider directly
            // under the title row.
            VerticalSpacer(height = 16.dp)
        }

        // Dashed Line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .dashedBorder(
                    width = 1.dp,
                    color = DravonixColor.g30,
                    on = 3.dp,
                    off = 4.dp
                )
        )
        // Separates the divider from whatever content the caller places below this header.
        VerticalSpacer(height = 16.dp)
    }
}
