package app.network

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to the account-deletion info call: its meta and the four conditions the deletion checklist
 * takes from the server. Written from its callers (WebViewStateSource.responseImplFlow, WithdrawalViewModel.loadCheckList
 * reading withdrawalCondition().isFirstChecked() ... isFourthChecked()); the JSON names are a guess.
 */
class ApiResponseImpl3 : ApiResponse2() {
    @SerializedName("data")
    var data: WithdrawalCondition? = null

    fun withdrawalCondition(): WithdrawalCondition = data ?: WithdrawalCondition()

    /** The four server-decided checklist rows, in the order the checklist shows them (JSON names a guess). */
    class WithdrawalCondition(
        @SerializedName("isFirstChecked") private val first: Boolean = false,
        @SerializedName("isSecondChecked") private val second: Boolean = false,
        @SerializedName("isThirdChecked") private val third: Boolean = false,
        @SerializedName("isFourthChecked") private val fourth: Boolean = false,
    ) {
        fun isFirstChecked(): Boolean = first
        fun isSecondChecked(): Boolean = second
        fun isThirdChecked(): Boolean = third
        fun isFourthChecked(): Boolean = fourth
    }
}
