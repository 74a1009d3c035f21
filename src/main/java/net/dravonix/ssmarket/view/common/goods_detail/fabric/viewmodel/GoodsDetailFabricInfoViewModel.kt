/*
 * Holds one fabric info value kept in store FU under the key "fabricInfo", starting from an empty
 * bZa. It also exposes four Long LiveData derived from that value. Each derived value is an FL
 * linked to fabricInfo through read with an FZ$4 carrying one companion getter, so the four differ
 * only in the field they pick.
 */
package net.dravonix.ssmarket.view.common.goods_detail.fabric.viewmodel

import androidx.lifecycle.LiveData
import o.FL
import o.FO
import o.FU
import o.`FZ$4`
import o.bDT
import o.bZa
import o.bbc
import o.ctm

/**
 * 상품 상세 원단 정보 ViewModel
 */
class GoodsDetailFabricInfoViewModel @bbc constructor(
    store: FU
): bDT() {
    // 원단 정보
    val fabricInfo: FO<bZa> =
        store.AudioAttributesCompatParcelizer("fabricInfo", true,
            bZa()
        )

    /**
     * `{ first }` and its siblings use this view model as their implicit receiver, because the
     * lambdas sit inside the class.
     */
    val firstValue: LiveData<Long> = FL<Long>().also { it.read(fabricInfo, `FZ$4`(it) { first }) }
    val secondValue: LiveData<Long> = FL<Long>().also { it.read(fabricInfo, `FZ$4`(it) { second }) }
    val thirdValue: LiveData<Long> = FL<Long>().also { it.read(fabricInfo, `FZ$4`(it) { third }) }
    val fourthValue: LiveData<Long> = FL<Long>().also { it.read(fabricInfo, `FZ$4`(it) { fourth }) }

    companion object {
        /**
         * Each getter reads fabricInfo's current value through ctm.IconCompatParcelizer and
         * returns one of its fields.
         */
        val GoodsDetailFabricInfoViewModel.first get() = ctm.IconCompatParcelizer(fabricInfo).IconCompatParcelizer
        val GoodsDetailFabricInfoViewModel.second get() = ctm.IconCompatParcelizer(fabricInfo).write
        val GoodsDetailFabricInfoViewModel.third get() = ctm.IconCompatParcelizer(fabricInfo).RemoteActionCompatParcelizer
        val GoodsDetailFabricInfoViewModel.fourth get() = ctm.IconCompatParcelizer(fabricInfo).read
    }
}
