package app.network

import android.app.Activity
import android.content.ActivityNotFoundException

/**
 * The delivery-pay "payment completed" screen for [goodsId]: no such screen (nor its route) is in
 * the tree, so opening it fails as Android does for a missing screen.
 */
object PaymentCompletedNavigator {
    fun navigate(activity: Activity, goodsId: Long) {
        throw ActivityNotFoundException("the tree has no delivery-pay completed screen (goodsId $goodsId)")
    }
}
