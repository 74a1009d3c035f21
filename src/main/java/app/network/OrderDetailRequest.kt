/*
 * Models a request body that nests its parameters under a content key, with JSON names taken from
 * SerializedName on the backing fields; the defaults let an empty instance be built, with an empty
 * userid and zero numbers.
 */
package app.network

data class OrderDetailRequest(
    @field:SerializedName(value = "content")
    var content: RequestParams = RequestParams()
) : ApiResponse2() {

    override fun toString(): String {
        return "dRv(content=$content)"
    }

    data class RequestParams(
        @field:SerializedName(value = "userid")
        var userid: String = "",
        @field:SerializedName(value = "ordernum")
        var ordernum: Long = 0L,
        @field:SerializedName(value = "targetRsIdx")
        var targetRsIdx: Long = 0L,
        @field:SerializedName(value = "date")
        var date: Long = 0L
    ) {
        override fun toString(): String {
            return "e(userid=$userid, ordernum=$ordernum, targetRsIdx=$targetRsIdx, date=$date)"
        }
    }
}
