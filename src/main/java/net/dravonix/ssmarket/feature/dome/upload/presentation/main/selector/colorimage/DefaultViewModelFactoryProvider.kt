/*
 * Supplies the activity's default ViewModelProvider.Factory on each call; the activity throws
 * IllegalStateException if asked before it is attached to its Application.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
