/*
 * Wraps a response holding a date and a keyword list, which default to 0 and an empty list when
 * the JSON omits them.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class DateKeywordContainer(
    @SerializedName("content") val content: DateKeywords = DateKeywords(),
) : ApiResponse2() {

    data class DateKeywords(
        @SerializedName("date") val date: Long = 0,
        @SerializedName("keywords") val keywords: List<String> = emptyList(),
    )
}
