/*
 * Shows the activity's floating layout and starts its fade-in animation on it when invoked as a
 * suspend block; the scope argument is unused.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal class SomeGoodsDetailFadeInLambda(
    private val activity: SomeGoodsDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.floatingLayout.visibility = View.VISIBLE
        activity.binding.floatingLayout.startAnimation(activity.fadeInAnimation)
    }
}
