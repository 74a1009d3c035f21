package app.network

import android.app.Activity
import android.content.ActivityNotFoundException

/**
 * The delivery-pay screen's guide (its action bar's right text): the tree names neither the guide
 * screen nor its page, so opening it fails as Android does for a missing screen.
 */
object ActionBarNavigator {
    fun navigate(activity: Activity) {
        throw ActivityNotFoundException("the tree has no delivery-pay guide screen")
    }
}
