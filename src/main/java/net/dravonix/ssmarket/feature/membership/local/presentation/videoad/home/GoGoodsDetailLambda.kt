package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import app.network.KeyedRequest as UiEvent
import x.ayb

/**
 * 영상광고 상품 클릭 lambda
 *
 * @param model view model that emits the event
 * @param goodsId 상품 id
 * @param goodsName 상품명
 * */
internal class GoGoodsDetailLambda(
    private val model: DomeVideoAdHomeViewModel,
    private val goodsId: Long,
    private val goodsName: String,
) : suspend (ayb) -> Unit {

    /**
     * The scope argument is never read; every click emits the same event built from goodsId and
     * goodsName.
     */
    override suspend fun invoke(scope: ayb) {
        model.emitEvent(
            UiEvent("MOVE_EVENT_GO_GOODS_DETAIL", goodsId, goodsName)
        )
    }
}
