package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The local sign-up's form as the steps before step 3 filled it in (JoinStep3StaffViewModel's
 * flowState): the account, the member's details, the agreements, and the step-3 flags it sets
 * before the join request.
 */
@Parcelize
data class AccountState(
    var loginId: String = "",
    var password: String = "",
    var userName: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var birthDate: String = "",
    var gender: String = "",
    var mode: Mode = Mode.EMPTY,
    var isRetailMembership: Boolean? = null,
    var recommenderId: String = "",
    var termsAgreed: Boolean = false,
    var smsConsent: Boolean = false,
    var pushConsent: Boolean = false,
    var canSubmit: Boolean = false,
    var searchEnabled: Boolean = false,
    var phoneValid: Boolean = false,
    var nameValid: Boolean = false,
) : Parcelable
