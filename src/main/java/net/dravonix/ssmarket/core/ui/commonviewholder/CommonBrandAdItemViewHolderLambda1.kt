/*
 * Wraps a per-store callback of (index, StoreList2.Store) and forwards it to
 * CommonBrandAdItemViewHolder.lambda1, adding the captured flag reference, holder and brand group.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import app.network.ResultBrandGroups
import app.network.StoreList2
import java.util.concurrent.atomic.AtomicReference

class CommonBrandAdItemViewHolderLambda1(
    private val ref: AtomicReference<Boolean?>,
    private val holder: CommonBrandAdItemViewHolder,
    private val brandGroup: ResultBrandGroups.BrandGroup
): Function2<Int, StoreList2.Store, Unit> {
    /**
     * Every call passes the same AtomicReference object, so a value stored there persists across
     * calls.
     */
    override fun invoke(p1: Int, p2: StoreList2.Store) {
        CommonBrandAdItemViewHolder.lambda1(
            ref,
            holder,
            brandGroup,
            p1,
            p2
        )
    }
}
