/*
 * Connects a PasswordActions view model to a lifecycle so tampering is rechecked on every resume.
 * When isTampered emits true, a dialog is shown that exits the app. Activities use their own
 * lifecycle and fragment manager. Fragments use their view lifecycle and child fragment manager,
 * with the host activity's view model as the check scope. Nothing happens if the view model does
 * not implement PasswordActions.
 */
package net.dravonix.ssmarket.core.appbase.util

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import x.ActivityNavigator
import x.CoreFragment
import x.BackPressHelper
import x.PasswordActions
import x.ViewModelScopeOwner

object TamperedDetectorHelper {
    fun registerTemperedDetector(activity: BackPressHelper<*>) {
        (activity.vm as? PasswordActions)?.let {
            observeLifecycleForTamperDetection(activity.lifecycle, it, activity, activity.supportFragmentManager)
        }
    }

    fun registerTemperedDetector(fragment: CoreFragment<*>) {
        (fragment.vm as? PasswordActions)?.let {
            val activity = fragment.requireActivity()
            // The host activity must be a BackPressHelper; the cast throws otherwise. This must be
            // called after the fragment's view exists, because viewLifecycleOwner is read here.
            observeLifecycleForTamperDetection(fragment.viewLifecycleOwner.lifecycle, it, activity as BackPressHelper<*>, fragment.childFragmentManager)
        }
    }

    private fun observeLifecycleForTamperDetection(lifecycle: Lifecycle, delegate: PasswordActions, activity: BackPressHelper<*>, fm: FragmentManager) {
        val lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // The check always runs in the activity view model's scope, even when
                    // registered from a fragment.
                    Lifecycle.Event.ON_RESUME -> delegate.checkTampered(activity.vm as ViewModelScopeOwner)
                    // Removes itself on destroy so the lifecycle no longer holds this observer.
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        }
        // If added after ON_RESUME has already passed, the lifecycle replays events up to the
        // current state, so the first check still runs.
        lifecycle.addObserver(lifecycleEventObserver)

        // This collection runs in the observed lifecycle's scope, so for fragments it lasts
        // until the view is destroyed. Each true emission shows the dialog, and closing it
        // exits the app.
        delegate.isTampered().onEach { tampered ->
            if (tampered) {
                delegate.showTamperedDialog(fm){
                    ActivityNavigator.exitApp(
                        ActivityNavigator.instance, activity as Activity
                    )
                }
            }
        }.launchIn(lifecycle.coroutineScope)
    }
}
