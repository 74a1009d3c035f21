/*
 * Coroutine body that hides the activity's image overlay by setting its visibility to GONE.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideImageCoroutine(
    private val activity: DomeGoodsDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = activity.binding.imageOverlay
        view.visibility = View.GONE
    }
}
