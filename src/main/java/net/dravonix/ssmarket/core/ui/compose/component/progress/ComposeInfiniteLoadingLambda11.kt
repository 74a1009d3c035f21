package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.Composer
import net.dravonix.ssmarket.core.ui.compose.STATUS

/**
 * Composable 함수 표현식 람다 클래스
 * 이 클래스는 Compose 함수를 표현하는 람다 객체입니다.
 * - status: STATUS
 * - text: String
 * - onRetry: Function0<Unit>
 * - value: Float
 * - count: Int
 * - flags: Int
 */
class ComposeInfiniteLoadingLambda11(
        val status: STATUS,
        val text: String,
        val onRetry: Function0<Unit>,
        val value: Float,
        val count: Int,
        val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * status, text and the retry callback come first, then the numeric fields, matching content11.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        return content11(status, text, onRetry, value, count, flags, composer, i)
    }
}
