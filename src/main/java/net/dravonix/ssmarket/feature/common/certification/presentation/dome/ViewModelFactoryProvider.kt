/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, deferring the lookup
 * until a caller actually needs the factory.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(private val usageCounter: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
    return usageCounter.defaultViewModelProviderFactory
    }
}
