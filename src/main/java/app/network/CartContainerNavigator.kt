/*
 * Starts the cart container screen on an activity class looked up by name, then plays the shared
 * enter animation. Each optional argument adds its extra only when given, so a null tab or item
 * leaves that key absent and withFlag false keeps the default launch flags.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CartContainerNavigator {
    fun open(
        activity: Activity,
        tab: Int? = null,
        withFlag: Boolean = false,
        item: CartItemInquiry? = null
    ) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity"
        )).apply {
            tab?.let { putExtra("KEY_TAB", it) }
            // The cast needs the CartItemInquiry instance to be Parcelable at runtime, or it
            // throws ClassCastException.
            item?.let { putExtra("INTENT_INQUIRY_STOCK_ORDER_CART_ITEM_LIST", it as Parcelable) }
            if (withFlag) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
