/*
 * Waits 250 milliseconds without blocking the thread, then sets the activity's loading view to
 * GONE, keeping no state beyond the activity reference.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SChoiceGoodsDetailActivityNClosure3x2x2x1(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        activity.binding.loadingView.visibility = View.GONE
    }
}
