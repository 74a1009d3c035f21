/*
 * Turns a view model into a no-argument function that asks it to reload goods through loadGoods().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsInterfaceAction(target: Any?) : FunctionReferenceImpl(0, target, DomeMembershipReservationHomeViewModel::class.java, "loadGoods", "loadGoods()V", 0), Function0<Any?> {
    override fun invoke() {
        callViewModel()
    }

    /**
     * Every invoke() reaches this, so each call starts another loadGoods() on the bound view
     * model.
     */
    fun callViewModel() {
        (receiver as DomeMembershipReservationHomeViewModel).loadGoods()
    }
}
