/*
 * Sale types whose JSON names are resale and soldout.
 */
package app.network

import com.google.gson.annotations.SerializedName

enum class SaleType {
    @SerializedName("resale")
    RESALE,

    @SerializedName("soldout")
    SOLDOUT;
}
