/*
 * Tracks one view's attachment and the handle bound to it. attach() either builds a new
 * AttachedViewHandle and cancels any stored job, or reuses the existing handle with a new stream
 * after a reattach. Attaching to a window sets the reattach flag and runs the holder's request on
 * its executor.
 */
package app.network

import android.view.View
import kotlinx.coroutines.Job

class ViewAttachListener(
    private val view: View,
) : View.OnAttachStateChangeListener {

    internal var job: Job? = null
    internal var handle: AttachedViewHandle? = null
    internal var holder: AttachCallbackHolder? = null
    private var pendingReattach: Boolean = false

    @Synchronized
    fun attach(
        owner: Flow<out ContentRefProvider>,
    ): AttachedViewHandle {
        val existing = handle

        // A new handle is built when none exists, when the call is off the main thread, or when no
        // reattach is pending. The handle is reused only when none of these holds.
        return if (existing == null || !FileTime.isMainThread() || !pendingReattach) {
            job?.cancel()
            job = null

            AttachedViewHandle(view, owner).also { handle = it }
        } else {
            // Reattached view: keep the current handle and point it at the new stream.
            pendingReattach = false
            existing.stream = owner
            existing
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        val current = holder ?: return
        // This flag is set only when a holder exists, so the next main-thread attach() reuses the
        // current handle.
        pendingReattach = true
        current.executor.execute(current.request)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The holder is disposed but the field stays set, so a later window attach still runs its
        // request.
        holder?.dispose()
    }
}
