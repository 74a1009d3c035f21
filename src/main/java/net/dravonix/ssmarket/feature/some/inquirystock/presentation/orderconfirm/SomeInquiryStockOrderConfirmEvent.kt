package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.content.Intent
import android.os.Parcelable
import app.network.CartItemInquiry
import kotlinx.parcelize.Parcelize

/** What the order confirmation asks its screen to do: start an order for its result, or open the cart. */
sealed class SomeInquiryStockOrderConfirmEvent {
    class StartOrder(val intent: Intent) : SomeInquiryStockOrderConfirmEvent()
    class NavigateCart(val cartType: Int, val cartItemInquiry: CartItemInquiry) : SomeInquiryStockOrderConfirmEvent()
}

/** The counts chosen on the order confirmation, handed to the cart (one count per option code). */
@Parcelize
data class InquiryStockCartItems(
    val inquiryStockId: Long,
    val optionCodes: List<String>,
    val counts: List<Long>,
) : CartItemInquiry, Parcelable
