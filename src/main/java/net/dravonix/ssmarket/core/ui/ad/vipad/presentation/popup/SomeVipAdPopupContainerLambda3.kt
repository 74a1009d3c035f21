package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

/*
    SomeVipAdPopupContainer 에서 쓰는 (Int) 람다
*/
class SomeVipAdPopupContainerLambda3 : (Int)->Any? {
    /**
     * Same shape as Lambda2, but routes the index to popupContainerIndexLambda3.
     */
    override fun invoke(p1: Int) = popupContainerIndexLambda3(p1)
}
