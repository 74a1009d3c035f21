/*
 * Hides the goods detail screen's overlay container with View.GONE, so it no longer takes any
 * layout space.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.view.View
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding

class HideConnectionFailedAction(
    private val binding: ActivitySomeGoodsDetailBinding
) {
    fun execute() {
        binding.overlayContainer.visibility = View.GONE
    }
}
