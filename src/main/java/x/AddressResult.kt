package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * An address looked up by zip code for the refund form: the zip code, the address in English and
 * the detail line.
 */
class AddressResult(
    @SerializedName("address") var address: Address = Address(),
) : ApiResponse2() {

    class Address(
        @SerializedName("zipCode") var zipCode: String = "",
        @SerializedName("englishAddress") var englishAddress: String = "",
        @SerializedName("detailAddress") var detailAddress: String = "",
    )
}
