/*
 * Starts the toast and common snackbar collectors in the given scope for a fragment; unlike the
 * activity launcher, fragments get no zzim snackbar collector.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object FragmentCollectionLauncher {
    fun launch(scope: CoroutineScope, model: BaseViewModel, fragment: Fragment) {
        FragmentToastCollector.launch(scope, model, fragment)
        FragmentSnackBarCollector.launch(scope, model, fragment)
    }
}
