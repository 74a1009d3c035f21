/*
 * Captures the popup's inputs, including the overlay size and the step-progress flag, and passes
 * them to someVipAdPopupContainerLambda12 on every invocation.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup

import androidx.compose.runtime.Composer
import app.network.LoadingState2

/*
    SomeVipAdPopupContainer 재구성 람다
    - 캡처한 인자들을 그대로 넘겨 다시 호출
 */
class SomeVipAdPopupContainerLambda8(
    private val showStepProgress: Boolean,
    private val loadingState: LoadingState2,
    private val onPageChanged: (Int) -> Unit,
    private val onPageSelected: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val onAction: () -> Unit,
    private val overlayWidth: Int,
    private val overlayHeight: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order must match the callee; onPageChanged and onPageSelected both take Int, so
     * swapping them would still compile.
     */
    override fun invoke(p1: Composer, p2: Int) = someVipAdPopupContainerLambda12(showStepProgress, loadingState, onPageChanged, onPageSelected, onClose, onAction, overlayWidth, overlayHeight, p1, p2)
}
