package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.lifecycle.SavedStateHandle
import app.network.ReviewState
import app.network.SavedStateDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.data.retails.model.response.RetailStoreInfoResponse

class DomeStoreReviewInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    private companion object {
        const val KEY_RETAIL_DETAIL_INFO = "KEY_RETAIL_DETAIL_INFO"

        /**
         * Turns the saved store info into the screen state. Keys that never appear leave an empty
         * caption with a rate of 0, and a repeated key keeps its last value.
         */
        fun toReviewState(storeInfo: RetailStoreInfoResponse.Content): ReviewState {
            var paymentGood = ""
            var paymentSoso = ""
            var paymentBad = ""
            var pickupGood = ""
            var pickupSoso = ""
            var pickupBad = ""
            var sampleGood = ""
            var sampleSoso = ""
            var sampleBad = ""
            var paymentGoodRate = 0f
            var paymentSosoRate = 0f
            var paymentBadRate = 0f
            var pickupGoodRate = 0f
            var pickupSosoRate = 0f
            var pickupBadRate = 0f
            var sampleGoodRate = 0f
            var sampleSosoRate = 0f
            var sampleBadRate = 0f
            // Both an empty count text and the text "0" count as no review.
            val hasReview = storeInfo.reviewInfo.reviewCountText.isNotEmpty() && storeInfo.reviewInfo.reviewCountText != "0"
            // toInt truncates, so an average of 4.7 shows as 4.
            val totalCount = storeInfo.ratingSummary.count.toInt()
            val averageRate = storeInfo.ratingSummary.average.toInt()

            // 1. payment 데이터 매핑
            storeInfo.ratingSummary.payment.forEach { model ->
                when(model.key){
                    "payment_rating_good" -> {
                        // The rate is a percentage scaled to a 0..1 fraction and clamped, so 75
                        // gives 0.75, 130 gives 1.0 and -5 gives 0.0.
                        paymentGoodRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentGood = "빠르고 깔끔하게 처리되었어요"
                    }
                    "payment_rating_soso" -> {
                        paymentSosoRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentSoso = "보통이예요"
                    }
                    "payment_rating_bad" -> {
                        paymentBadRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentBad = "느리고 깔끔하지 않아요"
                    }
                }
            }
            // Built after the loop so every caption holds its final label and rate.
            val paymentRatingGroup = ReviewState.LabelGroup(
                good = ReviewState.Caption(paymentGood, paymentGoodRate),
                soso = ReviewState.Caption(paymentSoso, paymentSosoRate),
                bad = ReviewState.Caption(paymentBad, paymentBadRate)
            )

            // 2. pickup 데이터 매핑
            storeInfo.ratingSummary.pickup.forEach { model ->
                when(model.key){
                    "pickup_rating_good" -> {
                        pickupGoodRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupGood = "협의된 일정으로 픽업 완료했어요"
                    }
                    "pickup_rating_soso" -> {
                        pickupSosoRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupSoso = "픽업이 한참 걸렸어요"
                    }
                    "pickup_rating_bad" -> {
                        pickupBadRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupBad = "픽업하지 않았어요"
                    }
                }
            }
            val pickupRatingGroup = ReviewState.LabelGroup(
                good = ReviewState.Caption(pickupGood, pickupGoodRate),
                soso = ReviewState.Caption(pickupSoso, pickupSosoRate),
                bad = ReviewState.Caption(pickupBad, pickupBadRate)
            )

            // 3. sample_return 데이터 매핑
            storeInfo.ratingSummary.sampleReturn.forEach { model ->
                when(model.key){
                    "sample_return_rating_good" -> {
                        sampleGoodRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleGood = "깨끗하고 빠르게 잘 반납했어요"
                    }
                    "sample_return_rating_soso" -> {
                        sampleSosoRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleSoso = "시간이 걸렸지만 잘 반납했어요"
                    }
                    "sample_return_rating_bad" -> {
                        sampleBadRate = model.rate.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleBad = "샘플 반납을 안했어요"
                    }
                }
            }
            val sampleReturnRatingGroup = ReviewState.LabelGroup(
                good = ReviewState.Caption(sampleGood, sampleGoodRate),
                soso = ReviewState.Caption(sampleSoso, sampleSosoRate),
                bad = ReviewState.Caption(sampleBad, sampleBadRate)
            )

            // Only ratingSummary and reviewInfo feed this state; other fields of the content are
            // not used.
            return ReviewState(
                totalCount = totalCount,
                averageRate = averageRate,
                hasReview = hasReview,
                paymentRatingGroup = paymentRatingGroup,
                pickupRatingGroup = pickupRatingGroup,
                sampleReturnRatingGroup = sampleReturnRatingGroup
            )
        }
    }

    /**
     * Backed by SavedStateHandle under KEY_RETAIL_DETAIL_INFO, so the content survives process
     * death.
     */
    private var reviewData: RetailStoreInfoResponse.Content by SavedStateDelegate(savedStateHandle, key = KEY_RETAIL_DETAIL_INFO)

    /**
     * Seeded once at construction, so later changes to reviewData do not reach this flow unless it
     * is updated directly.
     */
    internal val mutableReviewState: MutableStateFlow<ReviewState> =
        MutableStateFlow(toReviewState(reviewData))
    /**
     * A read-only view over mutableReviewState for the screen to observe.
     */
    internal val reviewState: StateFlow<ReviewState> = mutableReviewState.asStateFlow()
}
