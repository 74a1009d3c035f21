/*
 * Listens to the eventFlow of a SomeApprovalViewModel obtained through
 * SomeApprovalFragment.dispatch and reacts only to EVENT_STOP_TRADE_DONE. It either removes the
 * matching adapter entry and calls decreaseFavorite, or refreshes when the adapter's lastItemIndex
 * is 0 or below. Events of other types are ignored.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import app.network.CallToken
import kotlinx.coroutines.CoroutineScope

/**
 * SomeApprovalViewModel의 eventFlow를 수집해 거래 중단 완료 이벤트를 처리한다.
 */
internal class SomeApprovalFragmentDClosure1x2(
    private val fragment: SomeApprovalFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModelArgs = arrayOf<Any?>(fragment)
        val viewModelToken = CallToken.value()
        val viewModelToken1 = CallToken.value()
        val viewModelToken2 = CallToken.value()
        (SomeApprovalFragment.dispatch(
            1466973462, viewModelToken1, viewModelToken, viewModelArgs,
            -1466973458, CallToken.value(), viewModelToken2
        ) as SomeApprovalViewModel).eventFlow
            .collect { event ->
                when (event.type) {
                    "EVENT_STOP_TRADE_DONE" -> {
                        // event.data must be a Long id, because a null or non-Long payload makes
                        // this cast throw, which ends the collection.
                        val startId = event.data as Long
                        val currentList = fragment.adapter
                        // For example, lastItemIndex 3 removes startId and then decrements, while
                        // lastItemIndex 0 skips the removal and goes to onRefresh.
                        if (currentList.lastItemIndex > 0) {
                            fragment.adapter
                                .removeItem(startId)

                            // The view model is looked up again with the same dispatch constants
                            // used for the collected flow, and this happens only after the item
                            // has been removed.
                            val args = arrayOf<Any?>(fragment)
                            val token = CallToken.value()
                            val token1 = CallToken.value()
                            val token2 = CallToken.value()
                            (SomeApprovalFragment.dispatch(
                                1466973462, token1, token, args,
                                -1466973458, CallToken.value(), token2
                            ) as SomeApprovalViewModel)
                                .decreaseFavorite()
                        } else {
                            // 남은 항목이 없으면 목록 전체를 새로고침
                            fragment.onRefresh()
                        }
                    }
                }
            }
    }
}
