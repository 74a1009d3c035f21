/*
 * Models a response whose content object holds a list of answer strings.
 */
package app.network

data class QuizResult (
    @field:SerializedName("content")
    val content: AnswerSet = AnswerSet()
) : ApiResponse2() {
    data class AnswerSet(
        @field:SerializedName("answers")
        val answers: List<String> = emptyList()
    )
}
