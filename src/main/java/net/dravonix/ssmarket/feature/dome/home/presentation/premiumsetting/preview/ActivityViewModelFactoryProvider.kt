/*
 * Exposes the activity's default view-model factory as a no-argument function.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up again on every invocation, never cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
