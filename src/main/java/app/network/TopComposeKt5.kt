/*
 * Shows a fixed notice box about signing up for membership again. Reservation settings come back
 * on rejoining, but not when the reservation time is earlier than the rejoin date. Temporary items
 * are deleted if no rejoin happens.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts

/**
 * 멤버십 다시 가입 시 예약등록 상품 복구 문구
 */
@Composable
fun TopCompose() {
    // The 16dp horizontal padding insets the box from the screen edges, and the box fills the
    // width that remains.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. Clip comes before background, so the G10 fill stays inside
        // the 6dp rounded corners. Padding comes last, so it sets 12dp between the fill edge and
        // the bullet text.
        BulletedTexts(
            texts = listOf(
                "멤버십에 다시 가입하면, 예약등록 설정한 상품들의 설정이 복구됩니다.",
                "단, 재가입 일자보다 예약등록 설정 일시가 더 빠른 경우, 설정은 복구되지 않습니다.",
                "멤버십 재가입이 이뤄지지 않으면 임시보관 상품은 모두 삭제되오니, 수정을 통해 즉시등록 처리해 주세요."
            ),
            textStyle = DravonixFont.B4r12,
            textColor = DravonixColor.G80,
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(6.dp)
                )
                .background(DravonixColor.G10)
                .padding(12.dp)
        )
    }
}
