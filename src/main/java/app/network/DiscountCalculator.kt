package app.network

/** The discount rate shown beside a sale price. */
object DiscountCalculator {
    /**
     * The percentage by which [price] is below [originalPrice], rounded down (2,600,000 against
     * 3,000,000 gives 13); 0 when the original price is not above zero.
     */
    @JvmStatic
    fun discountRate(price: Long, originalPrice: Long): Long =
        if (originalPrice <= 0L) 0L else (originalPrice - price) * 100L / originalPrice
}
