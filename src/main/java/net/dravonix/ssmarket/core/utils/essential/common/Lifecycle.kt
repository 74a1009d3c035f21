/*
 * Registers a LifecycleEventObserver that forwards each lifecycle event to one of six optional
 * callbacks, which default to no-ops. ON_ANY falls to else and is ignored. Nothing here returns or
 * removes the observer.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Add Lifecycle Observer
 */
fun Lifecycle.addEventObserver(
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {}
) {
    // An observer added late is brought up to the current state, so onCreate and onStart can run
    // immediately.
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> Unit
            }
        }
    })
}
