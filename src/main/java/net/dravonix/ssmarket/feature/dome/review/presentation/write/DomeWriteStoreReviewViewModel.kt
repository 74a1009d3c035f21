package net.dravonix.ssmarket.feature.dome.review.presentation.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse2
import app.network.DataSource4
import app.network.LoadRequest
import app.network.MyReview
import app.network.networkRequest
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller's review of one retail store: a thumbs up or down and three 1..3 ratings (payment,
 * pickup, sample return), sent as POST api/v1/retail_reviews (DataSource4). Written from its callers,
 * DomeWriteStoreReviewActivity and the data binding ActivityDomeStoreReviewBindingImpl; the store
 * comes from the extras ReviewNavigator puts. Sending the thumbs as overallRating ("up" / "down") is
 * a guess.
 */
class DomeWriteStoreReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val reviewApi: DataSource4,
) : BaseViewModel(savedStateHandle) {
    private val rsIdx: Long = savedStateHandle.get<Long>("KEY_STORE_RSIDX") ?: 0L
    private val myReview: MyReview? = savedStateHandle.get<MyReview>("KEY_STORE_REVIEW")

    private val imageUrl = MutableLiveData(savedStateHandle.get<String>("KEY_STORE_IMAGE").orEmpty())
    private val storeName = MutableLiveData(savedStateHandle.get<String>("KEY_STORE_NAME").orEmpty())
    private val thumbs = MutableLiveData("")
    private val paymentRating = MutableLiveData(0)
    private val pickupRating = MutableLiveData(0)
    private val sampleReturnRating = MutableLiveData(0)
    private val submittable = MutableLiveData(false)
    private val result = MutableLiveData<ApiResponse2>()

    fun profileImageUrl(): LiveData<String> = imageUrl
    fun profileName(): LiveData<String> = storeName
    fun recommendation(): LiveData<String> = thumbs
    fun firstRating(): LiveData<Int> = paymentRating
    fun secondRating(): LiveData<Int> = pickupRating
    fun canSubmit(): LiveData<Boolean> = submittable
    fun submitResult(): LiveData<ApiResponse2> = result

    /** A store the member has reviewed before is edited rather than reviewed anew. */
    fun isEditMode(): Boolean = !myReview?.text.isNullOrEmpty()

    fun onRecommendUpClick() = recommend("up")
    fun onRecommendDownClick() = recommend("down")

    /** Tapping the selected rating again clears it. */
    fun selectFirstRating(rating: Int) = toggle(paymentRating, rating)
    fun selectSecondRating(rating: Int) = toggle(pickupRating, rating)
    fun selectThirdRating(rating: Int) = toggle(sampleReturnRating, rating)

    fun onSubmitClick() {
        if (submittable.value != true) return
        val ratings = LoadRequest.RetailReviewRatings(
            overallRating = thumbs.value.orEmpty(),
            paymentRating = paymentRating.value.toString(),
            pickupRating = pickupRating.value.toString(),
            rsIdx = rsIdx.toString(),
            sampleReturnRating = sampleReturnRating.value?.takeIf { it > 0 }?.toString().orEmpty(),
        )
        // A refused or unsent review keeps the screen open; networkRequest shows why.
        onApiResultInViewModelScope(
            networkRequest { reviewApi.fetchRetailReviews(LoadRequest(ratings)) },
            onSuccess = { result.value = it },
            onFailure = { result.value = it },
        )
    }

    private fun recommend(value: String) {
        thumbs.value = value
        updateSubmittable()
    }

    private fun toggle(rating: MutableLiveData<Int>, value: Int) {
        rating.value = if (rating.value == value) 0 else value
        updateSubmittable()
    }

    /** The thumbs, payment and pickup must be chosen; the sample return rating may stay empty. */
    private fun updateSubmittable() {
        submittable.value = !thumbs.value.isNullOrEmpty() &&
            paymentRating.value in 1..3 && pickupRating.value in 1..3
    }

    companion object {
        /**
         * The keyed call the review binding reads the sample-return rating, the store's description and the
         * submit text through. The table that maps its keys to a method is not in the app's sources, so every
         * call stops here.
         */
        @JvmStatic
        fun dispatch(k1: Int, args: Array<Any?>, k2: Int, k3: Int, first: Int, k4: Int, second: Int): Any? =
            app.network.AnalyticsSink.noTable(first)
    }
}
