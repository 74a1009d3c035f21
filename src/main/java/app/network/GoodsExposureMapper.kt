/*
 * Wraps each list of exposed goods in an OnGoodsExposureLog event and forwards it to onEvent.
 */
package app.network

import kotlin.Unit

internal class GoodsExposureMapper(
    private val onEvent: (ConceptEvent) -> Unit,
) : (List<StoreItemInfo>) -> Unit {

    override fun invoke(
        goodsList: List<StoreItemInfo>
    ) {
        onEvent(ConceptEvent.OnGoodsExposureLog(goodsList))
    }
}
