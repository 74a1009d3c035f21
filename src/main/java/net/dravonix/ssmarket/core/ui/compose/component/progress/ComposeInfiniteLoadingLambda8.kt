package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.Modifier

/**
 * Composable 함수 표현식 람다 클래스
 * - modifier: Modifier
 * - value: Float
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda8(
        val modifier: Modifier,
        val value: Float,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Passes count and flags in content8's order; both are Int, so a swap compiles silently.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content8(modifier, value, count, flags, composer, i)
    }
}
