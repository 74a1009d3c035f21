/*
 * Draws a full-width, rounded grey box holding one fixed line of Korean notice text in its
 * top-start corner; the caller's modifier comes first in the chain.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopCompose(modifier: Modifier = Modifier) {
    // clip comes before background so the grey fill takes the 6.dp corners, and padding comes last
    // so the grey also covers the 16/12 dp inset around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(6.dp))
            .background(DravonixColor.g05)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            ,
        contentAlignment = Alignment.TopStart
    ) {
        DravonixText(
            text = "현재 이용중인 멤버십 기간 이내 이용한 내역만 보입니다.",
            style = DravonixFont.b3r13,
            color = DravonixColor.g80
        )
    }
}
