/*
 * Holds the state of a store review info screen as observable values: an overall score with its
 * review count, a write-review button's visibility and label, and bad, common and good counts plus
 * one chosen title and percentage for each of payment, pickup and sample return. Callers push data
 * in through the update methods, which only assign values and never read existing state, so they
 * can be called in any order.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info.vm

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.RatingEvents
import x.ViewModelParams
import x.getLiveData
import x.blP

class DomeStoreReviewInfoViewModel @blP constructor(
    params: ViewModelParams
) : BaseViewModel(params) {

    // 1. 종합 점수, 리뷰 갯수
    val overallRating = params.getLiveData("overallRating", true, "0")
    /**
     * The score above is kept as a String rather than a number so it can show "-" instead of a
     * figure; it starts as "0".
     */
    val overallRatingTotal = params.getLiveData("overallRatingTotal", true, 0)

    // 2. 리뷰쓰기 버튼
    val reviewWriteVisible = params.getLiveData("reviewWriteVisible", true, false)
    val reviewWriteText = params.getLiveData("reviewWriteText", true, "리뷰쓰기")

    // 3. 결제 평가
    val paymentRatingBad = params.getLiveData("paymentRatingBad", true, 0)
    val paymentRatingCommon = params.getLiveData("paymentRatingCommon", true, 0)
    val paymentRatingGood = params.getLiveData("paymentRatingGood", true, 0)

    // 4. 픽업 평가
    val pickupRatingBad = params.getLiveData("pickupRatingBad", true, 0)
    val pickupRatingCommon = params.getLiveData("pickupRatingCommon", true, 0)
    val pickupRatingGood = params.getLiveData("pickupRatingGood", true, 0)

    // 5. 샘플 반납 평가
    val sampleReturnRatingBad = params.getLiveData("sampleReturnRatingBad", true, 0)
    val sampleReturnRatingCommon = params.getLiveData("sampleReturnRatingCommon", true, 0)
    val sampleReturnRatingGood = params.getLiveData("sampleReturnRatingGood", true, 0)

    // 결제/픽업/샘플 개별 리뷰 제목
    val payReviewTitle = params.getLiveData("payReviewTitle", true, "")
    val pickupReviewTitle = params.getLiveData("pickupReviewTitle", true, "")
    val sampleReviewTitle = params.getLiveData("sampleReviewTitle", true, "")

    val payReviewTitlePercent = params.getLiveData("payReviewTitlePercent", true, 0)
    val pickupReviewTitlePercent = params.getLiveData("pickupReviewTitlePercent", true, 0)
    val sampleReviewTitlePercent = params.getLiveData("sampleReviewTitlePercent", true, 0)

    /**
     * Example: rating 4 with total 9 shows "-", while rating 4 with total 10 shows "4"; the total
     * is stored either way.
     */
    fun updateOverallRating(rating: Int, total: Int) {
        // 리뷰가 10개 미만이면 점수 대신 "-" 표시
        val ratingStr = if (total < 10) "-" else rating.toString()
        overallRating.value = ratingStr
        overallRatingTotal.value = total
    }

    /**
     * The three counts are stored as given, with no check that they are non-negative and no
     * summing.
     */
    fun updatePaymentRatings(badPoint: Int, commonPoint: Int, goodPoint: Int) {
        paymentRatingBad.value = badPoint
        paymentRatingCommon.value = commonPoint
        paymentRatingGood.value = goodPoint
    }

    fun updatePickupRatings(badPoint: Int, commonPoint: Int, goodPoint: Int) {
        pickupRatingBad.value = badPoint
        pickupRatingCommon.value = commonPoint
        pickupRatingGood.value = goodPoint
    }

    fun updateSampleReturnRatings(badPoint: Int, commonPoint: Int, goodPoint: Int) {
        sampleReturnRatingBad.value = badPoint
        sampleReturnRatingCommon.value = commonPoint
        sampleReturnRatingGood.value = goodPoint
    }

    fun updatePaymentRatingItem(item: RatingEvents.RatingUpdate.RatingItem) {
        // A key outside the three listed ones gives an empty title, but the percentage is still
        // set from the item's score whatever the key.
        val reviewTitle = when (item.key) {
            "payment_rating_good" -> "빠르고 깔끔하게 처리되었어요"
            "payment_rating_soso" -> "보통이에요"
            "payment_rating_bad" -> "느리고 깔끔하지 않아요"
            else -> ""
        }
        // 결제 개별 리뷰 타이틀 업데이트
        payReviewTitle.value = reviewTitle
        payReviewTitlePercent.value = item.score.toInt()

    }

    fun updatePickupRatingItem(item: RatingEvents.RatingUpdate.RatingItem) {
        // Works the same way as the payment mapping, but matches only keys with the pickup_rating_
        // prefix.
        val reviewTitle = when (item.key) {
            "pickup_rating_good" -> "협의된 일정으로 픽업 완료했어요"
            "pickup_rating_soso" -> "픽업이 한참 걸렸어요"
            "pickup_rating_bad" -> "픽업하지 않았어요"
            else -> ""
        }
        // 픽업 개별 리뷰 타이틀 업데이트
        pickupReviewTitle.value = reviewTitle
        pickupReviewTitlePercent.value = item.score.toInt()

    }

    fun updateSampleReturnRatingItem(item: RatingEvents.RatingUpdate.RatingItem) {
        // Matches only keys with the sample_return_rating_ prefix; any other key, including a
        // payment or pickup key, leaves the title empty.
        val reviewTitle = when (item.key) {
            "sample_return_rating_good" -> "깨끗하고 빠르게 잘 반납했어요"
            "sample_return_rating_soso" -> "시간은 걸렸지만 잘 반납했어요"
            "sample_return_rating_bad" -> "샘플 반납을 안했어요"
            else -> ""
        }
        // 샘플 개별 리뷰 타이틀 업데이트
        sampleReviewTitle.value = reviewTitle
        sampleReviewTitlePercent.value = item.score.toInt()

    }
}
