/*
 * Starts the slide-up animation on the loading view, then hides it with GONE.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.view.View

internal suspend fun SChoiceGoodsDetailActivity.HideLoadingCoroutine() {
    binding.loadingView.startAnimation(getSlideUpAnimation())
    binding.loadingView.visibility = View.GONE
}
