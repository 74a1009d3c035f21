package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The plan a seller has just joined, as the subscribe-complete screen shows it; kept in the saved
 * state under "KEY_JOIN_PLAN", so it is Parcelable. All fields default to empty.
 */
@Parcelize
data class PaymentPlanState(
    val planName: String = "",
    val cardId: String = "",
    val nextPaymentId: String = "",
    val nickName: String = "",
    val email: String = "",
) : Parcelable
