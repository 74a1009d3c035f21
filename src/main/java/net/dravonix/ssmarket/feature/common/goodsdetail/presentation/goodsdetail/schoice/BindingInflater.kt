/*
 * A stateless singleton that adapts the generated binding's inflate call to a Function1, so code
 * expecting an inflater-to-binding function can build the screen's views.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySchoiceGoodsDetailBinding

internal object BindingInflater : Function1<LayoutInflater, ActivitySchoiceGoodsDetailBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySchoiceGoodsDetailBinding =
        ActivitySchoiceGoodsDetailBinding.inflate(inflater)
}
