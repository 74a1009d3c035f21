/*
 * Holds one shared lazy-item composable that shows a fixed Korean notice through ErrorCaseCompose,
 * with no retry handler.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object WholesaleScreenSingletons {
    val lambda: @Composable LazyItemScope.() -> Unit = {
        ErrorCaseCompose(
            "아쉽게도 선정된 도매 랭킹 테마가 없어요.\n도매 랭킹은 선정 시간 기준 24시간 이내에만\n확인 가능합니다."
        )
    }
}
