/*
 * Invokes onBackPressed on the receiver; a null receiver or one that is not an
 * OnBackPressedDispatcher makes the cast throw.
 */
package app.network

import androidx.activity.OnBackPressedDispatcher

internal class BackPressRef(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() =
        (receiver as OnBackPressedDispatcher).onBackPressed()
}
