/*
 * Holds a parsed order response and, in fire, fills option and item fields derived from their
 * parents. For each item, every option receives the item's wgIdx, a combined price, and the
 * order's misongDays values in two forms. The item's selectedStatus is then set from the options'
 * statuses. Until fire runs, these derived fields keep their defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class OrderResponse2(
    var content: Order = Order(),
) : ApiResponse2(), Trigger{

    override fun fire() {
        content.items.forEach { item ->
            for (itemOption in item.options) {
                itemOption.wgIdx = item.wgIdx
                // Example: item price 12000 and option price 500 give finalPrice 12500.
                itemOption.finalPrice = item.price + itemOption.price
                // This assigns the same list object to every option, so changing it through one
                // option changes it for all.
                itemOption.misongDays = content.misongDays
                // A new list is built per option, each value multiplied by 1000, e.g. 3 becomes
                // 3000.
                itemOption.misongDaysMillisecond = ArrayList(content.misongDays.map { it * 1000 })
            }
            // The item status is only set when every option shares the same status
            if (item.options.filter { option -> option.status == "OK" }.size == item.options.size) {
                item.selectedStatus = "AllPossible"
            } else if (item.options.filter { option -> option.status == "SOLDOUT" }.size == item.options.size) {
                item.selectedStatus = "AllSoldOut"
            } else if (item.options.filter { option -> option.status == "NOSINGLE" }.size == item.options.size) {
                item.selectedStatus = "CanNotBySingle"
            }
        }
    }
    data class Order(
        @SerializedName("createdAt")
        var createdAt: Long = 0L,
        @SerializedName("id")
        var id: Long = 0L,
        @SerializedName("items")
        var items: ArrayList<OrderItem> = arrayListOf(),
        @SerializedName("misongDays")
        var misongDays: ArrayList<Long> = arrayListOf(),
        @SerializedName("repliedAt")
        var repliedAt: Long = 0L,
        @SerializedName("isInactiveStore")
        val isInactiveStore: Boolean = false
    ) {
        /**
         * selectedStatus is written by fire from the options' statuses: AllPossible, AllSoldOut or
         * CanNotBySingle.
         */
        data class OrderItem(
            @SerializedName("id")
            var id: Long = 0L,
            @SerializedName("memo")
            var memo: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("options")
            var options: ArrayList<OrderOption> = arrayListOf(),
            @SerializedName("price")
            var price: Long = 0L,
            @SerializedName("thumbnail")
            var thumbnail: String = "",
            @SerializedName("wgIdx")
            var wgIdx: Long = 0L,
            var selectedStatus: String = ""
        ) {
            /**
             * wgIdx, finalPrice, misongDays and misongDaysMillisecond are filled by fire from the
             * parent item and order.
             */
            data class OrderOption(
                @SerializedName("color")
                var color: String = "",
                @SerializedName("count")
                var count: Long = 0L,
                @SerializedName("id")
                var id: Long = 0L,
                @SerializedName("misongDate")
                var misongDate: Long = 0L,
                @SerializedName("price")
                var price: Long = 0L,
                @SerializedName("size")
                var size: String = "",
                @SerializedName("status")
                var status: String = "",
                var wgIdx: Long = 0L,
                var finalPrice: Long = 0L,
                var misongDays: ArrayList<Long> = arrayListOf(),
                var misongDaysMillisecond: ArrayList<Long> = arrayListOf()
            )
        }
    }
}
