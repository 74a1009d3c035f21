package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import composeRuntime.Modifier

/**
 * Composable 함수 표현식 람다 클래스
 * 이 클래스는 Compose 함수를 표현하는 람다 객체입니다.
 * - modifier: Modifier
 * - text: String
 * - value: Float
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda9(
        val modifier: Modifier,
        val text: String,
        val value: Float,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Keeps text before value, as content9 expects, while count and flags stay adjacent Ints.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content9(modifier, text, value, count, flags, composer, i)
    }
}
