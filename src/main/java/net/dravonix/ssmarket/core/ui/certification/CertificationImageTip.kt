/*
 * Draws a rounded tip box: a fixed circular badge reading TIP, followed by caller-supplied text,
 * using design-system colors and fonts. A private preview renders it once with a sample sentence.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// 인증 이미지 tip 박스
@Composable
fun CertificationImageTip(text: String, modifier: Modifier = Modifier) {
    // Clip and background share the same 6dp rounded shape, so the fill follows the corners.
    // Padding comes after background, so the 16dp inset lies inside the filled area. Badge and
    // text sit 12dp apart and are centered vertically.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .background(shape = RoundedCornerShape(6.dp), color = DravonixColor.secondary03)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is a fixed 38dp circle. Its contentAlignment is TopStart, but the label sets
        // its own Center alignment, so it sits in the middle.
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(shape = CircleShape, color = DravonixColor.secondary01),
            contentAlignment = Alignment.TopStart,
        ) {
            DravonixText(
                text = "TIP",
                style = DravonixFont.b3sb13,
                modifier = Modifier.align(Alignment.Center),
                color = DravonixColor.primary04,
            )
        }

        // The text has no weight, so it is measured after the badge and gets the row's remaining
        // width.
        DravonixText(
            text = text,
            style = DravonixFont.b3r13,
            color = DravonixColor.secondary01,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview wraps the tip in 8dp padding.
    Box(
        modifier = Modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CertificationImageTip(text = "주민등록번호 뒷자리를 보이지 않게 서류를 발급하면 증빙 서류 제출이 더욱 쉬워져요.")
    }
}
