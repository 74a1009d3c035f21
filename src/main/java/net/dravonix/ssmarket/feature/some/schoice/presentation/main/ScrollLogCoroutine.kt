package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import app.network.bNx

internal class ScrollLogCoroutine(
    private val fragment: SChoiceMainFragment,
) : suspend (bNx) -> Unit {
    /**
     * Does nothing when no log listener is registered.
     */
    override suspend fun invoke(scope: bNx): Unit =
        SChoiceMainFragment.logListener?.let {
            it.currentMin.let { min ->
                it.currentMax.let { max ->
                    // 로그 전송
                    if(min == -1) return@let
                    // 로그 전송 및 전송한 데이터의 min, max 값 저장
                    fragment.sendLogs(min, max)
                    // Stores the sent range so the listener knows what was last logged.
                    it.setMin(min)
                    it.setMax(max)
                }
            }
        }.let { }
}
