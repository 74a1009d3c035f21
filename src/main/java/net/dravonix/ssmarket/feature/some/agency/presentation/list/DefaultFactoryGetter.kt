/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it on
 * each call rather than at construction.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
