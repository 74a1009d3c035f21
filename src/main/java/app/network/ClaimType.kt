/*
 * Each claim kind pairs a wire string with a caption string resource. Gson maps that string
 * through @SerializedName, and fromParam maps it by hand, so the two must stay equal.
 */
package app.network

import androidx.annotation.StringRes
import net.dravonix.ssmarket.R
import com.google.gson.annotations.SerializedName

enum class ClaimType(
    val param: String,
    @StringRes val captionRes: Int,
) {
    @SerializedName("exchange")
    EXCHANGE(
        param = "exchange",
        captionRes = R.string.loc_ipopayment_4
    ),

    @SerializedName("repurchase")
    RETURN(
        param = "repurchase",
        captionRes = R.string.loc_ipopayment_2,
    ),

    @SerializedName("")
    NONE(
        param = "",
        captionRes = R.string.empty,
    );

    companion object {
        /**
         * Any value other than "exchange" or "repurchase" falls back to NONE, including unknown or
         * differently cased text.
         */
        fun fromParam(value: String): ClaimType = when (value) {
            EXCHANGE.param -> EXCHANGE
            RETURN.param -> RETURN
            else -> NONE
        }
    }
}
