package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.LazyListState

/**
 * Composable 함수 표현식 람다 클래스
 * - state: LazyListState
 * - index: Int
 * - onFetch: Function0<Unit>
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda13(
        val state: LazyListState,
        val index: Int,
        val onFetch: Function0<Unit>,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Hands the list state and onFetch on together so the callee can watch scrolling and request
     * more.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content13(state, index, onFetch, count, flags, composer, i)
    }
}
