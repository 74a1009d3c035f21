package app.network

/**
 * Wraps the address under the "address" key of the response body.
 */
data class AddressHolder2(
    @SerializedField("address")
    val address: Address = Address(),
) {
    /**
     * Every field defaults to empty, false or zero, so a missing JSON key still yields a complete
     * address instead of failing to parse.
     */
    data class Address(
        @SerializedField("dpId")
        val dpId: Long = 0L,
        @SerializedField("isDefault")
        val isDefault: Boolean = false,
        @SerializedField("isStreetAddr")
        val isStreetAddress: Boolean = false,
        @SerializedField("memo")
        val memo: String = "",
        @SerializedField("rName")
        val name: String = "",
        @SerializedField("rNameEng")
        val englishName: String = "",
        @SerializedField("country")
        val country: String = "",
        @SerializedField("countryCode")
        val countryTelCode: String = "",
        @SerializedField("rAddr1")
        val address1: String = "",
        @SerializedField("rAddr2")
        val address2: String = "",
        @SerializedField("rAddr3")
        val address3: String = "",
        @SerializedField("rAddr4")
        val address4: String = "",
        @SerializedField("city")
        val cityAddress: String = "",
        @SerializedField("stateCode")
        val stateAddress: String = "",
        @SerializedField("rZipCode")
        val zipCode: String = "",
        @SerializedField("rPhone")
        val phoneNumber: String = "",
        @SerializedField("email")
        val email: String = "",
    )
}
