/*
 * Supplies the activity's default view-model creation extras, reading the property on each call
 * rather than once at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
