package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.Modifier

/**
 * Composable 함수 표현식 람다 클래스
 * 이 클래스는 Compose 함수를 표현하는 람다 객체입니다.
 * - modifier: Modifier
 * - text: String
 * - onClick: Function0<Unit>
 * - value: Float
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda1(
        val modifier: Modifier,
        val text: String,
        val onClick: Function0<Unit>,
        val value: Float,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the captured fields in the exact order content1 expects; swapping same-typed Int
     * arguments compiles but mixes up count and flags.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content1(modifier, text, onClick, value, count, flags, composer, i)
    }
}
