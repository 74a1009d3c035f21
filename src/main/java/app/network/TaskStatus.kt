/*
 * Lists the task statuses, each paired with its text form and made Parcelable through @Parcelize.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskStatus(val text: String) : Parcelable {
    ACTIVE("active"),
    EXPIRED("expired"),
    INACTIVE("inactive"),
    NONE("")
}
