/*
 * Holds every argument of a store goods container call, including two changed-flag ints and the
 * default flags, so restartStoreGoodsContainer can run again with the same values. invoke casts p1
 * to Composer and p2 to Int and passes them after the stored fields in declared order. An argument
 * of another type fails with ClassCastException.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import androidx.compose.runtime.Composer

import app.network.ItemList

class StoreGoodsContainerLambda6(
    private val title: String,
    private val subtitle: String,
    private val price: Long,
    private val discountPrice: Long,
    private val brand: String,
    private val seller: String,
    private val badge: String,
    private val isVisibleTag: Boolean,
    private val item: ItemList,
    private val isZzim: Boolean,
    private val isZzimLoaded: Boolean,
    private val zzimCount: String,
    private val onZzim: Function0<Unit>,
    private val onClick: Function1<Any?, Unit>,
    private val caption: Function2<Any?, Any?, Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The order here must match restartStoreGoodsContainer's parameters. Six Strings, two
        // Longs and three Ints share types, so a swapped pair still compiles but passes the wrong
        // values, for example price and discountPrice.
        return restartStoreGoodsContainer(
            title,
            subtitle,
            price,
            discountPrice,
            brand,
            seller,
            badge,
            isVisibleTag,
            item,
            isZzim,
            isZzimLoaded,
            zzimCount,
            onZzim,
            onClick,
            caption,
            changedFlags,
            changedFlags1,
            defaultFlags,
            p1 as Composer,
            (p2 as Int)
        )
    }
}
