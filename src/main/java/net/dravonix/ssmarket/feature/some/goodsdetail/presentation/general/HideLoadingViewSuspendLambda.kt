/*
 * Hides the activity's loading view by setting it to GONE, which also removes it from layout.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideLoadingViewSuspendLambda(private val activity: SomeGoodsDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.visibility = View.GONE
    }
}
