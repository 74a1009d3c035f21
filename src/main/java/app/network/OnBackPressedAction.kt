/*
 * An enabled back callback that replaces the default back handling with the given action.
 */
package app.network

import androidx.activity.OnBackPressedCallback

class OnBackPressedAction internal constructor(
    private val action: () -> Unit
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        action()
    }
}
