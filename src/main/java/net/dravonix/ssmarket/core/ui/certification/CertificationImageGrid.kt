/*
 * Compose UI for a two-column grid of certification image slots. Each item stacks a header row
 * above a file row: the header holds a small filled tag, a label and, when enabled, an info icon
 * that toggles a blue tooltip. Click handling for the file row is passed straight through to
 * CertificationImageFile. The only state is the tooltip's visibility, remembered locally inside
 * each item.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R.drawable as DrawableR
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledSmall01
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Tooltip
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.tooltip.TooltipArrowDirectionState
import net.dravonix.designsystem.internal.tooltip.TooltipColorState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid

/**
 * Thin wrapper that fixes the grid's layout: two columns with 20dp between them and 12dp between
 * rows. With six children, as in the preview, two columns need three rows.
 */
@Composable
fun CertificationImageGrid(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) =
    VerticalGrid(
        modifier = modifier,
        columns = 2,
        horizontalSpacing = 20.dp,
        verticalSpacing = 12.dp,
        content = content,
    )

/**
 * Callers supply the tag, label and file name for one slot, plus its two click callbacks. fileName
 * is nullable and reaches CertificationImageFile unchanged. The three tooltip parameters are read
 * only when hasInfoTooltip is true; otherwise they are ignored.
 */
@Composable
fun CertificationImageGridItem(
    tag: String,
    text: String,
    fileName: String?,
    onClickImage: () -> Unit,
    onClickDeleteImage: () -> Unit,
    modifier: Modifier = Modifier,
    hasInfoTooltip: Boolean = false,
    tooltipMessage: String = "",
    tooltipDirection: TooltipArrowDirectionState? = null,
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header fills the item's width and centers the tag, label and optional icon
        // vertically, so the 16dp icon lines up with the text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TagFilledSmall01(text = tag)
            HorizontalSpacer(4.dp)
            DravonixText(text = text, style = DravonixFont.B3r13, color = DravonixColor.G100)
            // Both the spacer and the visibility state exist only inside this branch. If
            // hasInfoTooltip flips to false, the remembered state leaves composition, and the
            // tooltip starts hidden again when the flag returns.
            if (hasInfoTooltip) {
                HorizontalSpacer(4.dp)
                // Starts false, so the tooltip stays hidden until the icon is tapped.
                var tooltipVisible by remember { mutableStateOf(false) }
                // Tapping the tooltip only hides it, while tapping the icon toggles it. A null
                // tooltipDirection is passed through as is.
                Tooltip(
                    text = tooltipMessage,
                    visible = tooltipVisible,
                    state = TooltipColorState.BLUE,
                    onClick = { tooltipVisible = false },
                    arrowDirection = tooltipDirection,
                ) { it ->
                    // The info icon toggles the tooltip it anchors
                    Icon(
                        id = DrawableR.ic_info,
                        size = 16.dp,
                        onClick = { tooltipVisible = !tooltipVisible },
                        modifier = it,
                        tint = DravonixColor.G50,
                    )
                }
            }
        }
        // The 8dp gap separates the header row from the file row below it.
        VerticalSpacer(8.dp)
        // The item handles no clicks itself. Image and delete taps go to the caller's callbacks
        // through CertificationImageFile.
        CertificationImageFile(fileName = fileName, onClick = onClickImage, onRemoveClick = onClickDeleteImage)
    }

/**
 * Renders six items with no-op callbacks to show the grid layout.
 */
@Preview
@Composable
private fun Preview() {
    CertificationImageGrid {
        CertificationImageGridItem(
            tag = "ORIGIN",
            text = "원본공식이미지",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
        )
        CertificationImageGridItem(
            tag = "BACK",
            text = "이미지 뒷면",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
        )
        // This is the only preview item with hasInfoTooltip set, so it is the only one that shows
        // the info icon, with a BOTTOM arrow.
        CertificationImageGridItem(
            tag = "HOLOGRAM",
            text = "홀로그램 라벨",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
            hasInfoTooltip = true,
            tooltipMessage = "홀로그램 라벨은 정면에 하이라이트 표시를 포함하여야 합니다",
            tooltipDirection = TooltipArrowDirectionState.BOTTOM,
        )
        CertificationImageGridItem(
            tag = "سینىمتكاىف٣ل",
            text = "이미지 정면",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
        )
        CertificationImageGridItem(
            tag = "CERTIFICATION",
            text = "인증서",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
        )
        CertificationImageGridItem(
            tag = "CERTIFICATION",
            text = "인증서",
            fileName = "classD9D9D9",
            onClickImage = {},
            onClickDeleteImage = {},
        )
    }
}
