package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.LazyItemScope
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * LazyColumn 내용 람다 클래스
 * - onScroll: Function1<LazyItemScope, Unit>
 * - status: STATUS
 * - count: Int
 * - text: String
 * - onRetry: Function0<Unit>
 * - onFetch: Function0<Unit>
 */
class ComposeInfiniteLoadingLambda2(
        val onScroll: Function1<LazyItemScope, Unit>,
        val status: STATUS,
        val count: Int,
        val text: String,
        val onRetry: Function0<Unit>,
        val onFetch: Function0<Unit>
) : Function1<LazyItemScope, Unit> {
    /**
     * Forwards every captured callback plus the item scope; since the fields are vals, status and
     * count stay fixed at the values given at construction.
     */
    override operator fun invoke(scope: LazyItemScope) {
        return content2(
                onScroll,
                status,
                count,
                text,
                onRetry,
                onFetch,
                scope
        )
    }
}
