/*
 * Supplies an activity's default ViewModelProvider.Factory through Function0, looked up again on
 * each invoke.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns whatever factory the activity provides by default.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
