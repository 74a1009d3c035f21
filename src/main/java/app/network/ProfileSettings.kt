package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The local sign-up's step-1 answers that JoinStep1ViewModel.loadProfile hands on to step 2. */
@Parcelize
data class ProfileSettings(
    val flag: Boolean?,
    val mode: Mode,
    val accountType: AccountType,
    val address: AddressInfo,
) : Parcelable
