/*
 * Gson-mapped parcel availability flag and charge, mutable, defaulting to false and 0.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ParcelOptions(
    @SerializedName("parcelAvailable") var parcelAvailable: Boolean = false,
    @SerializedName("parcelCharge")  var parcelCharge : Long = 0L
)
