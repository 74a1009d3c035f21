package app.network

import com.google.gson.annotations.SerializedName

/** The request body OrderService.certify sends: the seller's business check form and its uploaded documents' ids (guessed JSON names). */
class ClientConfig5(
    @SerializedName("store") val store: SellerCertForm,
    @SerializedName("certImageIds") val certImageIds: List<Long>,
)
