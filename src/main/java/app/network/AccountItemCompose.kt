/*
 * Draws one account row as a full-width horizontal strip: a 40dp circular image on the left, a
 * text column that takes the remaining width, and a trailing more icon that passes taps to
 * onMoreClick. The composable holds no state, so every value comes from its parameters and the
 * caller decides which tags appear and what text is shown. The text column stacks an optional tag
 * row, the title, and one annotated line that joins prefix and highlight in a single text element,
 * so the two parts wrap and align together.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.network.ResourceIds.StringIds
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.TagFilledSmall02
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Every parameter has an empty or false default, so a bare call draws a row with blank text, no
 * tags and a menu icon whose tap does nothing.
 */
@Composable
fun AccountItemCompose(
    title: String = "",
    prefix: String = "",
    highlight: String = "",
    imageUrl: String = "",
    showFirstTag: Boolean = false,
    showSecondTag: Boolean = false,
    onMoreClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            )
    ) {
        // 이미지
        CommonComposeImage(
            filePath = imageUrl,
            modifier = Modifier.size(40.dp).clip(CircleShape).align(Alignment.CenterVertically),
        )

        // The text column after this gap uses weight(1f), which takes all the leftover width and
        // pushes the icon to the far right edge.
        HorizontalSpacer(12.dp)

        // 텍스트
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
        ) {
            // When both tag flags are false this row is empty, but the 6dp spacer below still
            // renders, so the title always starts at least 6dp from the top of the column.
            Row(
                modifier = Modifier,
            ) {
                if (showFirstTag) {
                    // 첫번째 태그
                    TagFilledSmall02(
                        text = stringResource(StringIds.loc_text_1745),
                    )
                    // This spacer sits inside the first branch, so a lone second tag starts flush
                    // at the left edge.
                    HorizontalSpacer(4.dp)
                }
                if (showSecondTag) {
                    // 두번째 태그
                    TagFilledSmall04(
                        text = stringResource(StringIds.loc_text_900),
                    )
                }
            }
            VerticalSpacer(6.dp)
            // 타이틀
            DravonixText(
                text = title,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
            VerticalSpacer(4.dp)
            // The span styles override the outer style and color given to this text, so the outer
            // values only apply to text outside a span.
            DravonixText(
                text = buildAnnotatedString {
                    // The prefix and the gap after it share a color that differs from the
                    // highlight's color, which lets the highlight stand out on the same line.
                    withStyle(
                        style = DravonixFont.b3r13.toSpanStyle().copy(
                            color = DravonixColor.g80
                        )
                    ) {
                        append(prefix)
                    }
                    withStyle(
                        style = DravonixFont.b3r13.toSpanStyle().copy(
                            color = DravonixColor.g80
                        )
                    ) {
                        // The two spaces are always appended, so with prefix "A" and highlight "B"
                        // the line reads "A  B", and with an empty prefix it still starts with two
                        // spaces.
                        append("  ")
                    }
                    withStyle(
                        style = DravonixFont.b3r13.toSpanStyle().copy(
                            color = DravonixColor.g100
                        )
                    ) {
                        append(highlight)
                    }
                },
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
            )
        }

        // 오른쪽 아이콘 버튼
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            id = R.drawable.ic_more_vert,
            size = 24.dp,
            onClick = onMoreClick
        )
    }
}
