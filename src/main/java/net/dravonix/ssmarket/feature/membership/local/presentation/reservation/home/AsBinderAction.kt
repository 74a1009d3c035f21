/*
 * Turns a view model into a no-argument function that forwards each call to its onDeleteClick().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsBinderAction(target: Any?) : FunctionReferenceImpl(0, target, DomeMembershipReservationHomeViewModel::class.java, "onDeleteClick", "onDeleteClick()V", 0), Function0<Any?> {
    override fun invoke() {
        callViewModel()
    }

    /**
     * The receiver cast throws if the constructor target is any other type, or null.
     */
    fun callViewModel() {
        (receiver as DomeMembershipReservationHomeViewModel).onDeleteClick()
    }
}
