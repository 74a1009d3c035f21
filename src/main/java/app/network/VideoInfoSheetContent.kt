/*
 * Supplies the body of the video guidance sheet: bulleted upload rules followed by a link to the
 * video policy.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.component.textLinkLineMedium01

/**
 * Returns a ColumnScope lambda rather than drawing directly, so VideoInfoBottomSheetContent can
 * pass it to BottomSheet as its content.
 */
fun VideoInfoSheetContent(
    onPolicyClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp, bottom = 12.dp)
    ) {
        // The bullets say videos are limited to one per product, vertical and at most 15 seconds
        // long, that common formats are optimized on upload, and that videos breaking the policy
        // may be removed.
        labeledTextBullet01(
            listOf(
                "영상은 상품당 1개, 최대 15초 분량의 세로 영상만 등록 가능합니다.",
                "일반 촬영 영상(MP4, MOV 등)은 모두 업로드 가능하며, 업로드 시 자동으로 최적화됩니다.",
                "판매 상품과 관련된 영상 등록만 가능하며, 상품, 이미지, 영상 등록 정책을 위반한 영상은, 영상 삭제 및 임의의 제재를 받을 수 있습니다."
            )
        )
        VerticalSpacer(16.dp)
        // Tapping the policy link only calls onPolicyClick and leaves the sheet's dismissal to the
        // caller.
        textLinkLineMedium01(
            onClick = onPolicyClick,
            text = "(샘플몰 영상 정책 보러가기)"
        )
    }
}
