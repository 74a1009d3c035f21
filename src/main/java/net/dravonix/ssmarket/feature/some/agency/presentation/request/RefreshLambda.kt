package net.dravonix.ssmarket.feature.some.agency.presentation.request

import kotlinx.coroutines.CoroutineScope

/**
 * 국가 번호 시트를 다시 열 수 있게 하는 suspend 람다
 */
internal class RefreshLambda(private val activity: SomeAgencyRequestActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isCountryBottomSheetShown = false
    }
}
