/*
 * Wraps one Notice under the content key as an ApiResponse.
 */
package app.network

data class NoticeDetail(
    @SerializedName("content") var content: Notice = Notice()
) : ApiResponse()
