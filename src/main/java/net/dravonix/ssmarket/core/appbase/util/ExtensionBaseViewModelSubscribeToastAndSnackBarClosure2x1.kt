/*
 * Routes a BaseViewModel's toast and snackbar flows to collectors that display them on one
 * fragment, with each collect in its own coroutine so that one that never returns can't block the
 * rest.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.fragment.app.Fragment

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector each for the toast, common snackbar and zzim snackbar flows.
internal class ExtensionBaseViewModelSubscribeToastAndSnackBarClosure2x1(
    private val vm: BaseViewModel,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns right after the three launches; collection goes on until the flows end or the scope
     * is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            vm.toastFlow.collect(ExtensionBaseViewModelSubscribeToastAndSnackBarClosure2x1x1x1(fragment))
        }

        scope.launch {
            vm.snackBarFlow.collect(SnackBarEmitter(fragment))
        }

        scope.launch {
            vm.zzimSnackBarFlow.collect(ZzimSnackBarEmitter(fragment))
        }
    }
}
