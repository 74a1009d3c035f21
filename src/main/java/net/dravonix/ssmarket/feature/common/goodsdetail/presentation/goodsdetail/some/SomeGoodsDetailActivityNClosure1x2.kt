package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.DispatchKeys
import app.network.LaunchScope
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`

internal class SomeGoodsDetailActivityNClosure1x2(
    private val activity: SomeGoodsDetailActivity,
) : (suspend (LaunchScope) -> Unit) {
    /**
     * Collection runs until the flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: LaunchScope) {
        // Resolves the view model through the generated dispatcher
        val args = arrayOf<Any?>(activity)
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed()
        val viewModel = SomeGoodsDetailActivity.resolveViewModel(
            DispatchKeys.current(), args,
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchSeed(), seed, -550735004, 550735009,
        ) as SomeGoodsDetailViewModel
        // Every emitted style is handed straight to the adapter's setAdSimilarStyle, in order.
        viewModel.resultFlow().collect { style -> activity.adapter.setAdSimilarStyle(style) }
    }
}
