/*
 * Suspending block that looks up the activity's SomeGoodsDetailViewModel and passes each event
 * from its eventFlow to the activity's handleUiEvent. Because collect suspends, the block keeps
 * running until the flow completes or the coroutine running it is cancelled.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.DispatchKeys
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

internal class SomeGoodsDetailActivityNClosure1x1(
    private val activity: SomeGoodsDetailActivity,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resolves the view model through the generated dispatcher
        val args = arrayOf<Any?>(activity)
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        // The lookup result is cast to SomeGoodsDetailViewModel, so a result of any other type
        // makes this line throw before collection starts.
        val viewModel = SomeGoodsDetailActivity.resolveViewModel(
            DispatchKeys.current(), args,
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(), seed, -550735004, 550735009,
        ) as SomeGoodsDetailViewModel
        viewModel.eventFlow().collect { event -> activity.handleUiEvent(event) }
    }
}
