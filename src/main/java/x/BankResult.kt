package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/** The Japanese refund's banks (the form's bank choice); a bank with no positive id is none. JSON names are a guess. */
class BankResult(
    @SerializedName("banks") var banks: List<Bank> = emptyList(),
) : ApiResponse2() {
    class Bank(
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("name") var name: String = "",
    )
}
