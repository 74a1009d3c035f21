/*
 * Inflates the goods-detail activity's view binding from a LayoutInflater, as a function object
 * that can be passed wherever such an inflater is expected.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.goodsdetail.databinding.DomeGoodsDetailActivityBinding

internal object BindingInflater : (LayoutInflater) -> DomeGoodsDetailActivityBinding {
    override fun invoke(inflater: LayoutInflater): DomeGoodsDetailActivityBinding =
        DomeGoodsDetailActivityBinding.inflate(inflater)
}
