package app.network

/**
 * Every field has a default, so an object or list missing from the payload still decodes to an
 * empty value instead of null; callers must treat 0, 0.0, "" and empty lists as "not sent".
 */
data class OfferResponse(
    @FieldName("content") val content: ContentInfo = ContentInfo(),
    @FieldName("items") val items: List<Offer> = emptyList(),
) : ApiResponse2() {

    /**
     * isApplicable defaults to false, so an offer whose flag is absent reads as not applicable,
     * and id 0 cannot be told apart from a missing id.
     */
    data class Offer(
        @FieldName("action") val action: OfferAction = OfferAction(),
        @FieldName("description") val description: String = "",
        @FieldName("discountPrice") val discountPrice: DiscountPrice = DiscountPrice(),
        @FieldName("failMessage") val failMessage: String = "",
        @FieldName("id") val id: Long = 0,
        @FieldName("isApplicable") val isApplicable: Boolean = false,
        @FieldName("name") val name: String = "",
        @FieldName("rules") val rules: List<OfferRule> = emptyList(),
        @FieldName("title") val title: String = "",
    ) {

        /**
         * Price is held as a Double, so amounts such as 0.1 are not exact; sums or comparisons of
         * prices can be off in the last digits.
         */
        data class DiscountPrice(
            @FieldName("currency") val currency: String = "",
            @FieldName("price") val price: Double = 0.0,
        )

        data class OfferAction(
            @FieldName("arguments") val arguments: ActionArguments = ActionArguments(),
            @FieldName("name") val name: String = "",
        ) {

            data class ActionArguments(
                @FieldName("amount") val amount: Double = 0.0,
                @FieldName("currency") val currency: String = "",
                @FieldName("maxPrice") val maxPrice: MaxPrice = MaxPrice(),
                @FieldName("value") val value: Double = 0.0,
                @FieldName("roundingRule") val roundingRule: RoundingRule = RoundingRule(),
            ) {

                /**
                 * A scaleNumber of 0 and an empty roundingMode are also what an absent rule
                 * decodes to, so the defaults cannot mark "round to whole units".
                 */
                data class RoundingRule(
                    @FieldName("scaleNumber") val scaleNumber: Long = 0,
                    @FieldName("roundingMode") val roundingMode: String = "",
                )

                data class MaxPrice(
                    @FieldName("currency") val currency: String = "",
                    @FieldName("price") val price: Double = 0.0,
                )
            }
        }

        data class OfferRule(
            @FieldName("arguments") val arguments: RuleArguments = RuleArguments(),
            @FieldName("failMessage") val failMessage: String = "",
            @FieldName("name") val name: String = "",
        ) {

            /**
             * Each list defaults to empty, so an empty list here cannot be told apart from a list
             * the payload did not send.
             */
            data class RuleArguments(
                @FieldName("availablePaymentMethods") val availablePaymentMethods: List<String> = emptyList(),
                @FieldName("availableTypes") val availableTypes: List<String> = emptyList(),
                @FieldName("comparison") val comparison: String = "",
                @FieldName("elements") val elements: List<String> = emptyList(),
                @FieldName("referencePrice") val referencePrice: ReferencePrice = ReferencePrice(),
                @FieldName("allowedPaymentMethods") val allowedPaymentMethods: List<String> = emptyList(),
            ) {

                data class ReferencePrice(
                    @FieldName("currency") val currency: String = "",
                    @FieldName("price") val price: Double = 0.0,
                )
            }
        }
    }

    data class ContentInfo(
        @FieldName("maxDiscount") val maxDiscount: DiscountAmount = DiscountAmount(),
    ) {

        data class DiscountAmount(
            @FieldName("amount") val amount: Double = 0.0,
            @FieldName("currency") val currency: String = "",
            @FieldName("id") val id: Long = 0,
        )
    }
}
