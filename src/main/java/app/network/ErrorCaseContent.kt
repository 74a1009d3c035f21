/*
 * A lazy-list item that shows DravonixErrorCase for state.error, mapped through toErrorType, and
 * passes onRetry straight through.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

// 목록 영역 전체를 채우는 오류 화면 항목
class ErrorCaseContent(
    private val state: GoodsUpHomeState,
    private val onRetry: () -> Unit,
) : @Composable LazyItemScope.() -> Unit by {
    /**
     * fillParentMaxSize is a LazyItemScope member, so this lambda needs that receiver to fill the
     * list's whole viewport.
     */
    DravonixErrorCase(
        state.error.toErrorType(),
        Modifier.fillParentMaxSize(),
        onRetry,
    )
}
