/*
 * Fits popupContainerPagerLambda to the pager's page-content signature by binding the loading
 * state, pager state and callback once.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.network.LoadingState2

/*
    Pager 페이지 콘텐츠 람다
 */
class SomeVipAdPopupContainerLambda0(
    private val loadingState: LoadingState2,
    private val pagerState: PagerState,
    private val callback: (Int) -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * p2 is the page index the pager supplies; p4 is passed on unchanged.
     */
    override fun invoke(
        p1: PagerScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) = popupContainerPagerLambda(loadingState,pagerState,callback,p1,p2,p3,p4)
}
