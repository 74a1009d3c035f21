/*
 * Turns a view model into a one-argument function that passes an item id to its toggleItem().
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the signature toggleItem(J)V both describe the single Long parameter, so they must
 * change together with toggleItem.
 */
internal class AsBinderIdAction(target: Any?) : FunctionReferenceImpl(1, target, DomeMembershipReservationHomeViewModel::class.java, "toggleItem", "toggleItem(J)V", 0), Function1<Long, Any?> {
    override fun invoke(id: Long) {
        callViewModel(id)
    }

    fun callViewModel(id: Long) {
        (receiver as DomeMembershipReservationHomeViewModel).toggleItem(id)
    }
}
