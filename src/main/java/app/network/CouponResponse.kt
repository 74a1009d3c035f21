package app.network

/**
 * Every field has a default, so a key missing from the JSON yields an empty value such as "", 0.0,
 * 0L or an empty list rather than null.
 */
data class CouponResponse(
    @JsonName("content") val content: CouponSummary = CouponSummary(),
    @JsonName("items") val items: List<CouponItem> = listOf()
) : ApiResponse2() {
  data class CouponSummary(
    @JsonName("maxDiscount") val maxDiscount: DiscountAmount = DiscountAmount()
  ) {
    /**
     * A zero amount with an empty currency is what a response without maxDiscount produces, so it
     * can't be told apart from a real zero discount.
     */
    data class DiscountAmount(
      @JsonName("amount") val amount: Double = 0.0,
      @JsonName("currency") val currency: String = "",
      @JsonName("id") val id: Long = 0L
    )
  }

  /**
   * isApplicable defaults to false, so an item whose flag is absent reads as not applicable;
   * failMessage then also defaults to "".
   */
  data class CouponItem(
    @JsonName("action") val action: CouponAction = CouponAction(),
    @JsonName("description") val description: String = "",
    @JsonName("discountPrice") val discountPrice: DiscountPrice = DiscountPrice(),
    @JsonName("failMessage") val failMessage: String = "",
    @JsonName("id") val id: Long = 0L,
    @JsonName("isApplicable") val isApplicable: Boolean = false,
    @JsonName("name") val name: String = "",
    @JsonName("rules") val rules: List<CouponRule> = listOf(),
    @JsonName("title") val title: String = ""
  ) {
    data class CouponAction(
      @JsonName("arguments") val arguments: ActionArguments = ActionArguments(),
      @JsonName("name") val name: String = ""
    ) {
      data class ActionArguments(
        @JsonName("amount") val amount: Double = 0.0,
        @JsonName("currency") val currency: String = "",
        @JsonName("maxPrice") val maxPrice: MaxPrice = MaxPrice(),
        @JsonName("value") val value: Double = 0.0,
        @JsonName("roundingRule") val roundingRule: RoundingRule = RoundingRule()
      ) {
        data class MaxPrice(
          @JsonName("currency") val currency: String = "",
          @JsonName("price") val price: Double = 0.0
        )

        /**
         * An empty roundingMode with scaleNumber 0 is the default when the server sends no
         * rounding rule.
         */
        data class RoundingRule(
          @JsonName("roundingMode") val roundingMode: String = "",
          @JsonName("scaleNumber") val scaleNumber: Int = 0
        )
      }
    }

    data class DiscountPrice(
      @JsonName("currency") val currency: String = "",
      @JsonName("price") val price: Double = 0.0
    )

    data class CouponRule(
      @JsonName("arguments") val arguments: RuleArguments = RuleArguments(),
      @JsonName("failMessage") val failMessage: String = "",
      @JsonName("name") val name: String = ""
    ) {
      data class RuleArguments(
        @JsonName("availableTypes") val availableTypes: List<String> = listOf(),
        @JsonName("event") val event: List<String> = listOf()
      )
    }
  }
}
