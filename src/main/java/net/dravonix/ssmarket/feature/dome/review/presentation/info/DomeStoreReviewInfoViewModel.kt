/*
 * Turns a store's review data, kept in saved state, into a ReviewState that the screen collects.
 * At construction the store is read from SavedStateHandle under one key and mapped once into a
 * MutableStateFlow, which is exposed read-only as reviewState. updateStore writes the new store
 * back through the same saved-state property and then publishes its remapped state, so the stored
 * copy and the flow agree. The mapping is a private companion function with no access to instance
 * state.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.lifecycle.SavedStateHandle
import app.network.ReviewState
import app.network.SavedStateDelegate
import app.network.StoreWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The saved state must already hold a store under KEY_RETAIL_DETAIL_INFO before this is built,
 * since the initial state is mapped from it during construction.
 */
class DomeStoreReviewInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    private companion object {
        const val KEY_RETAIL_DETAIL_INFO = "KEY_RETAIL_DETAIL_INFO"

        /**
         * Fills three fixed slots per category, good, soso and bad, each with a caption set here
         * and a 0..1 fraction. A slot whose name never appears keeps an empty caption and rate 0,
         * unknown names are ignored, and a repeated name overwrites, so the last one wins.
         */
        fun toReviewState(storeInfo: StoreWrapper.StoreInfo): ReviewState {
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
            // The member's own review text: empty while they have written none (guess: the store info
            // carries no other written flag).
            val hasReview = storeInfo.myReview.text.isNotEmpty()
            val totalCount = storeInfo.review.totalCount.toInt()
            // If overallRating is fractional, toInt truncates toward zero, so 4.7 becomes 4.
            val averageRate = storeInfo.review.overallRating.toInt()

            // 1. payment 데이터 매핑
            storeInfo.review.paymentRating.forEach { model ->
                when(model.name){
                    "payment_rating_good" -> {
                        // Values are read as percentages: 85 gives 0.85, while 120 clamps to 1 and
                        // -5 to 0.
                        paymentGoodRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentGood = "빠르고 깔끔하게 처리되었어요"
                    }
                    "payment_rating_soso" -> {
                        paymentSosoRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentSoso = "보통이예요"
                    }
                    "payment_rating_bad" -> {
                        paymentBadRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        paymentBad = "느리고 깔끔하지 않아요"
                    }
                }
            }
            // Slot order is fixed as good, soso, bad, whatever order the list arrives in.
            val paymentRatingGroup = ReviewState.LabelGroup(
                first = ReviewState.Caption(paymentGood, paymentGoodRate),
                second = ReviewState.Caption(paymentSoso, paymentSosoRate),
                third = ReviewState.Caption(paymentBad, paymentBadRate)
            )

            // 2. pickup 데이터 매핑
            storeInfo.review.pickupRating.forEach { model ->
                when(model.name){
                    "pickup_rating_good" -> {
                        // Same percentage mapping and clamping as the payment slots.
                        pickupGoodRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupGood = "협의된 일정으로 픽업 완료했어요"
                    }
                    "pickup_rating_soso" -> {
                        pickupSosoRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupSoso = "픽업이 한참 걸렸어요"
                    }
                    "pickup_rating_bad" -> {
                        pickupBadRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        pickupBad = "픽업하지 않았어요"
                    }
                }
            }
            val pickupRatingGroup = ReviewState.LabelGroup(
                first = ReviewState.Caption(pickupGood, pickupGoodRate),
                second = ReviewState.Caption(pickupSoso, pickupSosoRate),
                third = ReviewState.Caption(pickupBad, pickupBadRate)
            )

            // 3. sample_return 데이터 매핑
            storeInfo.review.sampleReturnRating.forEach { model ->
                when(model.name){
                    "sample_return_rating_good" -> {
                        sampleGoodRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleGood = "깨끗하고 빠르게 잘 반납했어요"
                    }
                    "sample_return_rating_soso" -> {
                        sampleSosoRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleSoso = "시간이 걸렸지만 잘 반납했어요"
                    }
                    "sample_return_rating_bad" -> {
                        sampleBadRate = model.value.toFloat().div(100f).coerceIn(0f, 1f)
                        sampleBad = "샘플 반납을 안했어요"
                    }
                }
            }
            // Payment goes to summary, pickup to details and sample return to write; the parameter
            // names do not match the categories, so keep this mapping in mind when changing either
            // side.
            val sampleReturnRatingGroup = ReviewState.LabelGroup(
                first = ReviewState.Caption(sampleGood, sampleGoodRate),
                second = ReviewState.Caption(sampleSoso, sampleSosoRate),
                third = ReviewState.Caption(sampleBad, sampleBadRate)
            )

            // Only the store's review and myReview feed this state; other fields of the store info
            // are not used.
            return ReviewState(
                rating = averageRate,
                reviewCount = totalCount,
                isWritten = hasReview,
                summary = paymentRatingGroup,
                details = pickupRatingGroup,
                write = sampleReturnRatingGroup
            )
        }
    }

    /**
     * Every read and assignment of this property goes through SavedStateDelegate with
     * KEY_RETAIL_DETAIL_INFO.
     */
    private var reviewData: StoreWrapper.StoreInfo by SavedStateDelegate(savedStateHandle, key = KEY_RETAIL_DETAIL_INFO)

    /**
     * Writing this flow directly leaves the saved store unchanged; updateStore changes both.
     */
    internal val mutableReviewState: MutableStateFlow<ReviewState> =
        MutableStateFlow(toReviewState(reviewData))
    /**
     * StateFlow ignores a value equal to its current one, so remapping a store to an equal
     * ReviewState emits nothing.
     */
    internal val reviewState: StateFlow<ReviewState> = mutableReviewState.asStateFlow()

    /** The store on screen (written from the screen's calls: its id, name, image and the member's own review). */
    internal val store: StoreWrapper.StoreInfo get() = reviewData

    /** Takes the store again after a review was written or edited, and shows its new ratings. */
    internal fun updateStore(store: StoreWrapper.StoreInfo) {
        // The saved store is replaced before the emission, so a collector reading store on the new
        // state already sees the new store.
        reviewData = store
        mutableReviewState.value = toReviewState(store)
    }
}
