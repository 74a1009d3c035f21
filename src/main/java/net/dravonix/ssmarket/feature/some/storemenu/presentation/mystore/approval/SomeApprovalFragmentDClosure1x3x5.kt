/*
 * A FlowCollector that reacts only to 0 by jumping rvMain to its first position without animation;
 * any other value does nothing.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import kotlinx.coroutines.flow.FlowCollector

/**
 * 0을 받으면 목록을 맨 위(0번 위치)로 스크롤한다.
 */
internal class SomeApprovalFragmentDClosure1x3x5(
    private val fragment: SomeApprovalFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            fragment.binding.rvMain.scrollToPosition(0)
        }
    }
}
