package app.network

import app.network.bAp

/**
 * Every field defaults to an empty value, so a holder can be built with no arguments; the
 * annotation supplies the wire name for each property.
 */
data class PayMethodHolder(
    @bAp(asInterface = "pay_method")
    var payMethod: PayMethodDetails = PayMethodDetails(),
) {
    /**
     * Names passed to the annotation match property names exactly, so renaming a property leaves
     * its wire key unchanged.
     */
    data class PayMethodDetails(
        @bAp(asInterface = "buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @bAp(asInterface = "carryingMethod")
        var carryingMethod: String = "",
        @bAp(asInterface = "depositSenderName")
        var depositSenderName: String = "",
        @bAp(asInterface = "isDefault")
        var isDefault: Boolean = false,
        @bAp(asInterface = "payMethod")
        var payMethod: String = "",
        @bAp(asInterface = "rAddr1")
        var rAddr1: String = "",
        @bAp(asInterface = "rAddr2")
        var rAddr2: String = "",
        @bAp(asInterface = "rName")
        var rName: String = "",
        @bAp(asInterface = "rPhone")
        var rPhone: String = "",
        @bAp(asInterface = "rZipCode")
        var rZipCode: String = "",
    )
}
