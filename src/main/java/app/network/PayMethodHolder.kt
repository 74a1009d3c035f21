/*
 * Wraps one order method's details under the JSON key "pay_method", as the body that
 * PaymentMethodRepository sends when it creates or replaces an order method.
 */
package app.network

/**
 * Serialized under the key pay_method rather than the property name; it defaults to an empty
 * PayMethodDetails.
 */
data class PayMethodHolder(
    @SerializedName("pay_method")
    var payMethod: PayMethodDetails = PayMethodDetails(),
) {
    /**
     * Each key equals its property name; unset fields default to empty strings and false.
     */
    data class PayMethodDetails(
        @SerializedName("buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @SerializedName("carryingMethod")
        var carryingMethod: String = "",
        @SerializedName("depositSenderName")
        var depositSenderName: String = "",
        @SerializedName("isDefault")
        var isDefault: Boolean = false,
        @SerializedName("payMethod")
        var payMethod: String = "",
        @SerializedName("rAddr1")
        var rAddr1: String = "",
        @SerializedName("rAddr2")
        var rAddr2: String = "",
        @SerializedName("rName")
        var rName: String = "",
        @SerializedName("rPhone")
        var rPhone: String = "",
        @SerializedName("rZipCode")
        var rZipCode: String = "",
    )
}
