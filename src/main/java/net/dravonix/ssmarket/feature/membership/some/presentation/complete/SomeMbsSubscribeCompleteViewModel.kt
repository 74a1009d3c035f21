/*
 * Builds the subscription-complete screen state once from payment data restored from the saved
 * state, then lets the user switch between the staff and delivery-coupon benefits through the
 * subscription service. The init block derives the date range, next payment date, paid amount and
 * starting benefit. changeBenefitType sends the other benefit to addSelectiveService and writes it
 * into the state only when the call succeeds, with a snackbar naming the choice. The refreshing
 * flag is raised while the request loads and cleared on both success and error.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.complete

import androidx.lifecycle.SavedStateHandle
import app.network.BenefitType
import app.network.FeedSource
import app.network.PaymentCompletedData
import app.network.SavedStateDelegateFactory
import app.network.ServicesAvailabilityRepository
import app.network.SubscribeCompleteUiState
import app.network.SubscriptionRxService
import app.network.format
import app.network.formatPrice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@HiltViewModel
class SomeMbsSubscribeCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val feedSource: FeedSource?,
    internal val servicesRepository: ServicesAvailabilityRepository,
    private val subscriptionService: SubscriptionRxService,
) : BaseViewModel(savedStateHandle) {

    /**
     * Read from savedStateHandle under this key; when nothing is stored, a default
     * PaymentCompletedData is used, so init still builds a state.
     */
    private val someMbsPaymentCompletedData: PaymentCompletedData by SavedStateDelegateFactory(
        savedStateHandle = savedStateHandle,
        key = "KEY_SOME_MBS_PAYMENT_COMPLETED_DATA",
        defaultValue = PaymentCompletedData(),
    )

    private val _uiState: MutableStateFlow<SubscribeCompleteUiState> = MutableStateFlow(SubscribeCompleteUiState())
    val uiState: StateFlow<SubscribeCompleteUiState> = _uiState.asStateFlow()

    init {
        // The delivery coupon is preselected when the purchased benefits include it.
        val benefitType = if (someMbsPaymentCompletedData.benefitCodes.any { it == BenefitType.DELIVERY_COUPON.value })
            // any is false for an empty benefitCodes list, so STAFF is the fallback.
            BenefitType.DELIVERY_COUPON
        else BenefitType.STAFF

        _uiState.update {
            // Only the usable-date range uses this pattern; validUntil goes through format() with
            // no argument.
            val sdf = "yyyy.MM.dd"
            SubscribeCompleteUiState(
                usableDate = "${someMbsPaymentCompletedData.startDate.format(sdf)}~${someMbsPaymentCompletedData.endDate.format(sdf)}",
                nextPaymentDate = someMbsPaymentCompletedData.validUntil.format(),
                paidAmount = someMbsPaymentCompletedData.price.formatPrice(),
                currentBenefitType = benefitType,

                isAdditionalSub = someMbsPaymentCompletedData.isNextMonth
            )
        }
    }

    fun changeBenefitType() {
        // The state is not changed here; it changes only in onSuccess, so a failed request leaves
        // the previous benefit shown.
        val newBenefit = when(uiState.value.currentBenefitType) {
            BenefitType.STAFF -> BenefitType.DELIVERY_COUPON
            BenefitType.DELIVERY_COUPON -> BenefitType.STAFF
        }
        // isAdditionalSub, copied from isNextMonth in init, picks which month the benefit applies
        // to.
        val applyMonth = if (uiState.value.isAdditionalSub) "next" else "current"
        val observable = subscriptionService.addSelectiveService(newBenefit.value, applyMonth)
        observable.onApiResultInViewModelScope(onLoading = { setRefreshing(true) }, onSuccess = { _ ->
            setRefreshing(false)
            if (newBenefit == BenefitType.STAFF) {
                emitSnackBar("직원 1명 무료 혜택이 선택되었습니다.")
            } else {
                emitSnackBar("신상배송 일반 배송비 무료 쿠폰 혜택이 선택되었습니다.")
            }
            _uiState.update {
                it.copy(currentBenefitType = newBenefit)
            }
        }, onError = { _ ->
            setRefreshing(false)
        })
    }
}
