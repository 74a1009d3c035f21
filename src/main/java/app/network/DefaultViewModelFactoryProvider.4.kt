/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * activity property on each invoke rather than caching it.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("INAPPLICABLE_JVM_NAME", "NOTHING_TO_INLINE")
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
