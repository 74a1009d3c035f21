/*
 * A loaded subscription result becomes the screen's UI state here, applied in a single update of
 * the view model's mutable state flow. The current benefit is chosen from the selected benefits,
 * and the start, end, next-payment and day-after-end dates are formatted. Benefit dialog texts are
 * built from the next payment info, where -1 marks an absent amount or date and turns into an
 * empty string. The subscription is marked as loaded, which is the opposite of what the refreshing
 * reset does.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import java.util.Calendar

import app.network.AppUtils
import app.network.BenefitDialogTexts
import app.network.BenefitType
import x.FeatureFlags
import app.network.SubscriptionResult
import kotlinx.coroutines.flow.update

internal class UiStateUpdateCoroutine(
    private val viewModel: SomeMbsSubscribeManagementViewModel,
) : suspend (SubscriptionResult) -> Unit {
    override suspend fun invoke(subscriptionResult: SubscriptionResult) {
        val scd = subscriptionResult.content
        var benefits = scd.selectedBenefits
        // If any selected benefit carries the delivery-coupon symbol, delivery coupon is chosen;
        // otherwise, including when the list is empty, the benefit falls back to staff.
        val insig = if (benefits.any { it.symbol == BenefitType.DELIVERY_COUPON.value }) {
            BenefitType.DELIVERY_COUPON
        } else {
            BenefitType.STAFF
        }

        val staffBenefit = benefits.firstOrNull { it.symbol == BenefitType.STAFF.value }
        // Authorization needs a staff benefit that is assigned, so having no staff benefit or an
        // unassigned one gives false.
        val canAuthorize = staffBenefit?.isAssigned ?: false

        viewModel.mutableState.update {
            // These values are computed inside the update lambda, which MutableStateFlow.update
            // may run more than once if another writer changes the state at the same time, so it
            // should have no side effects.
            val isCancelReserved = scd.nextPaymentStatus == "cancel_reserved"
            val isCancelable = scd.canCancel
            val isResumable = scd.canResume
            val startDate = AppUtils.formatDate(scd.startDate, "yyyy.MM.dd")
            val endDate = AppUtils.formatDate(scd.endDate, "yyyy.MM.dd")
            val paymentDate = AppUtils.formatDate(scd.nextPaymentDate, "yyyy.MM.dd")

            // 종료일 다음 날
            val tml = Calendar.getInstance().also {
                // Calendar normalizes the added day, so an end date on the last day of a month
                // rolls into the next month, or the next year.
                it.timeInMillis = scd.endDate
                it.add(Calendar.DAY_OF_YEAR, 1)
            }.run { AppUtils.formatDate(this.timeInMillis, "yyyy.MM.dd") }

            val nextPayment = scd.nextPaymentInfo

            val xtra = nextPayment.run {
                val x = this.sinsangPlusPlan
                val y = this.staffPlan

                // The membership plan's price is the fee, the staff plan's price the cost, and the
                // coupon discount the point text.
                val xFee = x.totalPrice
                val xCost = y.totalPrice
                val xPoint = couponDiscountAmount
                val dueDate = nextPayment.paymentDate
                // A due date of -1 means there is none and yields an empty string instead of a
                // formatted date.
                val xAtDueDate = if (dueDate == -1L) "" else {
                    AppUtils.formatDate(dueDate, "yyyy.MM.dd")
                }

                val periodStart = nextPayment.nextStartDate
                val periodEnd = nextPayment.nextEndDate
                // Both bounds are required: if either one is null the period text is empty, and
                // otherwise it reads start~end.
                val xPaymentPeriod = if (periodStart != null && periodEnd != null) {
                    val s = AppUtils.formatDate(periodStart, "yyyy.MM.dd")
                    val e = AppUtils.formatDate(periodEnd, "yyyy.MM.dd")
                    "$s~$e"
                } else ""
                val xLabel = nextPayment.planName
                // A penalty of zero shows as an empty string, and any other value, negatives
                // included, is formatted as an amount.
                val xCancelPenalty = if (nextPayment.penalty == 0L) "" else {
                    AppUtils.formatAmount(nextPayment.penalty)
                }

                // Missing prices count as zero in the sum, so a fee of 10000 with a cost of -1
                // totals 10000, and two -1 prices total 0.
                val xTotal = AppUtils.formatAmount(
                    (if (xFee == -1L) 0L else xFee) + (if (xCost == -1L) 0L else xCost)
                )
                val xFeeString = if (xFee == -1L) "" else AppUtils.formatAmount(xFee)
                val xCostString = if (xCost == -1L) "" else AppUtils.formatAmount(xCost)
                // The point text is built with toString rather than formatAmount, so 3000 stays
                // "3000".
                val xPointString = if (xPoint == -1L) "" else xPoint.toString()

                BenefitDialogTexts(
                    xAtDueDate = xAtDueDate,
                    xFee = xFeeString,
                    xCost = xCostString,
                    xTotal = xTotal,
                    xPoint = xPointString,
                    xPaymentPeriod = xPaymentPeriod,
                    xLabel = xLabel,
                    xCancelPenalty = xCancelPenalty,
                )
            }
            // Refundability is passed through only when the M2 flag is on; with the flag off, the
            // state always reports not refundable.
            val canRefund = if (FeatureFlags.isM2Enabled) scd.isRefundable else false

            // endAt takes the day after the end date rather than the end date itself, and
            // lastPaymentDate takes the formatted next payment date.
            it.copy(
                subscriptionId = scd.id,
                endAt = tml,
                lastPaymentDate = paymentDate,
                startDate = startDate,
                endDate = endDate,
                isCancelReserved = isCancelReserved,
                isCancelable = isCancelable,
                isResumable = isResumable,
                xtra = xtra,
                currentBenefit = insig,
                isSubscriptionLoaded = true,
                isRefundable = canRefund,
                canAuthorize = canAuthorize
            )
        }
    }
}
