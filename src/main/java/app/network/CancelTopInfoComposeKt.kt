/*
 * CancelTopInfoCompose shows a fixed notice in a rounded grey box. One bracketed label in the
 * sentence gets a bolder span style.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
fun CancelTopInfoCompose() {
    // The order of modifiers matters. The outer padding comes before clip so the margin stays
    // uncoloured, the background follows clip so its corners are rounded, and the last padding
    // sits inside the coloured area.
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
            )
            .clip(RoundedCornerShape(6.dp))
            .background(DravonixColor.G05)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        DravonixText(
            text = buildAnnotatedString {
            append("같은 상품을 색상이나 사이즈별로 2개 이상 신청하셨다면, 일부만 취소된 건은 [확정] 탭에서 확인하실 수 있어요.")
            // The B3sb13 span style is passed with "[확정]" as the match text, which appears once in
            // the appended sentence.
            addStyle(
                style = DravonixFont.B3sb13.toSpanStyle(),
                matchText = "[확정]"
            )
        },
            style = DravonixFont.B3r13,
            color = DravonixColor.G80
        )
    }
}
