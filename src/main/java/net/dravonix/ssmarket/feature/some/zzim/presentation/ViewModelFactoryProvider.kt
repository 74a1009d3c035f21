/*
 * A function object that returns the given activity's default ViewModelProvider.Factory, read at
 * each call rather than at construction.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
