/*
 * Supplies the activity's view-model store through a bound property reference, read at each
 * invoke.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSupplier(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by activity::viewModelStore
