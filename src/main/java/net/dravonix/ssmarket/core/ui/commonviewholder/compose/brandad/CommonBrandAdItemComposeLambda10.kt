/*
 * Stateless Function2 that passes each tab index and store straight to onBrandAdTabClick.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import app.network.StoreList2
import kotlin.jvm.functions.Function2

class CommonBrandAdItemComposeLambda10 : Function2<Int, StoreList2.Store, Unit> {

    override fun invoke(p1: Int, p2: StoreList2.Store) = onBrandAdTabClick(p1, p2)
}
