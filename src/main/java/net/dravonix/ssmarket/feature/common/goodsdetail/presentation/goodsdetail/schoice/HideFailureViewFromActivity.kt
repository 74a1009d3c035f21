/*
 * Hides the failure layout of the goods detail screen when run as a suspend block with a coroutine
 * scope. It holds only the activity, so it gets the view binding through the activity's static
 * dispatch call. It then sets the failure layout to GONE, which hides it and removes its space
 * from the layout.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.view.View
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySchoiceGoodsDetailBinding

internal class HideFailureViewFromActivity(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = arrayOf<Any?>(activity)
        val key = StoreGoodsPreviewParameterProvider.Param.dispatchKey()
        // The binding is resolved through the activity's dispatcher
        val binding = SChoiceGoodsDetailActivity.dispatch(
            args,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(), 1353214666,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(), -1353214666, key,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(),
        ) as ActivitySchoiceGoodsDetailBinding
        // This line runs only if the dispatch result passes the cast to the binding type. A null
        // or any other result throws before the layout is touched.
        binding.failureLayout.visibility = View.GONE
    }
}
