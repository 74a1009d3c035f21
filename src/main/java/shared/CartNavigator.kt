package shared

import android.app.Activity
import app.network.CartContainerNavigator

/**
 * Opens the buyer's cart from the overseas cart (SomeGlobalCartActivity's action bar). Both forms open the cart
 * container: the older cart screen (SomeCartActivity) is a version of it that is not built.
 */
object CartNavigator {
    @JvmStatic
    fun openNewCart(activity: Activity) = CartContainerNavigator.open(activity)

    @JvmStatic
    fun openLegacyCart(activity: Activity) = CartContainerNavigator.open(activity)
}
