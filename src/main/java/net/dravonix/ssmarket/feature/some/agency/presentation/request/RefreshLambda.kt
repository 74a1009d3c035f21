package net.dravonix.ssmarket.feature.some.agency.presentation.request

import common.DelayScope

/**
 * 에이전시 목록 새로고침을 실행하는 suspend 람다
 */
internal class RefreshLambda(private val activity: SomeAgencyRequestActivity) : suspend (DelayScope) -> Unit {
    override suspend fun invoke(scope: DelayScope) {
        activity.refreshAgencies()
    }
}
