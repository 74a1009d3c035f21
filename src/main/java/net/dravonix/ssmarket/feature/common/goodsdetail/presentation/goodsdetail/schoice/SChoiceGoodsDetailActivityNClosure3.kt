/*
 * Starts four coroutines in the given scope, each collecting one view-model flow: detail state
 * goes to render, events and loading values go to separate collector objects, and a boolean flow
 * shows or hides the button.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SChoiceGoodsDetailActivityNClosure3(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect suspends while its flow runs, so each flow needs its own launch to be collected
        // alongside the others.
        scope.launch {
            activity.viewModel.detailState.collect { state ->
                activity.render(state)
            }
        }
        scope.launch {
            activity.viewModel.eventFlow.collect(SChoiceGoodsDetailActivityNClosure3x1x2(activity))
        }
        scope.launch {
            activity.viewModel.isLoading.collect(SChoiceGoodsDetailActivityNClosure3x2x2(activity))
        }
        scope.launch {
            activity.viewModel.buttonVisible.collect { visible ->
                if (visible) {
                    activity.binding.buttonView.visibility = View.VISIBLE
                } else {
                    // Hide the button only after a short delay.
                    withContext(Dispatchers.Main) {
                        // The collector stays suspended during this wait, so a following true
                        // value is applied only after the hide.
                        delay(250)
                        activity.binding.buttonView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
