/*
 * Provides the binding inflate step as a stateless singleton from a LayoutInflater to
 * ActivitySomeGoodsDetailBinding, for any caller that expects a (LayoutInflater) -> binding
 * factory.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding

internal object InflateBindingRef : ((LayoutInflater) -> ActivitySomeGoodsDetailBinding) {
    override fun invoke(p1: LayoutInflater): ActivitySomeGoodsDetailBinding {
        return ActivitySomeGoodsDetailBinding.inflate(p1)
    }
}
