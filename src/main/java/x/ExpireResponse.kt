package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The buyer's 신상캐시 due to expire: the total and the entries, each with its expiry time (epoch
 * millis) and amount.
 */
class ExpireResponse(
    @SerializedName("summary") var summary: Summary = Summary(),
    @SerializedName("items") var items: List<Item> = emptyList(),
) : ApiResponse2() {

    class Summary(
        @SerializedName("totalAmount") var totalAmount: Long = 0L,
    )

    class Item(
        @SerializedName("expireDate") var expireDate: Long = 0L,
        @SerializedName("amount") var amount: Long = 0L,
    )
}
