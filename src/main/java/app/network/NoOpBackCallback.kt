/*
 * An enabled back callback that swallows every back press, so pressing back does nothing.
 */
package app.network

import androidx.activity.OnBackPressedCallback

class NoOpBackCallback internal constructor() : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() { }
}
