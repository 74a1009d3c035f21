package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import app.network.ResultWrapper
import app.network.networkRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 홈 VIP 광고 호출: API 호출 도우미(networkRequest)를 기본 옵션으로 부른 흐름을 그대로 내보낸다
 * (Loading, 그 뒤 Success 또는 Failure). [useToast] 가 true 이면 실패 메시지를 토스트로 보인다.
 */
class RetrofitRepositoryVipAdImplGetSomeHomeVipAdInlinedCallApiDefaultClosure(
    private val useToast: Boolean,
    private val options: Any?,
    private val repository: RetrofitRepositoryVipAdImpl,
) : suspend (FlowCollector<ResultWrapper<DefaultResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<DefaultResponse>>) {
        collector.emitAll(networkRequest(useToast) { repository.service.getSomeHomeVipAd() })
    }
}
