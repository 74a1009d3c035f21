/*
 * Passes each page number collected from an Int flow to onPageChanged.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import kotlinx.coroutines.flow.FlowCollector

/*
    수집한 페이지 번호를 onPageChanged 로 전달
 */
internal class SomeVipAdPopupContainerSomeVipAdPopupContainerClosure7x1x2<T>(private val onPageChanged: (Int) -> Unit) : FlowCollector<Int> {
    /**
     * Runs once per emitted value, in order.
     */
    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}
