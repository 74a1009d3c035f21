/*
 * Describes an address payload under the JSON key address, with each Kotlin property bound to the
 * key named in its annotation. Several keys are renamed, such as rName to name, countryCode to
 * countryTelCode and stateCode to stateAddress.
 */
package app.network

data class AddressHolder2(
    @SerializedName("address")
    val address: Address = Address(),
) {
    /**
     * Every property has a default, so Address() yields an address with zero dpId, false flags and
     * empty strings, which the outer holder uses as its own default.
     */
    data class Address(
        @SerializedName("dpId")
        val dpId: Long = 0L,
        @SerializedName("isDefault")
        val isDefault: Boolean = false,
        @SerializedName("isStreetAddr")
        val isStreetAddress: Boolean = false,
        @SerializedName("memo")
        val memo: String = "",
        @SerializedName("rName")
        val name: String = "",
        @SerializedName("rNameEng")
        val englishName: String = "",
        @SerializedName("country")
        val country: String = "",
        @SerializedName("countryCode")
        val countryTelCode: String = "",
        @SerializedName("rAddr1")
        val address1: String = "",
        @SerializedName("rAddr2")
        val address2: String = "",
        @SerializedName("rAddr3")
        val address3: String = "",
        @SerializedName("rAddr4")
        val address4: String = "",
        @SerializedName("city")
        val cityAddress: String = "",
        @SerializedName("stateCode")
        val stateAddress: String = "",
        @SerializedName("rZipCode")
        val zipCode: String = "",
        @SerializedName("rPhone")
        val phoneNumber: String = "",
        @SerializedName("email")
        val email: String = "",
    )
}
