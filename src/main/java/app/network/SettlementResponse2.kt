/*
 * Models the settlements response that Gson reads: a header with the bank account, target date,
 * total transfer and VAT, plus one item per transfer. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor, and fields missing from the JSON keep those
 * defaults. Money amounts are Long, except vatPrice, which is a Double.
 */
package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are var and items is a mutable list, so callers can change a parsed response in
 * place.
 */
data class SettlementResponse2(
    @SerializedName("content")
    var content: SettlementHeader = SettlementHeader(),
    @SerializedName("items")
    var items: ArrayList<SettlementItem> = arrayListOf()
) : ApiResponse2() {

    data class SettlementHeader(
        @SerializedName("accountHolder")
        var accountHolder: String = "",
        @SerializedName("accountNumber")
        var accountNumber: String = "",
        @SerializedName("bankName")
        var bankName: String = "",
        @SerializedName("targetDate")
        var targetDate: String = "",
        @SerializedName("totalTransferPrice")
        var totalTransferPrice: Long = 0,
        @SerializedName("vatPrice")
        var vatPrice: Double = 0.0,
        @SerializedName("vatStatus")
        var vatStatus: Boolean = false
    )

    /**
     * Only items are Parcelable, so a single transfer can be passed in an Intent or Bundle, but
     * the header cannot.
     */
    @Parcelize
    data class SettlementItem(
        @SerializedName("accountHolder")
        var accountHolder: String = "",
        @SerializedName("accountNumber")
        var accountNumber: String = "",
        @SerializedName("bankName")
        var bankName: String = "",
        @SerializedName("transferPrice")
        var transferPrice: Long = 0,
        @SerializedName("transferReceivableCash")
        var transferReceivableCash: Long = 0,
        @SerializedName("isRead")
        var isRead: Boolean = false,
        @SerializedName("newType")
        var newType: Boolean = false,
        @SerializedName("regDate")
        var regDate: Long = 0,
        @SerializedName("totalPrice")
        var totalPrice: Long = 0,
        @SerializedName("additionalTransferPrice")
        var additionalTransferPrice: Long = 0,
        @SerializedName("setwssId")
        var setwssId: Long = 0,
        @SerializedName("status")
        var status: String = "",
        @SerializedName("wsIdx")
        var wsIdx: Long = 0,
        @SerializedName("wsgId")
        var wsgId: Long = 0
    ) : Parcelable
}
