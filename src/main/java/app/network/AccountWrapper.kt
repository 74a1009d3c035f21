/*
 * Gson model that nests one account under an "account" key. Unlike AccountDetailsWrapper, it
 * carries a memo and has no baIdx.
 */
package app.network

import com.google.gson.annotations.SerializedName

// 계좌 정보 래퍼
data class AccountWrapper(
    @SerializedName("account")
    val account: AccountInfo = AccountInfo()
) {
    /**
     * All values default to empty strings, so a key absent from the JSON reads as "" rather than
     * null.
     */
    data class AccountInfo(
        @SerializedName("accountHolder")
        val accountHolder: String = "",
        
        @SerializedName("accountNumber")
        val accountNumber: String = "",
        
        @SerializedName("bankName")
        val bankName: String = "",
        
        @SerializedName("bankCode")
        val bankCode: String = "",
        
        @SerializedName("regNum")
        val regNum: String = "",
        
        @SerializedName("memo")
        val memo: String = ""
    )
}
