package net.dravonix.ssmarket.feature.some.storehome.presentation

import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import app.network.ResourceIds
import app.network.ResultGetSearch
import app.network.StateHolder
import app.network.StoreItem
import app.network.UiEvent

// 검색 결과를 받아 백광고 상태를 갱신한다.
internal class AdRotationCollector(
    private val model: SomeStoreHomeViewModel,
    private val goods: StoreItem
) : suspend (ResultGetSearch) -> Unit {

    /**
     * Runs once per search result and either publishes a back-ad state or, with fewer than three
     * items, only emits a log event.
     */
    override suspend fun invoke(r: ResultGetSearch) {
        // 광고 영역을 표시할 수 있으면 백광고 상태를 갱신한다.
        if (r.outputItems.size >= 3) {
            // The index is reset to 0 before the code is set and the state is built from this
            // result.
            ResultGetSearch.updateIndex(r, 0)
            r.setCode("WHA")

            val backAdUiState: StateHolder = model.backAdUiState
            // 값이 바뀌는 사이 다른 갱신이 있으면 다시 시도한다.
            do {
                // Each retry rereads the current value, so a lost compareAndSet is rebuilt from
                // fresh state.
                val state = backAdUiState.currentValue()
                // The slot is (goodsIndex - 1) % 3: index 1 gives 0, 5 gives 1, and 0 gives -1
                // because Kotlin keeps the dividend's sign.
                val next = BackAdUiState(
                    goods,
                    (goods.goodsIndex - 1) % 3,
                    r.outputItems,
                    ResourceIds.StringIds.loc_sinsang_ad_15,
                    ResourceIds.StringIds.loc_sinsang_ad_7,
                )
            } while (!backAdUiState.compareAndSet(state, next))
        } else {
            // 아니면 로그 전송 이벤트를 보낸다.
            model.launchEmitEvent(UiEvent("EVENT_SEND_LOG"))
        }
    }
}
