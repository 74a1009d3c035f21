package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The member's own review of an order item or store; the order and store models only carry it. */
@Parcelize
class MyReview(
    /** The review body; empty while no review has been written. */
    @SerializedName("text") val text: String = "",
) : Parcelable
