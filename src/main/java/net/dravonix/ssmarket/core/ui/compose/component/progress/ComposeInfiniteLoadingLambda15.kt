package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.Modifier
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * Composable 함수 표현식 람다 클래스
 * - modifier: Modifier
 * - status: STATUS
 * - index: Int
 * - text: String
 * - onRetry: Function0<Unit>
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda15(
        val modifier: Modifier,
        val status: STATUS,
        val index: Int,
        val text: String,
        val onRetry: Function0<Unit>,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * index and count are both Int; their order here has to match content15.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content15(modifier, status, index, text, onRetry, count, flags, composer, i)
    }
}
