/*
 * Drives an unsubscribe screen for a staff subscription and keeps the whole screen in one
 * StateFlow of UnsubscribeState2. On construction it reads the refund flag and the start and end
 * dates from the SavedStateHandle, builds the texts, button and dialog, and publishes them. It
 * also requests the subscription status. The button opens the dialog. The dialog's middle callback
 * runs unsubscribe, and its other two close it. Every later change replaces the state with a copy
 * that alters one nested field.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AppUtils
import app.network.ButtonState
import app.network.FeedSource
import app.network.ResourceIds2
import app.network.SavedStateDelegate
import app.network.ServicesAvailabilityRepository
import app.network.SomeStaffTexts
import app.network.SubscriptionRxService
import app.network.ToastUtil
import app.network.UnsubscribeDialogState
import app.network.UnsubscribeState2
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeStaffUnsubscribeViewModel @Inject constructor(
    private val subscriptionRxService: SubscriptionRxService,
    private val feedSource: FeedSource,
    private val servicesRepository: ServicesAvailabilityRepository,
    handle: SavedStateHandle,
) : BaseViewModel(handle) {
    private val mutableState = MutableStateFlow(UnsubscribeState2())
    val state: StateFlow<UnsubscribeState2> = mutableState.asStateFlow()
    /**
     * Read through SavedStateDelegate under KEY_ID, and used only as the id sent to the
     * unsubscribe call.
     */
    private val idProperty: Long by SavedStateDelegate<Long>(handle, "KEY_ID")

    init {
        // Runs before the state is built. Its success handler is empty, so this view model writes
        // nothing from the reply.
        loadSubscription()
        val isRefundable: Boolean by SavedStateDelegate<Boolean>(handle, "KEY_IS_REFUNDABLE")
        val startDate: Long by SavedStateDelegate<Long>(handle, "KEY_START_DATE")
        val endDate: Long by SavedStateDelegate<Long>(handle, "KEY_END_DATE")
        // The refund flag picks one of two fixed label texts: true selects the first, false the
        // second.
        val label = if (isRefundable) "즉시 이용이 불가합니다." else "다음 이용기간 부터 적용됩니다!"
        val title = SomeStaffTexts.unsubscribeTitle()
        val start = AppUtils.formatDate(startDate, "yyyy.MM.dd")
        val end2 = AppUtils.formatDate(endDate, "yyyy.MM.dd")
        // Joins the two formatted dates with a tilde, so the result has the form start~end in the
        // yyyy.MM.dd pattern.
        val period = "$start~$end2"
        val policy =
            persistentListOf(
                "결제 후 서비스 로그인 이력이 있거나 혜택을 사용한 경우, 해당 이용 기간에 대한 환불이 불가합니다.",
                "해지 예약 시, 이번 달 이용 기간 종료 후 자동 결제가 해지됩니다.",
                "멤버십과 직원 구독을 모두 이용 중이신 경우, 멤버십 해지 시 직원의 PC 접속이 제한됩니다.",
            )
        // The button starts with its flag false. A click launches a coroutine in viewModelScope
        // that opens the dialog.
        val button =
            ButtonState(
                false,
                onClick = {
                    viewModelScope.launch {
                        showUnsubscribeDialog()
                    }
                },
            )
        // Carries the refund flag and the end date formatted twice, once with an empty pattern and
        // once as yyyy.MM.dd.
        val dialog =
            UnsubscribeDialogState(
                false,
                isRefundable,
                AppUtils.formatDate(endDate, ""),
                AppUtils.formatDate(endDate, "yyyy.MM.dd"),
                { hideUnsubscribeDialog() },
                { unsubscribe() },
                { hideUnsubscribeDialog() },
            )
        // Replaces the initial default state. Fields not passed here keep UnsubscribeState2's
        // defaults.
        mutableState.value =
            UnsubscribeState2(
                title,
                label,
                period,
                policy,
                button = button,
                unsubscribeDialog = dialog,
            )
    }

    private fun unsubscribe() {
        // isRefreshing guards against a second confirmation while a request is in flight. That
        // case only shows a toast and sends nothing.
        if (isRefreshing) {
            ToastUtil.show(ToastUtil.DEFAULT, AppUtils.getString(ResourceIds2.StringIds.loc_text_816))
            return
        }

        // The first callback sets isRefreshing. On success the flag is cleared, the dialog closes,
        // the button's isLoading takes wasDirectlyUnsubscribed, and the feed reloads. On failure
        // the flag is cleared and the dialog closes, but the button is left unchanged.
        onApiResultInViewModelScope(
            subscriptionRxService.unsubscribe(idProperty),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                hideUnsubscribeDialog()
                setButtonLoading(response.content.wasDirectlyUnsubscribed)
                refreshServices()
            },
            {
                isRefreshing = false
                hideUnsubscribeDialog()
            },
        )
    }

    /**
     * Whether the dialog is open is carried in its isCancelable flag: true here, false in
     * hideUnsubscribeDialog.
     */
    fun showUnsubscribeDialog() {
        mutableState.value =
            mutableState.value.copy(
                unsubscribeDialog = mutableState.value.unsubscribeDialog.copy(isCancelable = true),
            )
    }

    private fun hideUnsubscribeDialog() {
        mutableState.value =
            mutableState.value.copy(
                unsubscribeDialog = mutableState.value.unsubscribeDialog.copy(isCancelable = false),
            )
    }

    /**
     * Changes only button.isLoading and keeps every other field of the state.
     */
    private fun setButtonLoading(z: Boolean) {
        mutableState.value =
            mutableState.value.copy(
                button = mutableState.value.button.copy(isLoading = z),
            )
    }

    private fun refreshServices() {
        // The tree has no services API (no FeedSource.fetchServices, no updateServices to store its
        // answer): the feed is loaded again in its place.
        onApiResultInViewModelScope(feedSource.load())
    }

    private fun loadSubscription() {
        onApiResultInViewModelScope(
            subscriptionRxService.getStatus(),
            onSuccess = { },
        )
    }

    companion object
}
