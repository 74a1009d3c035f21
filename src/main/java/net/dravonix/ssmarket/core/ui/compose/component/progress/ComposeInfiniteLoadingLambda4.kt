package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.LazyItemScope
import composeRuntime.Modifier
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * Composable 함수 표현식 람다 클래스
 * - modifier: Modifier
 * - status: STATUS
 * - onRetry: Function0<Unit>
 * - content: Function2<Composer, Int, Unit>
 * - itemContent: Function1<LazyItemScope, Unit>
 * - count: Int
 * - text: String
 * - onFetch: Function0<Unit>
 * - flags: Int
 * - flags1: Int
 */
class ComposeInfiniteLoadingLambda4(
        val modifier: Modifier,
        val status: STATUS,
        val onRetry: Function0<Unit>,
        val content: Function2<Composer, Int, Unit>,
        val itemContent: Function1<LazyItemScope, Unit>,
        val count: Int,
        val text: String,
        val onFetch: Function0<Unit>,
        val flags: Int,
        val flags1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order must match content4; flags and flags1 share a type, so swapping them still
     * compiles but feeds the wrong bits.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content4(
                modifier,
                status,
                onRetry,
                content,
                itemContent,
                count,
                text,
                onFetch,
                flags,
                flags1,
                composer,
                i
        )
    }
}
