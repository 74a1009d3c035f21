/*
 * Draws a full-width row of outline buttons: a details button is always shown, and a reorder
 * button is shown only when showReorder is true. Each button takes weight 1f, so two buttons split
 * the width equally with an 8dp gap. A lone details button fills the row.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.btnOutlineBgSmall06_bdlBdDU

/**
 * 버튼 영역 컴포넌트
 * - 가로씩 2등분하여 동일한 간격으로 버튼 배치
 * - "상세 거래내역 보기" 버튼과 "주문 재개하기" 버튼
 */
@Composable
fun ButtonsCompose(
    showReorder: Boolean = true,
    reorderEnabled: Boolean = true,
    onDetailClick: () -> Unit = {},
    onReorderClick: () -> Unit = {},
) {
    // Alignment.Top keeps buttons of different heights lined up along their top edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // 상세 거래내역 보기 버튼
        btnOutlineBgSmall06_bdlBdDU(
            text = "상세 거래내역 보기",
            onClick = onDetailClick,
            modifier = Modifier.weight(1f),
        )
        
        // 주문 재개하기 버튼
        if (showReorder) {
            // reorderEnabled only disables this button; it still takes its half of the row.
            btnOutlineBgSmall06_bdlBdDU(
                text = "주문 재개하기",
                onClick = onReorderClick,
                modifier = Modifier.weight(1f),
                enabled = reorderEnabled,
            )
        }
    }
}
