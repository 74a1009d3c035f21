/*
 * Holds one option's stock status, name, quantity, price, detail and date, with every field
 * defaulting to empty or zero.
 */
package app.network

data class InquiryOption(
    val status: StockStatus = StockStatus.NONE,
    val name: String = "",
    val quantity: Long = 0,
    val price: Long = 0,
    val detail: String = "",
    val date: Long = 0
) {
    companion object {}

    enum class StockStatus {
        NONE, OK, SOLD_OUT, NO_SINGLE, MISONG
    }
}
