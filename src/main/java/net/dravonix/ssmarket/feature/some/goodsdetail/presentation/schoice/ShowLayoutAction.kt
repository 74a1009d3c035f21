/*
 * Makes the activity's progress bar visible and then starts the activity's slideDownAnimation on
 * it, so the bar is shown before it animates in.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ShowLayoutAction(private val instance: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instance.binding.progressBar.visibility = View.VISIBLE
        instance.binding.progressBar.startAnimation(instance.slideDownAnimation)
    }
}
