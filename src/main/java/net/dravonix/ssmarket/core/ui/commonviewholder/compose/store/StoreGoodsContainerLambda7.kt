/*
 * Stores a store item, a modifier, a showText flag, a click callback and the changed and default
 * flag ints, so restartGoodsContainer can be called again with them. invoke casts its two
 * arguments to Composer and Int and passes them last.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.network.StoreItem

class StoreGoodsContainerLambda7(
    private val item: StoreItem,
    private val modifier: Modifier,
    private val showText: Boolean,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // changedFlags and defaultFlags are both Int, so swapping them would still compile.
        return restartGoodsContainer(
            item,
            modifier,
            showText,
            onClick,
            changedFlags,
            defaultFlags,
            p1 as Composer,
            (p2 as Int)
        )
    }
}
