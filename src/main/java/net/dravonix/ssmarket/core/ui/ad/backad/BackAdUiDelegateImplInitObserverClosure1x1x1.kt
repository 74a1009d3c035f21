/*
 * Receives each back ad state: a non-null state goes to onBackAdFetched for insertion and logging,
 * while null makes the delegate remove the inserted ad view.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState

/**
 * 백업 애드를 Fetch 한 결과를 수신하는 Collector 클래스입니다.
 */
internal class BackAdUiDelegateImplInitObserverClosure1x1x1(
    private val delegate: BackAdUiDelegateImpl
) : FlowCollector<BackAdUiState?> {
    override suspend fun emit(value: BackAdUiState?) {
        if (value != null) {
            delegate.onBackAdFetched(value)
        } else {
            delegate.removeBackAdView()
        }
    }
}
