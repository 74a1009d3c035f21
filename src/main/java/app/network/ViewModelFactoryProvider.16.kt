/*
 * Supplies the activity's default view model factory, read afresh on each invoke.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
