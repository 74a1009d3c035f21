/*
 * Packages the popup's content arguments, including the isTouching state, into a (Composer, Int)
 * function that forwards them to someVipAdPopupContainerLambda9.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.network.LoadingState2

/*
    SomeVipAdPopupContainer 의 콘텐츠 람다
 */
class SomeVipAdPopupContainerLambda7(
    private val loadingState: LoadingState2,
    private val pagerState: PagerState,
    private val isTouching: MutableState<Boolean>,
    private val onPageChanged: (Int) -> Unit,
    private val onPageSelected: () -> Unit,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * isTouching is passed as the MutableState itself, not as its value, so the callee sees writes
     * made after this object was built.
     */
    override fun invoke(p1: Composer, p2: Int) = someVipAdPopupContainerLambda9(loadingState, pagerState, isTouching, onPageChanged, onPageSelected, onClose, p1, p2)
}
