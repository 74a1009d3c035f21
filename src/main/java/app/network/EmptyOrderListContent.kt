package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/** Holds the empty-state content for a store order list. */
internal object EmptyOrderListContent {
    /** Notice shown when there are no orders available for chat. */
    val content: @Composable () -> Unit =
        {
            ErrorCase(
                title = "채팅 가능한 주문이 없습니다.",
                description = "2년 이내의 매장주문만 채팅이 가능합니다.",
                state = ErrorCaseState.NOTICE,
                modifier = Modifier.padding(top = 72.dp),
            )
        }
}
