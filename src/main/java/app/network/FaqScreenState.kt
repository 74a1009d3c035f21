package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

/**
 * The buyer membership management's state (SomeMbsSubscribeManagementViewModel): the FAQ, the subscription and
 * its next payment, the current and reserved benefit, the open benefit sheet and the open alerts.
 * currentSubscriptionUiStatus is 1 when the subscription could not be loaded for the network, 2 for another failure.
 */
data class FaqScreenState(
    val faqList: ImmutableList<Faq> = persistentListOf(),
    val dialogueVis: PaymentAlertUiModel = PaymentAlertUiModel(),
    val assistantVis: BenefitAlertUiModel = BenefitAlertUiModel(),
    val isSubscriptionLoaded: Boolean = false,
    val currentSubscriptionUiStatus: Int = 0,
    val subscriptionId: Long = 0,
    val startDate: String = "",
    val endDate: String = "",
    val endAt: String = "",
    val lastPaymentDate: String = "",
    val isCancelReserved: Boolean = false,
    val isCancelable: Boolean = false,
    val isResumable: Boolean = false,
    val isRefundable: Boolean = false,
    val canAuthorize: Boolean = false,
    val xtra: BenefitDialogTexts = BenefitDialogTexts(),
    val currentBenefit: BenefitType = BenefitType.DELIVERY_COUPON,
    val nextBenefit: BenefitType? = null,
    val selectedBenefitType: BenefitType2? = null,
    val isStaffListVisible: Boolean = false,
    val isSubscribedRepayAvailable: Boolean = false,
    val isRepaymentDialogVisible: Boolean = false,
)

/** The benefit alert: which one shows ([type], none when null), for which benefit, and its actions. */
data class BenefitAlertUiModel(
    val type: BenefitDialogType? = null,
    val benefitType: BenefitType? = null,
    val onChangeNow: () -> Unit = {},
    val onChangeNext: () -> Unit = {},
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
)

/** The benefit alerts: when to change, the change confirmed from each benefit, a change done, reserved or cancelled. */
enum class BenefitDialogType {
    ChangeTiming,
    ChangeFromStaff,
    ChangeFromCoupon,
    CouponChanged,
    StaffChanged,
    CouponReserved,
    StaffReserved,
    CouponReservationCancelled,
    StaffReservationCancelled,
}

/** What the unsubscribe screen is opened with. */
@kotlinx.parcelize.Parcelize
data class UnsubscribeArgs(
    val subscriptionId: Long,
    val paidAmount: Long,
    val benefitAmount: Long,
    val isRefundable: Boolean,
) : android.os.Parcelable
