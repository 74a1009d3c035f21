/*
 * Shows a fixed notice box with an info icon, a "유의사항" (notes) heading and two bulleted notes: the
 * upload limits for images, and a warning that auto-filled payment details must be checked before
 * registering. It takes no parameters and holds no state, so its content never changes. The limits
 * appear only as text and are not checked here.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText

@Composable
internal fun CreditEditorImageRegisterGuide() {
    // Clip comes before background so the gray fill is cut to the 8dp corners. Padding comes last
    // so it insets the content inside the filled area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DravonixColor.G10)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = R.drawable.ic_info,
                size = 16.dp,
            )
            DravonixText("유의사항", style = DravonixFont.B3sb13, color = DravonixColor.G100)
        }
        BulletedText(
            text = "최대 5장까지, 장당 30MB 이하로 등록할 수 있어요",
            style = DravonixFont.B3r13,
            color = DravonixColor.G80,
        )
        // This warning uses Secondary01 instead of G80, so it stands out in color from the
        // upload-limit note above.
        BulletedText(
            text = "자동 입력된 결제 정보는 실제 장끼와 다를 수 있으며, 등록 전 반드시 확인이 필요해요.",
            style = DravonixFont.B3r13,
            color = DravonixColor.Secondary01,
        )
    }
}
