/*
 * Inflates the goods detail activity's view binding from a given LayoutInflater, as a function
 * object usable wherever an inflater-to-binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SchoiceGoodsDetailActivityBinding

internal object BindingInflaterFunction : (LayoutInflater) -> SchoiceGoodsDetailActivityBinding {
  override fun invoke(inflater: LayoutInflater): SchoiceGoodsDetailActivityBinding {
    return SchoiceGoodsDetailActivityBinding.inflate(inflater)
  }

}
