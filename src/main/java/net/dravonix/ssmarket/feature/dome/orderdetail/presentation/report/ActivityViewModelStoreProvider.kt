/*
 * Supplies the activity's own ViewModelStore as a lambda, so view models are scoped to that
 * activity.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
