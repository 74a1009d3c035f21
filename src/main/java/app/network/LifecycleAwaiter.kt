/*
 * Suspends a coroutine until a Lifecycle reaches at least STARTED, returning at once if it already
 * has. Otherwise it adds a one-shot start observer inside a cancellable suspension. A finally
 * block unregisters that observer after a normal resume and after cancellation alike.
 */
@file:JvmName("LifecycleAwaiter")

package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitStarted(lifecycle: Lifecycle) {
    // isAtLeast also holds for RESUMED, so a resumed lifecycle returns immediately as well.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver

            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The observer is removed whether the wait completed or failed
        observer?.let { lifecycle.removeObserver(it) }
    }
}
