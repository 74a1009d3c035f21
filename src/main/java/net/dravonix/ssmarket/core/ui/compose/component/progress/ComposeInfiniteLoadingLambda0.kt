package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer

/**
 * Composable 함수 표현식 람다 클래스
 * 이 클래스는 Compose 함수를 표현하는 람다 객체입니다.
 * - index: Int
 */
class ComposeInfiniteLoadingLambda0(val index: Int) :
        Function2<Composer, Int, Unit> {
    /**
     * Forwards the captured index unchanged, so the result depends only on the value given at
     * construction.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content0(index, composer, i)
    }
}
