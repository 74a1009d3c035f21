/*
 * Suspending block that looks up the activity's SomeGoodsDetailViewModel and applies each value
 * from its resultFlow to the activity's adapter through setAdSimilarStyle. It keeps collecting
 * until the flow ends or the coroutine is cancelled.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.DispatchKeys
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.ChipSmallLambda23

internal class SomeGoodsDetailActivityNClosure1x2(
    private val activity: SomeGoodsDetailActivity,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resolves the view model through the generated dispatcher
        val args = arrayOf<Any?>(activity)
        val seed = ChipSmallLambda23.seed()
        // Passes the same key, argument array and constants as the eventFlow collector, but goes
        // through dispatch with ChipSmallLambda23 seeds.
        val viewModel = SomeGoodsDetailActivity.dispatch(
            DispatchKeys.current(), args,
            ChipSmallLambda23.seed(),
            ChipSmallLambda23.seed(), seed, -550735004, 550735009,
        ) as SomeGoodsDetailViewModel
        viewModel.resultFlow().collect { style -> activity.adapter.setAdSimilarStyle(style) }
    }
}
