package net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel

import net.dravonix.ssmarket.core.ui.deliverytracking.data.response.ResultInvoice

/** One invoice row of the tracking sheet. */
data class Invoice(
    val number: String,
    val deliveryCompany: String,
    val trackingUrl: String,
)

fun ResultInvoice.Item.toUiModel(): Invoice = Invoice(invoiceNo, companyName, trackingUrl)
