/*
 * Exposes the binding's inflate function as a singleton function object, turning a LayoutInflater
 * into the activity binding.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeGoodsDetailActivityBinding

internal object SomeGoodsDetailBindingInflater: (LayoutInflater) -> SomeGoodsDetailActivityBinding by SomeGoodsDetailActivityBinding::inflate
