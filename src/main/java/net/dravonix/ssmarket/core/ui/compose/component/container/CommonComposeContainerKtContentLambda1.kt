package net.dravonix.ssmarket.core.ui.compose.component.container

import x.RH
import x.Sd
import x.bCU
import x.tN

/**
 * Side effect of the constraint layout content. The first constraint set is stored in both
 * [start] and [end]. Every later one is sent through [channel].
 */
class CommonComposeContainerKtContentLambda1(
    private val scope: RH,
    private val start: tN,
    private val end: tN,
    private val channel: bCU,
) : () -> Unit {

    /**
     * Rebuilds the constraint set from the scope's current state on every call, so each run
     * reflects the latest layout.
     */
    override fun invoke() {
        val constraintSet = Sd(scope.AudioAttributesCompatParcelizer().AudioAttributesImplBaseParcelizer())
        // Once both slots hold a set, later sets go only to the channel and the stored first set
        // stays unchanged.
        if (start.RemoteActionCompatParcelizer() != null && end.RemoteActionCompatParcelizer() != null) {
            channel.write(constraintSet)
            return
        }
        // On the first run both slots get the same set; end copies start rather than building
        // again.
        start.IconCompatParcelizer(constraintSet)
        end.IconCompatParcelizer(start.RemoteActionCompatParcelizer())
    }
}
