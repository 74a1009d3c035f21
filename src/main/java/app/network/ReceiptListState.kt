package app.network

/**
 * The buyer's receipt list as the screen draws it, written from its callers (SomeCreditReceiptsViewModel
 * starts it empty and combines the paged rows into it; CreditReceiptsScreen and CreditReceiptsActivity
 * read [items]).
 */
data class ReceiptListState(
    val items: List<Any?> = emptyList(),
) {
    fun withItems(items: List<Any?>): ReceiptListState = copy(items = items)
}
