/*
 * Supplies the activity's default view model provider factory, read from the activity each time it
 * is invoked.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeSearchActivityClosure4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
