package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStoreOwner made by the given producer.
 */
class SomeWaitingForApprovalFragmentClosure(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the producer returns null or anything that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
