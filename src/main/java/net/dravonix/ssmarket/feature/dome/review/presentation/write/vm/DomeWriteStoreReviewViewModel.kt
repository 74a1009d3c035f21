/*
 * Holds the state of a store review write screen: the store's image, name and type and its ratings
 * are seeded from saved-state keys in init, and the confirm button's label and enabled flag are
 * derived from them. Each toggle method sets or clears one rating and then recomputes the enabled
 * flag through updateEnabledState. onResult passes a successful response to observeReview, which
 * reloads the store's review, posts two RxBus events and then publishes that response to
 * reviewResult. Failures from either step go straight to reviewResult.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.write.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import app.network.ApiResponse
import x.ResultState
import x.ReviewItems
import x.ReviewRepository
import x.ReviewWriteArgs
import x.onEachResult

class DomeWriteStoreReviewViewModel @Inject constructor(
    params: SavedStateHandle,
    val args: ReviewWriteArgs,
    private val reviewRepository: ReviewRepository,
) : BaseViewModel(params) {
    var isEditMode = false // 수정 모드 여부
    /**
     * Assigned once in init and used by observeReview to load this store's review.
     */
    var storeRsidx: Long
    val reviewResult: MutableLiveData<ApiResponse> = MutableLiveData() // 리뷰 조회결과 수신

    // 이미지 url, 상점명, 업종
    val thumbImage: MutableLiveData<String> = params.getLiveData("thumbImage", "")
    val storeName: MutableLiveData<String> = params.getLiveData("storeName", "")
    val storeType: MutableLiveData<String> = params.getLiveData("storeType", "")

    // 별점
    val overallRating: MutableLiveData<String> = params.getLiveData("overallRating", "") // 만족도 별점
    val paymentRating: MutableLiveData<Int> = params.getLiveData("paymentRating", 0) // 결제 별점
    val pickupRating: MutableLiveData<Int> = params.getLiveData("pickupRating", 0) // 픽업 별점
    val sampleReturnRating: MutableLiveData<Int> = params.getLiveData("sampleReturnRating", 0) // 샘플 반환 별점


    val textByRtvConfirm: MutableLiveData<String> = params.getLiveData("textByRtvConfirm", "") // 수정/작성 완료 버튼 텍스트
    val isEnabledByRtvConfirm: MutableLiveData<Boolean> = params.getLiveData("isEnabledByRtvConfirm", false) // 확인 버튼 활성화 여부

    init {
        // The !! throws when KEY_STORE_RSIDX is absent, so the screen's arguments must always
        // supply it.
        storeRsidx = params.get<Long>("KEY_STORE_RSIDX")!!

        val image = getSavedStateHandle().get<String>("KEY_STORE_IMAGE").orEmpty()
        val name = getSavedStateHandle().get<String>("KEY_STORE_NAME").orEmpty()
        val type = getSavedStateHandle().get<String>("KEY_STORE_TYPE").orEmpty()
        // A missing list becomes empty, which leaves every rating at its saved-state value.
        val item = getSavedStateHandle().get<ArrayList<ReviewItems.Item>>("KEY_STORE_REVIEW") ?: arrayListOf()

        thumbImage.value = image
        storeName.value = name
        storeType.value = type

        // Each item's key picks the rating it fills, and unknown keys are skipped; if a key
        // repeats, the later item wins.
        item.forEach {
            when (it.key) {
                "sampleReturnRating" -> sampleReturnRating.value = it.value.parseSafeInt(0)
                "pickupRating" -> pickupRating.value = it.value.parseSafeInt(0)
                "paymentRating" -> paymentRating.value = it.value.parseSafeInt(0)
                "overallRating" -> overallRating.value = it.value
                else -> return@forEach
            }
        }

        // Runs only after the ratings are seeded, so the initial enabled state reflects them.
        updateEnabledState()

        // A non-empty seeded overall rating means an existing review is being edited.
        if (overallRating.getValueNN().isNotEmpty()) {
            isEditMode = true

            textByRtvConfirm.value = "수정 완료"
        } else {
            textByRtvConfirm.value = "작성 완료"
        }
    }

    /**
     * Choosing the current value clears it: with payment at 2, toggling 2 sets 0, while toggling 3
     * sets 3.
     */
    fun togglePaymentRating(rating: Int) {
        if (paymentRating.getValueNN() == rating) paymentRating.value = 0
        else paymentRating.value = rating
        updateEnabledState()
    }

    fun togglePickupRating(rating: Int) {
        if (pickupRating.getValueNN() == rating) pickupRating.value = 0
        else pickupRating.value = rating
        updateEnabledState()
    }

    fun toggleSampleReturnRating(rating: Int) {
        if (sampleReturnRating.getValueNN() == rating) sampleReturnRating.value = 0
        else sampleReturnRating.value = rating
        updateEnabledState()
    }

    /**
     * Confirm is enabled only when the overall rating is non-empty and both payment and pickup are
     * between 1 and 3; sample return is not checked. For example, overall "5", payment 2 and
     * pickup 0 give false.
     */
    fun updateEnabledState() {
        if (overallRating.getValueNN().isEmpty()) {
            isEnabledByRtvConfirm.value = false
            return
        }
        else if (paymentRating.getValueNN() > 0 && paymentRating.getValueNN() <= 3) {
            if (pickupRating.getValueNN() > 0 && pickupRating.getValueNN() <= 3) {
                isEnabledByRtvConfirm.value = true
                return
            }
        }

        isEnabledByRtvConfirm.value = false
    }

    private fun onResult(state: ResultState<ApiResponse>) {
        when (state) {
            // Loading changes no state.
            ResultState.Loading -> {

            }
            is ResultState.Success -> {
                observeReview(viewModel = this, response = state.value)
            }
            is ResultState.Failure -> reviewResult.value = state.value
        }
    }

    companion object {
        @JvmStatic
        fun observeReview(viewModel: DomeWriteStoreReviewViewModel, response: ApiResponse) {
            with(viewModel) {
                // Each call starts a new collection in viewModelScope, which ends when the
                // ViewModel is cleared.
                reviewRepository.loadReview(storeRsidx).onEachResult {
                    when (it) {
                        ResultState.Loading -> {

                        }

                        is ResultState.Success -> {
                            val reviewResponse = it.value

                            RxBus.sendEvent(
                                "RxBusKey.DomeWriteStoreReview.REFRESH_REVIEW_RESPONSE",
                                reviewResponse
                            )

                            // This second event carries only the review's id and content as a
                            // pair.
                            RxBus.sendEvent(
                                "RxBusKey.DomeWriteStoreReview.REFRESH_REVIEW_DATA",
                                reviewResponse.review.id to reviewResponse.review.content
                            )

                            reviewResult.value = response
                        }

                        is ResultState.Failure -> reviewResult.value = it.value
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
}
