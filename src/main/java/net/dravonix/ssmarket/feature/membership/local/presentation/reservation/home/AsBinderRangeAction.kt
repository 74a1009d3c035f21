/*
 * Turns a view model into a two-argument function that forwards from and to to its
 * onModifyClick().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsBinderRangeAction(target: Any?) : FunctionReferenceImpl(2, target, DomeMembershipReservationHomeViewModel::class.java, "onModifyClick", "onModifyClick(JJ)V", 0), Function2<Long, Long, Any?> {
    override fun invoke(from: Long, to: Long) {
        callViewModel(from, to)
    }

    /**
     * Both values are Long, so swapping them here would compile and silently swap them in the view
     * model.
     */
    fun callViewModel(from: Long, to: Long) {
        (receiver as DomeMembershipReservationHomeViewModel).onModifyClick(from, to)
    }
}
