/*
 * Models the invoice response as lines of description text plus one entry per invoice, holding its
 * number, company name and tracking URL, on top of the ApiResponse2 base.
 */
package net.dravonix.ssmarket.core.ui.deliverytracking.data.response

import app.network.ApiResponse2
import app.network.SerializedName

/**
 * Every field has an empty default, so ResultInvoice() builds an empty response.
 */
data class ResultInvoice(
    @SerializedName("content")
    val content: Content = Content(),
    @SerializedName("items")
    val items: List<Item> = listOf()
) : ApiResponse2() {
    data class Content(
        @SerializedName("description")
        val description: List<String> = listOf()
    )
    data class Item(
        @SerializedName("invoiceNo")
        val invoiceNo: String = "",
        @SerializedName("companyName")
        val companyName: String = "",
        @SerializedName("trackingUrl")
        val trackingUrl: String = "",
    )
}
