/*
 * Describes a JSON body of items, each with an id, a memo and options; each SerializedName key
 * matches its property name exactly.
 */
package app.network

data class AnswerBody(
    @SerializedName("items")
    var items: ArrayList<AnswerItem> = arrayListOf()
){
    data class AnswerItem(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("memo")
        var memo: String = "",
        @SerializedName("options")
        var options: ArrayList<AnswerOption> = arrayListOf()
    ) {
        /**
         * Every parameter has a default, so absent keys stay zero or empty.
         */
        data class AnswerOption(
            @SerializedName("id")
            var id: Long = 0,
            @SerializedName("misongDate")
            var misongDate: Long = 0,
            @SerializedName("status")
            var status: String = ""
        )
    }
}
