package x

import app.network.ApiResponse2
import app.network.SerializedName

/** A retailer's marketing-message consent for one wholesaler's chat: push and SMS. */
class MarketingSettingResponse(
    @SerializedName("agreement") val agreement: Agreement = Agreement(),
) : ApiResponse2() {

    data class Agreement(
        @SerializedName("push") val push: Boolean = false,
        @SerializedName("sms") val sms: Boolean = false,
    )
}
