package app.network

import app.network.bAp

/**
 * Every field defaults to an empty value, so a holder can be built with no arguments; the
 * annotation supplies the wire name for each property.
 */
data class PayMethodHolder(
    @bAp("pay_method")
    var payMethod: PayMethodDetails = PayMethodDetails(),
) {
    /**
     * Names passed to the annotation match property names exactly, so renaming a property leaves
     * its wire key unchanged.
     */
    data class PayMethodDetails(
        @bAp("buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @bAp("carryingMethod")
        var carryingMethod: String = "",
        @bAp("depositSenderName")
        var depositSenderName: String = "",
        @bAp("isDefault")
        var isDefault: Boolean = false,
        @bAp("payMethod")
        var payMethod: String = "",
        @bAp("rAddr1")
        var rAddr1: String = "",
        @bAp("rAddr2")
        var rAddr2: String = "",
        @bAp("rName")
        var rName: String = "",
        @bAp("rPhone")
        var rPhone: String = "",
        @bAp("rZipCode")
        var rZipCode: String = "",
    )
}
