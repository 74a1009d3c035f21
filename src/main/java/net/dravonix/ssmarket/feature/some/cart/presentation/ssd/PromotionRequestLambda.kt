package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import core.PromotionRequest
import core.PromotionType

internal class PromotionRequestLambda(
    private val viewModel: SSDCartFragmentViewModel
) : suspend (PromotionRequest) -> Unit {

    override suspend fun invoke(request: PromotionRequest) {
        val promotionState = viewModel.mPromotionState
        // Retry until the fetched promotion flag replaces the value it was read against
        do {
            val previous = promotionState.value
            val next = viewModel.mPromotionRepository.hasPromotion(PromotionType.RMBS_PROMOTION)
        } while (!promotionState.compareAndSet(previous, next))
    }
}
