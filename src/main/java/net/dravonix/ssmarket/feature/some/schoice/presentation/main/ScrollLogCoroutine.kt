/*
 * Coroutine body that sends exposure logs for the items now visible, using the fragment's shared
 * scroll-log listener, and then records the range it logged on that listener.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class ScrollLogCoroutine(
    private val fragment: SChoiceMainFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        SChoiceMainFragment.sendLogOnScrollListener?.let {
            // With no listener set, the body does nothing. When min is -1, nothing is logged and
            // the listener keeps its previous min and max.
            it.getCurrentMin().let { min ->
                it.getCurrentMax().let { max ->
                    // 로그 전송
                    if(min == -1) return@let
                    // 로그 전송 및 전송한 데이터의 min, max 값 저장
                    fragment.loopItemsForExposureLog(min, max)
                    it.min = min
                    it.max = max
                }
            }
        }.let { }
}
