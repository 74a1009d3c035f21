package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.runtime.Composer

/*
    SomeVipAdPopupContainerKt 의 프리뷰 렌더링 전용 람다 클래스
    - Compose Preview 환경에서 사용되는 Preview1 Function
*/
class SomeVipAdPopupContainerLambda9(
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Rebuilds Preview1 with the captured index.
     */
    override fun invoke(p1: Composer, p2: Int) = preview1Lambda0(index, p1, p2)
}
