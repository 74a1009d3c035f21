/*
 * Turns a view model into a no-argument function that forwards each call to its applySearch().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WriteAction(target: Any?) : FunctionReferenceImpl(0, target, DomeMembershipReservationHomeViewModel::class.java, "applySearch", "applySearch()V", 0), Function0<Any?> {
    override fun invoke() {
        callViewModel()
    }

    /**
     * The receiver is the constructor target and is cast again on each call, not once.
     */
    fun callViewModel() {
        (receiver as DomeMembershipReservationHomeViewModel).applySearch()
    }
}
