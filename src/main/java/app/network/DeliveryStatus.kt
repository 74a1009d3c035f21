/*
 * Maps each order or delivery state to the string resource for its label, and tells the delivery
 * stages apart from payment and cancellation states.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.annotation.StringRes

/**
 * displayName holds a resource id, not text, so it must be resolved with stringResource or
 * getString before it is shown.
 */
enum class DeliveryStatus(@StringRes val displayName: Int) {
    DEPOSIT_WAIT(displayName = R.string.loc_text_2348),
    PAYMENT_CANCELED(displayName = R.string.loc_ipopayment_22),
    PAID(displayName = R.string.loc_text_407),
    REQUEST_CANCELED(displayName = R.string.loc_text_2127),
    DELIVERY_READY(displayName = R.string.loc_text_1031),
    DELIVERING(displayName = R.string.loc_text_1049),
    DELIVERY_COMPLETE(displayName = R.string.loc_text_1043),
    /**
     * NONE still has a label to display, but isDeliveryStatus returns false for it.
     */
    NONE(displayName = R.string.loc_text_1946);

    /**
     * 배송 상태인가?
     */
    fun isDeliveryStatus(): Boolean =
        this == DELIVERY_READY ||
            this == DELIVERING ||
            this == DELIVERY_COMPLETE
}
