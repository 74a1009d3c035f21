package x

/**
 * The seller's goods detail as DomeGoodsDetailViewModel keeps it, written from its calls: the goods'
 * top 30 entry (0 when not in the top 30), whether it is on sale, and its options' sold-out flags, which
 * the sale-state change sets.
 */
class GoodsDetail(val info: Info = Info()) {

    class Info(
        var top30Index: Long = 0L,
        var isOnSale: Boolean = true,
        val options: List<Option> = emptyList(),
    )

    class Option(var isSoldOut: Boolean = false)
}
