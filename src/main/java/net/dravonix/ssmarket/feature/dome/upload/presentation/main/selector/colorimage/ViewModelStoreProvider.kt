/*
 * Supplies the activity's ViewModelStore on each call; the activity throws IllegalStateException
 * if asked before it is attached to its Application.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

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
