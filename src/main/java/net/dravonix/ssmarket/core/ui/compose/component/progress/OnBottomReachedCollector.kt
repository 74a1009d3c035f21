package net.dravonix.ssmarket.core.ui.compose.component.progress

import app.network.FlowCollector

/**
 * 받은 값이 true 이면 fetchMore 를 호출하는 수집기
 */
internal class OnBottomReachedCollector<T>(private val fetchMore: Function0<Unit>) :
        FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // false values are ignored, so fetchMore runs once per true emission and never for false.
        if (value) {
            fetchMore.invoke()
        }
    }
}
