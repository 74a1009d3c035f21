/*
 * Ties the activity's message collectors to its lifecycle: repeatOnLifecycle launches them each
 * time the activity reaches CREATED, cancels them when it drops below that state, and suspends
 * until it is destroyed.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object ActivityCollector {
    suspend fun collect(model: BaseViewModel, activity: ComponentActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ActivityCollectionLauncher.launch(this, model, activity)
        }
    }
}
