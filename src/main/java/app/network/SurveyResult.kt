/*
 * Holds a survey reply's answers as strings, and the list is empty when Gson finds no answers key.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SurveyResult (
    @SerializedName("content")
    val content: SurveyAnswers = SurveyAnswers()
) : ApiResponse2() {
    data class SurveyAnswers (
        @SerializedName("answers")
        val answers: List<String> = emptyList()
    )
}
