package app.network

import com.google.gson.annotations.SerializedName

/** The seller's saved business check answered by OrderService.getRegistration. */
open class StoreRegistrationRequest(
    @SerializedName("content") val content: SellerCertForm = SellerCertForm(),
) : ApiResponse2()

/**
 * The seller's business check form (DomeCertViewModel): the business, its representative and address, and
 * whether it may still be edited (not while it is reviewed). The JSON names are a guess: no file gives them.
 */
data class SellerCertForm(
    @SerializedName("businessNumber") val businessNumber: String = "",
    @SerializedName("companyName") val companyName: String = "",
    @SerializedName("representativeName") val representativeName: String = "",
    @SerializedName("openingDate") val openingDate: String = "",
    @SerializedName("zipCode") val zipCode: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("addressDetail") val addressDetail: String = "",
    @SerializedName("businessType") val businessType: String = "",
    @SerializedName("businessItem") val businessItem: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("editable") val editable: Boolean = true,
)
