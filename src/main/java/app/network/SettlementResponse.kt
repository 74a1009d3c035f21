/*
 * Gson models for settlement-account responses that extend ApiResponse2. The same
 * SettlementAccount shape arrives two ways: one account under content.settlementAccount, and a
 * list under items. BusinessInfo is a separate record nested here; @Parcelize generates its Parcel
 * writing and reading from the constructor properties.
 */
package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both parts have defaults, so items is an empty list rather than null when the key is absent.
 */
data class SettlementResponse(
    @SerializedName("content")
    val content: SettlementContent = SettlementContent(),
    
    @SerializedName("items")
    val items: List<SettlementAccount> = emptyList()
) : ApiResponse2() {
    
    /**
     * This extra level makes the JSON path to the single account content, then settlementAccount.
     */
    data class SettlementContent(
        @SerializedName("settlementAccount")
        val settlementAccount: SettlementAccount = SettlementAccount()
    )
    
    /**
     * Used by both content and items. When a key is absent, baIdx and sbaIdx stay 0L, the two
     * flags stay false and the strings stay empty.
     */
    data class SettlementAccount(
        @SerializedName("accountHolder")
        val accountHolder: String = "",
        
        @SerializedName("accountNumber")
        val accountNumber: String = "",
        
        @SerializedName("baIdx")
        val baIdx: Long = 0L,
        
        @SerializedName("bankCode")
        val bankCode: String = "",
        
        @SerializedName("bankIconUrl")
        val bankIconUrl: String = "",
        
        @SerializedName("bankName")
        val bankName: String = "",
        
        @SerializedName("isDomeBank")
        val isDomeBank: Boolean = false,
        
        @SerializedName("isSettlementBank")
        val isSettlementBank: Boolean = false,
        
        @SerializedName("sbaIdx")
        val sbaIdx: Long = 0L,
        
        @SerializedName("memo")
        val memo: String = ""
    )

    /**
     * The seller's business registration as shown on the business info screen, which receives it
     * as an intent extra.
     */
    @Parcelize
    data class BusinessInfo(
        @SerializedName("businessName") val businessName: String = "",
        @SerializedName("ceoName") val ceoName: String = "",
        @SerializedName("businessNumber") val businessNumber: String = "",
        @SerializedName("address") val address: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("businessType") val businessType: String = "",
        @SerializedName("industry") val industry: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("kakaoPlus") val kakaoPlus: String = "",
        @SerializedName("depositName") val depositName: String = ""
    ) : Parcelable
}
