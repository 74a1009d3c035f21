package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer

/**
 * Composable 함수 표현식 람다 클래스
 * - index: Int
 */
class ComposeInfiniteLoadingLambda5(val index: Int) :
        Function2<Composer, Int, Unit> {
    /**
     * Forwards only the captured index along with the composer state.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content5(index, composer, i)
    }
}
