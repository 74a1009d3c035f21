package app.network

import com.google.gson.annotations.SerializedName

/**
 * One page of the cash due to expire of one kind (PAID or FREE): the entries, each an amount and
 * the time it expires (epoch ms), and the summary's total of that kind.
 */
class ExpireList(
    @SerializedName("items")
    val entries: List<Entry> = emptyList(),
    @SerializedName("summary")
    val summary: Summary = Summary(),
) : ApiResponse2() {

    fun entries(): List<Entry> = entries

    fun summary(): Summary = summary

    class Summary(
        @SerializedName("total")
        val total: Long = 0L,
    ) {
        fun total(): Long = total
    }

    class Entry(
        @SerializedName("amount")
        val amount: Long = 0L,
        @SerializedName("expireAt")
        val expireAt: Long = 0L,
    ) {
        fun amount(): Long = amount

        fun expireAt(): Long = expireAt
    }
}
