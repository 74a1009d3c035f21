/*
 * Models a coupon API reply as nested immutable data classes whose properties map to JSON keys
 * through the SerializedName annotations. It holds a summary with one maximum discount, plus a
 * list of coupon items. Each item carries an action with its arguments, a discounted price and a
 * list of rules. Every property has a default, so Kotlin generates a no-argument constructor, and
 * fields missing from the payload keep empty strings, zeros, false or empty lists rather than
 * null.
 */
package app.network

data class CouponResponse(
    @SerializedName("content") val content: CouponSummary = CouponSummary(),
    @SerializedName("items") val items: List<CouponItem> = listOf()
) : ApiResponse2() {
  data class CouponSummary(
    @SerializedName("maxDiscount") val maxDiscount: DiscountAmount = DiscountAmount()
  ) {
    data class DiscountAmount(
      @SerializedName("amount") val amount: Double = 0.0,
      @SerializedName("currency") val currency: String = "",
      @SerializedName("id") val id: Long = 0L
    )
  }

  /**
   * isApplicable defaults to false, so an item whose JSON omits that key reads as not applicable.
   * The item-level failMessage sits apart from each rule's own failMessage.
   */
  data class CouponItem(
    @SerializedName("action") val action: CouponAction = CouponAction(),
    @SerializedName("description") val description: String = "",
    @SerializedName("discountPrice") val discountPrice: DiscountPrice = DiscountPrice(),
    @SerializedName("failMessage") val failMessage: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("isApplicable") val isApplicable: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("rules") val rules: List<CouponRule> = listOf(),
    @SerializedName("title") val title: String = ""
  ) {
    data class CouponAction(
      @SerializedName("arguments") val arguments: ActionArguments = ActionArguments(),
      @SerializedName("name") val name: String = ""
    ) {
      /**
       * Holds every argument any action might use, and fields an action leaves out stay at 0.0, an
       * empty string or an empty nested object.
       */
      data class ActionArguments(
        @SerializedName("amount") val amount: Double = 0.0,
        @SerializedName("currency") val currency: String = "",
        @SerializedName("maxPrice") val maxPrice: MaxPrice = MaxPrice(),
        @SerializedName("value") val value: Double = 0.0,
        @SerializedName("roundingRule") val roundingRule: RoundingRule = RoundingRule()
      ) {
        data class MaxPrice(
          @SerializedName("currency") val currency: String = "",
          @SerializedName("price") val price: Double = 0.0
        )

        /**
         * roundingMode stays a raw string and scaleNumber a plain Int; this class neither checks
         * nor converts either value.
         */
        data class RoundingRule(
          @SerializedName("roundingMode") val roundingMode: String = "",
          @SerializedName("scaleNumber") val scaleNumber: Int = 0
        )
      }
    }

    data class DiscountPrice(
      @SerializedName("currency") val currency: String = "",
      @SerializedName("price") val price: Double = 0.0
    )

    data class CouponRule(
      @SerializedName("arguments") val arguments: RuleArguments = RuleArguments(),
      @SerializedName("failMessage") val failMessage: String = "",
      @SerializedName("name") val name: String = ""
    ) {
      data class RuleArguments(
        @SerializedName("availableTypes") val availableTypes: List<String> = listOf(),
        @SerializedName("event") val event: List<String> = listOf()
      )
    }
  }
}
