/*
 * Models a list of send jobs parsed from an API response, each holding talk groups of delivery
 * orders and a send state. After parsing, postProcess fills the transient fields that the JSON
 * does not carry: first and last markers, a status message for failed or in-progress items, and a
 * flat list of all orders. It then sorts each talk group's orders newest first with
 * OrderTimeComparator.
 */
package app.network

import app.network.DeliveryOrderList.DeliveryOrder
import com.google.gson.annotations.SerializedName

data class SendQueue private constructor(
        @SerializedName("items")
        val items: ArrayList<SendItem> = arrayListOf()
) : ApiResponse2(), PostProcessable {

    data class SendItem(
        @SerializedName("id")
        var id: Long = 0L,

        @SerializedName("talkGroup")
        var talkGroup: ArrayList<TalkGroup>,

        @SerializedName("sendState")
        var sendState: SendState,

        @SerializedName("failCount")
        var failCount: Long = 0L,

        @Transient
        var isFirst: Boolean = false,

        @Transient
        var isLast: Boolean = false,

        @Transient
        var statusMsg: String,

       @Transient
       var realOrders: ArrayList<DeliveryOrder>,
    )

    data class TalkGroup(
        @SerializedName("createAt")
        var createAt: Long = 0L,

        @SerializedName("orders")
        var orders: ArrayList<DeliveryOrder>,
    )

    enum class SendState {
        @SerializedName("completed")
        COMPLETED,
        @SerializedName("progress")
        PROGRESS,
        @SerializedName("failed")
        FAILED
    }

    // Fills in the display fields of each item and sorts the orders of every talk group.
    override fun postProcess() {
        // A single item is marked both first and last, and an empty list marks nothing.
        items.forEachIndexed { itemIndex, sendItem ->
            if (itemIndex == 0) {
                sendItem.isFirst = true
            }
            if (itemIndex == items.size - 1) {
                sendItem.isLast = true
            }
            if (sendItem.sendState == SendState.FAILED) {
                // The total is the number of talk groups and the failures come from failCount, so
                // 3 groups with 1 failure puts 3 and then 1 in the message.
                sendItem.statusMsg = sendItem.talkGroup.size.toString() + "개 중 " +  sendItem.failCount.toString() +"개 실패, \"사입 요청서 확인\"메뉴에서 요청서 본문을 복사해서 직접 보내세요."
            } else if (sendItem.sendState == SendState.PROGRESS) {
                sendItem.statusMsg = "전송 결과를 받으려면 새로고침 해주세요."
            }
            // Resetting the list first keeps a repeated postProcess call from duplicating orders.
            sendItem.realOrders = arrayListOf()
            sendItem.talkGroup.forEach { talkGroup ->
                val tmp = talkGroup.orders as ArrayList<DeliveryOrder>
                sendItem.realOrders.addAll(tmp)
            }
        }
        // Sorting runs after flattening, so realOrders keeps the received order while each talk
        // group's own list becomes newest first.
        items.forEach { sendItem ->
            sendItem.talkGroup.forEach { talkGroup ->
                    if(talkGroup.orders.size > 1){
                       talkGroup.orders.sortWith(OrderTimeComparator())
                    }
            }
        }
    }
}
