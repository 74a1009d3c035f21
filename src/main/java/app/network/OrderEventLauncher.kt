package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * eventFlow 구독을 위한 코루틴을 시작하는 단계.
 *
 * eventFlow 에서 발생하는 각 이벤트 키를 수신하여 각 키에 대한 동작을 수행한다.
 */
internal class OrderEventLauncher(private val fragment: OrderDetailSsdFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.model.eventFlow.collect(EventHandler(fragment))
        }
    }
}
