/*
 * Defines a response model mapped by Gson field names, whose "content" object holds one store's
 * counters, names, contact, image and parcel settings. The outer class carries whatever
 * ApiResponse2 declares, and the nested class holds the store fields, all mutable so they can be
 * filled after construction.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Extends ApiResponse2, so its fields sit beside content; content starts as an empty StoreInfo,
 * not null.
 */
data class StoreInfoWrapper(
    @SerializedName("content")
    var content : StoreInfo = StoreInfo()
) : ApiResponse2() {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor, and with it keys absent
     * from the JSON keep these defaults: zero, false or an empty string, except isParcelAvailable,
     * which is -1 so a missing key differs from 0.
     */
    data class StoreInfo(
        @SerializedName("alarmCount")
        var alarmCount : Long = 0L,
        @SerializedName("bgHide")
        var bgHide : Boolean = false,
        @SerializedName("goodsCount")
        var goodsCount : Long = 0L,
        @SerializedName("goodsQuestionCount")
        var goodsQuestionCount : Long = 0L,
        @SerializedName("hitCount")
        var hitCount : Long = 0L,
        @SerializedName("isParcelAvailable")
        var isParcelAvailable : Int = -1,
        @SerializedName("jobClass")
        var jobClass : String = "",
        @SerializedName("jobClassName")
        var jobClassName : String = "",
        @SerializedName("location")
        var location : String = "",
        @SerializedName("newDOrderCount")
        var newDOrderCount : Long = 0L,
        @SerializedName("newOrderCount")
        var newOrderCount : Long = 0L,
        @SerializedName("orderQuestionCount")
        var orderQuestionCount : Long = 0L,
        @SerializedName("parcelCharge")
        var parcelCharge : Long = 0L,
        @SerializedName("schoiceGoodsCount")
        var schoiceGoodsCount : Long = 0L,
        @SerializedName("storeImageUrl")
        var storeImageUrl : String = "",
        @SerializedName("storeName")
        var storeName : String = "",
        @SerializedName("tel")
        var tel : String = "",
        @SerializedName("tradeCount")
        var tradeCount : Long = 0L,
        @SerializedName("tradeOpenGoodsCount")
        var tradeOpenGoodsCount : Long = 0L,
        @SerializedName("tradeRequestCount")
        var tradeRequestCount : Long = 0L,
        @SerializedName("userid")
        var userid : String = "",
        @SerializedName("wsIdx")
        var wsIdx :Long = 0L,
    )
}
