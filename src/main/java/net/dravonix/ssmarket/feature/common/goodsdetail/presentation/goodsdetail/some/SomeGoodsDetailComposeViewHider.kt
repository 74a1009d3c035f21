/*
 * Hides the activity's compose view after a 250 ms pause, suspending the caller during the wait.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.view.View
import kotlinx.coroutines.delay

class SomeGoodsDetailComposeViewHider(
    private val activity: SomeGoodsDetailActivity
) {

    suspend fun hide() {
        delay(250)
        activity.binding.composeView.visibility = View.GONE
    }
}
