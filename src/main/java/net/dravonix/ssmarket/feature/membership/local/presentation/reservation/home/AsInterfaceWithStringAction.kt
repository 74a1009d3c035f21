/*
 * Turns a view model into a two-argument function that passes a goods id and a string to its
 * onGoodsDetailClick().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsInterfaceWithStringAction(target: Any?) : FunctionReferenceImpl(2, target, DomeMembershipReservationHomeViewModel::class.java, "onGoodsDetailClick", "onGoodsDetailClick(JLjava/lang/String;)V", 0), Function2<Long, String, Any?> {
    override fun invoke(id: Long, value: String) {
        callViewModel(id, value)
    }

    /**
     * The id and string are forwarded unchanged and in the order the caller gave them.
     */
    fun callViewModel(id: Long, value: String) {
        (receiver as DomeMembershipReservationHomeViewModel).onGoodsDetailClick(id, value)
    }
}
