package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

/*
    SomeVipAdPopupContainer 에서 쓰는 (Int) 람다
*/
class SomeVipAdPopupContainerLambda2 : (Int)->Any? {
    /**
     * Returns Any?, so callers get whatever popupContainerIndexLambda2 yields for the index.
     */
    override fun invoke(p1: Int) = popupContainerIndexLambda2(p1)
}
