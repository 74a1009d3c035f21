/*
 * Builds the display state for the screen shown after a staff subscription payment completes. In
 * init it formats the completed-payment data from the SavedStateHandle into a
 * SubscribeCompleteState and publishes it through a StateFlow. showLoading later sets the loading
 * flag on that same state.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.complete

import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import app.network.ReadOnlyStateFlow as ReadOnlyStateHolder
import app.network.SavedStateDelegateFactory
import app.network.SubscribeCompleteState
import app.network.SubscriptionInfo2
import app.network.ListConverter.convert
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeStaffSubscribeCompleteViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {
    private val _uiState: MutableStateFlow<SubscribeCompleteState> = MutableStateFlow(SubscribeCompleteState())
    /**
     * Observers read this StateFlow, while this class makes every write through _uiState.
     */
    val uiState: StateFlow<SubscribeCompleteState> = ReadOnlyStateHolder(_uiState, null)

    /**
     * Delegated to SavedStateDelegateFactory over savedStateHandle under this key, with an empty
     * SubscriptionInfo2() given as the default.
     */
    private val someMbsPaymentCompletedData: SubscriptionInfo2 by SavedStateDelegateFactory(savedStateHandle, "KEY_SOME_STAFF_PAYMENT_COMPLETED_DATA", SubscriptionInfo2())

    init {
        // Retry until the new state is stored without a concurrent change in between
        do {
            val current = _uiState.value
            // copy keeps every field not named here. period joins the start and end dates as
            // "yyyy.MM.dd~yyyy.MM.dd", and the amount fields go through AppUtils.formatPrice.
            val updated = current.copy(
                period = AppUtils.formatDate(someMbsPaymentCompletedData.startDate, "yyyy.MM.dd") + "~" +
                        AppUtils.formatDate(someMbsPaymentCompletedData.endDate, "yyyy.MM.dd"),
                items = convert(someMbsPaymentCompletedData.staffInfo),
                paymentDate = AppUtils.formatDate(someMbsPaymentCompletedData.nextPaymentDate, "yyyy.MM.dd"),
                discountText = AppUtils.formatPrice(someMbsPaymentCompletedData.paidAmount),
                paymentText = AppUtils.formatPrice(someMbsPaymentCompletedData.nextPaymentAmount),
                totalAmount = someMbsPaymentCompletedData.days,
                isRenewal = someMbsPaymentCompletedData.isAdditionalSub
            )
        } while (!_uiState.compareAndSet(current, updated))
    }

    fun showLoading() {
        // Uses the same read, copy and compareAndSet retry as init, so a concurrent change to
        // another field is not overwritten.
        do {
            val current = _uiState.value
            val updated = current.copy(isLoading = true)
        } while (!_uiState.compareAndSet(current, updated))
    }
}
