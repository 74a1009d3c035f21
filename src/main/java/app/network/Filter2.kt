package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One social media account of a store (socialMediaAccounts): the service code and the account id. */
@Parcelize
data class Filter2(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("snsType")
    val type: String = "",
    /** The account's link (the store-info sheet drops accounts without one). */
    @SerializedName("url")
    val url: String = "",
) : Parcelable {
    fun snsType(): String = type

    fun userId(): String = id
}
