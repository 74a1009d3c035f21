/*
 * Hands out the activity's ViewModelStore through Function0, so view models kept in it share the
 * activity's lifetime.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
