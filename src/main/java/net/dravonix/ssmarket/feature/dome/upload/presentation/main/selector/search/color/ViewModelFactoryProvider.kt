/*
 * Supplies the activity's default ViewModelProvider.Factory on demand and reads it each time
 * invoke runs instead of caching it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
