/*
 * Starts SChoiceGoodsDetailActivityNClosure3 each time the activity reaches CREATED and cancels it
 * when the activity drops below that state. invoke stays suspended until the lifecycle is
 * destroyed.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class RepeatOnCreatedLifecycle(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            state = Lifecycle.State.CREATED,
            block = SChoiceGoodsDetailActivityNClosure3(activity),
        )
    }
}
