/*
 * Stateless Function2 that forwards each tab index and store to onBrandAdTabChange.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import app.network.StoreList2
import kotlin.jvm.functions.Function2

class CommonBrandAdItemComposeLambda8 : Function2<Int, StoreList2.Store, Unit> {


    override fun invoke(p1: Int, p2: StoreList2.Store) = onBrandAdTabChange(p1, p2)
}
