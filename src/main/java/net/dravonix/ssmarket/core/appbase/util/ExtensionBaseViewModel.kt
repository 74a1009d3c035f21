package net.dravonix.ssmarket.core.appbase.util

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.snackbar.common.util.removeCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.removeZzimSnackBar
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.showZzimSnackBar
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

/**
 * BaseViewModel 의 [snackBarFlow], [toastFlow] 를 collect 하여 [removeCommonSnackBar], [showCommonSnackBar], [removeZzimSnackBar], [showZzimSnackBar] 등의 처리를 도와줌
 * */
fun BaseViewModel.subscribeToastAndSnackBar(activity: ComponentActivity) {
    // Collection is tied to the activity's lifecycleScope, so it is cancelled when the activity is
    // destroyed.
    activity.lifecycleScope.launch {

        // CREATED 상태에 들어갈 때마다 각 flow 를 병렬로 수집
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {

            // The three flows are collected in separate children so a slow or suspended collector
            // never blocks the others.
            launch {
                // toastFlow 를 수집하는 로직
                toastFlow.collect { message ->
                    activity.removeCommonSnackBar()
                    activity.removeZzimSnackBar()
                    Toast.customToastShowAny(message)
                }
            }
            launch {
                // snackBarFlow 를 수집하는 로직
                snackBarFlow.collect { message ->
                    Toast.cancel()
                    // Only one kind of message is visible at a time: a common snackbar removes any
                    // toast and zzim snackbar first.
                    activity.removeZzimSnackBar()
                    activity.showCommonSnackBar(message)
                }
            }
            launch {
                zzimSnackBarFlow.collect { data ->
                    Toast.cancel()
                    activity.removeCommonSnackBar()
                    // A zzim message clears the toast and the common snackbar, so it replaces
                    // whatever was showing.
                    activity.showZzimSnackBar(data.imageUrl, data.onFolderSelectClick)
                }
            }
        }
    }
}

/**
 * BaseViewModel 의 [snackBarFlow], [toastFlow] 를 collect 하여 [removeCommonSnackBar], [showCommonSnackBar] 등의 처리를 도와줌
 * */
fun BaseViewModel.subscribeToastAndSnackBar(fragment: Fragment) {
    // The cast throws if the fragment is not attached or its activity is not a ComponentActivity.
    val activity = fragment.requireActivity() as ComponentActivity

    fragment.lifecycleScope.launch {
        // The subscription follows the fragment's lifecycle, so it stops collecting when the
        // fragment is destroyed.
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ExtensionBaseViewModelSubscribeToastAndSnackBarClosure2x1(this@subscribeToastAndSnackBar, fragment)
        )
    }
}
