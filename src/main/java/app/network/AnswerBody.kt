package app.network

/**
 * Request body for posting answers; every field has a default, so an empty body serializes as an
 * empty items list.
 */
data class AnswerBody(
    @JsonName("items")
    var items: ArrayList<AnswerItem> = arrayListOf()
){
    data class AnswerItem(
        @JsonName("id")
        var id: Long = 0,
        @JsonName("memo")
        var memo: String = "",
        @JsonName("options")
        var options: ArrayList<AnswerOption> = arrayListOf()
    ) {
        /**
         * Each option carries its own id and status, separate from the parent item's id.
         */
        data class AnswerOption(
            @JsonName("id")
            var id: Long = 0,
            @JsonName("misongDate")
            var misongDate: Long = 0,
            @JsonName("status")
            var status: String = ""
        )
    }
}
