/*
 * Wraps an OnBackPressedDispatcher as a no-argument function that calls its onBackPressed when
 * invoked.
 */
package app.network

import androidx.activity.OnBackPressedDispatcher

@Suppress("FunctionName")
internal fun BackPressedAction(
    receiver: OnBackPressedDispatcher,
): () -> Unit =
    object : Function0<Unit> {
        override fun invoke() = receiver.onBackPressed()
    }
