/*
 * Gson model holding rsIdx and wsIdx as mutable longs, defaulting to zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ReadWriteIndex(

        @SerializedName("rsIdx")
        var rsIdx: Long = 0,

        @SerializedName("wsIdx")
        var wsIdx: Long = 0
)
