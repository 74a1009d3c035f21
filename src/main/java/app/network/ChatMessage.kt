package app.network

/**
 * The order API's answer for one sent order notice (alimtalk history, GET
 * api/v1/orders/alimtalk_histories/{id}): its meta, and the sent order text, the store's phone
 * number and the detailed order sheet's link that the send-confirm screen shows.
 */
open class ChatMessage : ApiResponse2() {
    private val orderContent: String? = null
    private val phoneNumber: String? = null
    private val detailLink: String? = null

    fun orderContent(): String = orderContent ?: ""
    fun phoneNumber(): String = phoneNumber ?: ""
    fun detailLink(): String = detailLink ?: ""
}
