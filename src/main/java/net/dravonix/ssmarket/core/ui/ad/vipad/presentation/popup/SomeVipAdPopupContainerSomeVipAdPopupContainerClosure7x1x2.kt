package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import app.network.bPG

/*
    수집한 페이지 번호를 onPageChanged 로 전달
 */
internal class SomeVipAdPopupContainerSomeVipAdPopupContainerClosure7x1x2<T>(private val onPageChanged: (Int) -> Unit) : bPG<Int> {
    override suspend fun emit(value: Int) {
        // Each collected page number is forwarded directly, duplicates included.
        onPageChanged(value)
    }
}
