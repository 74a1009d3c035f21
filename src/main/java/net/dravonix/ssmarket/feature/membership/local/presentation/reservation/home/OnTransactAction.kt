/*
 * Turns a view model into a no-argument function that forwards each call to its clearSelection().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference equality compares owner, name, signature and receiver, so these strings must stay in
 * step with clearSelection().
 */
internal class OnTransactAction(target: Any?) : FunctionReferenceImpl(0, target, DomeMembershipReservationHomeViewModel::class.java, "clearSelection", "clearSelection()V", 0), Function0<Any?> {
    override fun invoke() {
        callViewModel()
    }

    fun callViewModel() {
        (receiver as DomeMembershipReservationHomeViewModel).clearSelection()
    }
}
