package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/** The cities of the Japanese refund's banks (the form's city choice). The JSON name is a guess. */
class RefundResult(
    @SerializedName("cities") var cities: List<String> = emptyList(),
) : ApiResponse2()
