package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import shared.CutGuideRequest
import app.network.UiEvent

/**
 * Handles opening the cut guide.
 * The guide is only opened while its stored flag says it should be shown; the flag is cleared before
 * the event is emitted. Otherwise the request is ignored.
 */
internal class CutGuideOpener(private val model: SomeGoodsDetailViewModel) : suspend (CutGuideRequest) -> Unit {

    override suspend fun invoke(request: CutGuideRequest) {
        // When the flag is already off the request is dropped with no event emitted.
        if (model.cutGuideRepository.dataSource.shouldShowCutGuide().not()) {
            return
        }

        // The flag is cleared before emitting so the guide opens at most once.
        model.cutGuideRepository.dataSource.setShouldShowCutGuide(false)

        model.emitEvent(UiEvent("OPEN_DETAIL_CUT_GUIDE"))
    }
}
