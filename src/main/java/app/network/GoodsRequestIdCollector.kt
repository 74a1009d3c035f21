/*
 * Sets the requestId of every goods entry in each back-ad UI state to the current image key from
 * the fragment's UI state holder.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState

internal class GoodsRequestIdCollector(
    private val fragment: IntegratedSearchGoodsFragment
) : FlowCollector<BackAdUiState?> {
    override suspend fun emit(value: BackAdUiState?) {
        if (value != null) {
            for (goods in value.goodsList) {
                // A null image key becomes an empty string. A null state is skipped and nothing is
                // changed.
                goods.requestId =
                    fragment.uiStateHolder().current.usageSummary().value().imageKey.orEmpty()
            }
        }
    }
}
