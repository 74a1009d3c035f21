package shared

import android.app.Activity
import app.network.CartContainerNavigator
import app.network.InquiryOption
import app.network.OrderConfirmItem

/**
 * Opens the buyer's cart with the goods a store's stock-inquiry answer confirmed (the cart button) or
 * for a direct purchase (the buy button). Written from its one caller, SomeInquiryStockAnswerConfirmActivity,
 * whose two buttons send the same items, options and source and differ only in [isPurchase]. The tree
 * holds no reader of these: the screen opened is the cart container (SomeCartContainerActivity, by its
 * class name through CartContainerNavigator), which is not in the build, so a launch stops there.
 */
object CartOrderLauncher {
    fun launchCartOrOrder(
        hostActivity: Activity,
        selectedItemList: List<OrderConfirmItem>,
        selectedOptionList: List<InquiryOption>,
        source: Long,
        isPurchase: Boolean,
    ) {
        CartContainerNavigator.open(hostActivity)
    }
}
