/*
 * Lays out a 48dp row with 16dp side padding: a clickable label, a width-filling title, and
 * another clickable label.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * "영상 대표이미지 설정" 상단 바.
 * "이전"을 누르면 [onPreviousClick], "완료"를 누르면 [onDoneClick]을 호출합니다.
 */
@Composable
fun ThumbnailTopBarCompose(
    onPreviousClick: () -> Unit = {},
    onDoneClick: () -> Unit = {},
) {
    // Start arrangement is enough because the weighted title takes all leftover width, which
    // pushes the last label to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable sits on the text itself, so only the label's own bounds react to taps.
        DravonixText(
            "이전",
            style = DravonixFont.B1sb15,
            modifier = Modifier.clickable(onClick = onPreviousClick),
            color = DravonixColor.G70,
        )
        // weight(1f) comes from the Row scope, and TextAlign.Center centers the title between the
        // two labels, not across the whole bar width.
        DravonixText(
            "영상 대표이미지 설정",
            style = DravonixFont.Sh3sb16,
            modifier = Modifier.weight(1f),
            color = DravonixColor.G100,
            textAlign = TextAlign.Center,
        )
        // Shares the left label's style but uses the primary color.
        DravonixText(
            "완료",
            style = DravonixFont.B1sb15,
            modifier = Modifier.clickable(onClick = onDoneClick),
            color = DravonixColor.Primary01,
        )
    }
}
