package common

import androidx.fragment.app.Fragment

/**
 * Called by the seller home as its view is created. The first commit holds only this name and
 * the call, not what is registered, so registering does nothing here.
 */
object WebBridgeRegistrar {
    @JvmStatic
    fun register(fragment: Fragment) = Unit
}
