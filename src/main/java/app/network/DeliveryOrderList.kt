package app.network

import com.google.gson.annotations.SerializedName

/**
 * The order API's list of orders a notice can still be sent for (alimtalks); a sent notice's
 * talk group carries the same orders. What is built reads their creation time.
 */
open class DeliveryOrderList : ApiResponse2() {

    class DeliveryOrder(
        @SerializedName("createAt") private val createAt: Long = 0L,
    ) {
        fun getCreateAt(): Long = createAt
    }
}
