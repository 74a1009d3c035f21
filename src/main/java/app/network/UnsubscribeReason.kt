/*
 * Single-field body carrying an unsubscription reason, empty by default.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class UnsubscribeReason(
    @SerializedName("unsubscriptionReason")
    val unsubscriptionReason: String = ""
)
