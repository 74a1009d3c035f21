/*
 * Returns the activity's own ViewModelStore, so any view model created through it is scoped to
 * that activity.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ResearchViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
