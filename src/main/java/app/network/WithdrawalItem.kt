package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the account-deletion checklist: its text, whether it is checked, and the warning shown under it.
 * Written from its callers (WithdrawalViewModel builds and copies the rows into saved state, WithdrawalScreen draws them).
 */
@Parcelize
data class WithdrawalItem(
    val title: String,
    var checked: Boolean = false,
    val warning: String = "",
) : Parcelable {
    /** A row with a warning is one the server decides; the screen shows its warning and does not let it be toggled. */
    val hasWarning: Boolean get() = warning.isNotEmpty()
}
