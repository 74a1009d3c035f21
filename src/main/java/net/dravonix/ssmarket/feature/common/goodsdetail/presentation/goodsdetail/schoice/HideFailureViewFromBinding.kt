/*
 * Sets the failure layout of a binding it holds directly to GONE when run as a suspend block, so
 * no dispatch lookup is needed.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.view.View
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySchoiceGoodsDetailBinding

internal class HideFailureViewFromBinding(
    private val binding: ActivitySchoiceGoodsDetailBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.failureLayout.visibility = View.GONE
    }
}
