/*
 * Turns a view model into a no-argument function that forwards each call to its
 * refreshSelectionMode().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoteActionAction(target: Any?) : FunctionReferenceImpl(0, target, DomeMembershipReservationHomeViewModel::class.java, "refreshSelectionMode", "refreshSelectionMode()V", 0), Function0<Any?> {
    override fun invoke() {
        callViewModel()
    }

    /**
     * The cast uses the receiver bound in the constructor, so a null or foreign target makes every
     * call throw.
     */
    fun callViewModel() {
        (receiver as DomeMembershipReservationHomeViewModel).refreshSelectionMode()
    }
}
