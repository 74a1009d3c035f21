package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.runtime.Composer

/*
    SomeVipAdPopupContainerKt 의 프리뷰 렌더링 전용 람다 클래스
    - Compose Preview 환경에서 사용되는 Preview3 Function
*/
class SomeVipAdPopupContainerLambda10(
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Recomposition entry for Preview3; the index is kept so the same preview content is rebuilt.
     */
    override fun invoke(p1: Composer, p2: Int) = preview3Lambda0(index, p1, p2)
}
