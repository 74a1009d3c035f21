package app.network

import com.google.gson.annotations.SerializedName

/**
 * The status of a seller-side order (the Sinsang delivery list, the order detail and its
 * summary). NONE is the default of a summary built without one; DEL_BY_RETAIL marks an order the
 * buyer deleted; CANCEL is what the buyer's order summary (OrderSummary2) marks as cancelled. PACKED,
 * REQUEST_COMPLETE, DEL and COMPLETE are the states a seller sets: ResultService.updateStatus hands a PackStatus on
 * by name, and they travel under PackStatus's JSON names. The others travel by constant name, in JSON and in parcels.
 */
enum class OrderStatus {
    NONE,
    ORDER_CONFIRM,
    CANCELED,
    DEL_BY_RETAIL,
    CANCEL,
    @SerializedName("Packed")
    PACKED,
    @SerializedName("RequestComplete")
    REQUEST_COMPLETE,
    @SerializedName("Del")
    DEL,
    @SerializedName("Complete")
    COMPLETE,
}
