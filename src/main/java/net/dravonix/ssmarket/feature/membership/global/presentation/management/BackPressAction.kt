/*
 * Wraps an OnBackPressedDispatcher as a no-argument callback that runs the dispatcher's back
 * handling each time it is invoked.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

import androidx.activity.OnBackPressedDispatcher

internal class BackPressAction(private val dispatcher: OnBackPressedDispatcher) : () -> Unit {
    override fun invoke() = dispatcher.onBackPressed()
}
