package app.network

import com.google.gson.annotations.SerializedName

/** The member's card certification answer (StoreApi.getCertification): its detail holds the encrypted card number. */
class CertificationInfo(
    @SerializedName("content") private val detail: Detail = Detail(),
) : ApiResponse2() {
    fun getDetail(): Detail = detail

    class Detail(
        @SerializedName("encryptedCardNumber") private val encryptedCardNumber: String = "",
    ) {
        fun getEncryptedCardNumber(): String = encryptedCardNumber
    }
}
