/*
 * Gson model for a JSON object whose "account" key holds one bank account: baIdx, holder, number,
 * bank name, bank code and regNum.
 */
package app.network

import com.google.gson.annotations.SerializedName

// 계좌 상세 정보
data class AccountDetailsWrapper(
    @SerializedName("account")
    val account: AccountDetails = AccountDetails()
) {
    /**
     * Every field has a default, so any key missing from the JSON keeps 0L or an empty string.
     */
    data class AccountDetails(
        @SerializedName("baIdx")
        val baIdx: Long = 0L,
        
        @SerializedName("accountHolder")
        val accountHolder: String = "",
        
        @SerializedName("accountNumber")
        val accountNumber: String = "",
        
        @SerializedName("bankName")
        val bankName: String = "",
        
        @SerializedName("bankCode")
        val bankCode: String = "",
        
        @SerializedName("regNum")
        val regNum: String = ""
    )
}
