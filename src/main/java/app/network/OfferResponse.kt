/*
 * Maps an offers JSON payload, matched by the @SerializedName keys, into nested immutable data
 * classes. The response holds one ContentInfo and a list of Offer. Each Offer nests a price, one
 * action with its arguments and a list of rules with their arguments. Every constructor parameter
 * has a default, so Kotlin gives each class a no-arg constructor, and keys missing from the JSON
 * leave empty strings, zeros, false or empty lists rather than nulls. As a result, a zero or empty
 * value cannot be told apart from an absent key. None of the classes holds logic.
 */
package app.network

data class OfferResponse(
    @SerializedName("content") val content: ContentInfo = ContentInfo(),
    @SerializedName("items") val items: List<Offer> = emptyList(),
) : ApiResponse2() {

    /**
     * isApplicable and failMessage are read straight from the payload. Nothing here derives them
     * from rules, so an offer marked not applicable still parses all its other fields.
     */
    data class Offer(
        @SerializedName("action") val action: OfferAction = OfferAction(),
        @SerializedName("description") val description: String = "",
        @SerializedName("discountPrice") val discountPrice: DiscountPrice = DiscountPrice(),
        @SerializedName("failMessage") val failMessage: String = "",
        @SerializedName("id") val id: Long = 0,
        @SerializedName("isApplicable") val isApplicable: Boolean = false,
        @SerializedName("name") val name: String = "",
        @SerializedName("rules") val rules: List<OfferRule> = emptyList(),
        @SerializedName("title") val title: String = "",
    ) {

        /**
         * Price and currency are separate fields with no conversion between them. A price of 0.0
         * may mean the key was absent.
         */
        data class DiscountPrice(
            @SerializedName("currency") val currency: String = "",
            @SerializedName("price") val price: Double = 0.0,
        )

        data class OfferAction(
            @SerializedName("arguments") val arguments: ActionArguments = ActionArguments(),
            @SerializedName("name") val name: String = "",
        ) {

            /**
             * Every argument field exists on every action, whatever its name. This class checks
             * none of them against the action name.
             */
            data class ActionArguments(
                @SerializedName("amount") val amount: Double = 0.0,
                @SerializedName("currency") val currency: String = "",
                @SerializedName("maxPrice") val maxPrice: MaxPrice = MaxPrice(),
                @SerializedName("value") val value: Double = 0.0,
                @SerializedName("roundingRule") val roundingRule: RoundingRule = RoundingRule(),
            ) {

                /**
                 * roundingMode stays a raw string and scaleNumber a Long, with no mapping to a
                 * rounding type here.
                 */
                data class RoundingRule(
                    @SerializedName("scaleNumber") val scaleNumber: Long = 0,
                    @SerializedName("roundingMode") val roundingMode: String = "",
                )

                data class MaxPrice(
                    @SerializedName("currency") val currency: String = "",
                    @SerializedName("price") val price: Double = 0.0,
                )
            }
        }

        data class OfferRule(
            @SerializedName("arguments") val arguments: RuleArguments = RuleArguments(),
            @SerializedName("failMessage") val failMessage: String = "",
            @SerializedName("name") val name: String = "",
        ) {

            /**
             * Each list defaults to empty, so an absent list and an empty one look the same to
             * callers.
             */
            data class RuleArguments(
                @SerializedName("availablePaymentMethods") val availablePaymentMethods: List<String> = emptyList(),
                @SerializedName("availableTypes") val availableTypes: List<String> = emptyList(),
                @SerializedName("comparison") val comparison: String = "",
                @SerializedName("elements") val elements: List<String> = emptyList(),
                @SerializedName("referencePrice") val referencePrice: ReferencePrice = ReferencePrice(),
                @SerializedName("allowedPaymentMethods") val allowedPaymentMethods: List<String> = emptyList(),
            ) {

                data class ReferencePrice(
                    @SerializedName("currency") val currency: String = "",
                    @SerializedName("price") val price: Double = 0.0,
                )
            }
        }
    }

    data class ContentInfo(
        @SerializedName("maxDiscount") val maxDiscount: DiscountAmount = DiscountAmount(),
    ) {

        /**
         * id defaults to 0, the same as Offer.id when the key is missing.
         */
        data class DiscountAmount(
            @SerializedName("amount") val amount: Double = 0.0,
            @SerializedName("currency") val currency: String = "",
            @SerializedName("id") val id: Long = 0,
        )
    }
}
