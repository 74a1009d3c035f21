/*
 * Gson request body that wraps one ssdCart object. That object holds an optional wgIdx and an
 * optional list of options, each with a colour, count and size.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class SsdCartRequest(
    @SerializedName("ssdCart")
    var ssdCart: SsdCartOptions
)
{
    /**
     * Every field defaults to null, so an instance can be created empty and filled in later
     * through its var properties.
     */
    data class SsdCartOptions(
        @SerializedName("options")
        var options: List<SsdCartOption>? = null,
        @SerializedName("wgIdx")
        var wgIdx: Long? = null
    ) {
        data class SsdCartOption(
            @SerializedName("color")
            var color: String? = null,
            @SerializedName("count")
            var count: Long? = null,
            @SerializedName("size")
            var size: String? = null
        )
    }
}
