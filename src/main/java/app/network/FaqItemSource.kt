package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The membership FAQ (GET api/v1/rmbs/stores/faq): question and answer pairs. The subscription
 * screens read the list as faqs, the staff screens as items.
 */
open class FaqItemSource(
    @SerializedName(value = "faqs", alternate = ["items"])
    var faqs: ArrayList<Item> = arrayListOf(),
) : ApiResponse2() {
    val items: List<Item> get() = faqs

    @Parcelize
    data class Item(
        @SerializedName("question") val question: String = "",
        @SerializedName("answer") val answer: String = "",
    ) : Parcelable
}
