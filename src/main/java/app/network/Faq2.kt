/*
 * Holds the FAQ response: a list of question and answer pairs, each defaulting to empty strings
 * when missing.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class Faq2(
    @SerializedName("items")
    val items: List<FaqItem> = emptyList()
) : ApiResponse2() {
    data class FaqItem(
        @SerializedName("question")
        val question: String = "",
        @SerializedName("answer")
        val answer: String = ""
    )
}
