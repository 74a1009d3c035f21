/*
 * Runs the fragment's collectors under the host activity's lifecycle rather than the fragment's
 * own, so collection starts and stops with the activity and not with the fragment.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object FragmentCollector {
    suspend fun collect(activity: ComponentActivity, model: BaseViewModel, fragment: Fragment) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            FragmentCollectionLauncher.launch(this, model, fragment)
        }
    }
}
