/*
 * Builds the unsubscribe screen's state from values passed in through saved state. The
 * subscription info, the FAQ list and the trial flag are read from three keys. uiState is
 * assembled once when the view model is created, so all three values must be present by then.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.lifecycle.SavedStateHandle
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq
import app.network.ListConverter
import app.network.MemberUnsubscribeUiState
import app.network.SavedStateDelegate
import app.network.SubscriptionInfo
import app.network.SomeStaffTexts as TextProvider
import common.formatDate

class DomeMbsUnsubscribeStep1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * Public because the activity reads endDate and isRefundable from it for step two.
     */
    val unsubscribeInfo by SavedStateDelegate<SubscriptionInfo>(
        savedStateHandle,
        "DomeMbsUnsubscribeStepIHelper.KEY_UNSUBSCRIBE_INFO",
    )
    private val faqList by SavedStateDelegate<ArrayList<Faq>>(
        savedStateHandle,
        "DomeMbsUnsubscribeStepIHelper.KEY_FAQ_LIST",
    )
    private val isTrial by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "DomeMbsUnsubscribeStepIHelper.KEY_IS_TRIAL",
    )

    /**
     * Computed once and never updated later. Every FAQ is copied in its collapsed state, and the
     * refundable flag picks which of two notices paymentMethodPrice holds.
     */
    val uiState = MemberUnsubscribeUiState(
        totalPrice =
            TextProvider.unsubscribeTitle(),
        paymentMethodPrice = if (unsubscribeInfo.content.isRefundable) {
            "바로 혜택이 종료됩니다!"
        } else {
            "다음 이용기간 부터 적용됩니다!"
        },
        couponText = buildString {
            // Both dates use yyyy-MM-dd in the Asia/Seoul zone, giving a range text shaped like
            // yyyy-MM-dd~yyyy-MM-dd.
            append(formatDate(unsubscribeInfo.content.startDate, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")))
            append("~")
            append(formatDate(unsubscribeInfo.content.endDate, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")))
        },
        membershipInfoList = ListConverter.asImmutable(unsubscribeInfo.content.unsubscribeNote),
        faqList = ListConverter.asImmutable(faqList.map { it.copy(isExpanded = false) }),
        isTrial = isTrial,
    )
}
