/*
 * Resolves a view's width and height, suspending until layout when needed. getSize tries measure
 * first. If measure cannot resolve the size, getSize registers a pre-draw listener that resumes
 * with the first resolved size, and removes the listener on success or cancellation.
 */
package app.network

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver<T : View> : AccountProvider {
    val view: T
    fun includePadding(): Boolean = true

    // Returns the size right away when it can be resolved, otherwise waits for a pre-draw pass that resolves it.
    override suspend fun getSize(): StatePair {
        measure()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // Makes sure the continuation is resumed at most once, since resuming twice
                // throws.
                private var resumed = false
                override fun onPreDraw(): Boolean {
                    measure()?.let { size ->
                        removeOnPreDrawListener(viewTreeObserver, this)
                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets drawing go on even while the size is still unresolved.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                removeOnPreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    private fun measure(): StatePair? {
        val width = widthDimension() ?: return null
        val height = heightDimension() ?: return null
        return StatePair(width, height)
    }

    private fun widthDimension(): Dimension2? {
        val params = view.layoutParams
        return resolveDimension(
            size = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            measured = view.width,
            padding = if (includePadding()) view.paddingLeft + view.paddingRight else 0
        )
    }

    private fun heightDimension(): Dimension2? {
        val params = view.layoutParams
        return resolveDimension(
            size = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            measured = view.height,
            padding = if (includePadding()) view.paddingTop + view.paddingBottom else 0
        )
    }

    private fun removeOnPreDrawListener(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener
    ) {
        // The observer captured at registration may no longer be alive. In that case the listener
        // is removed through the view's current observer.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    companion object {
        private fun resolveDimension(size: Int, measured: Int, padding: Int): Dimension2? {
            // WRAP_CONTENT gives Undefined, so that dimension resolves without waiting.
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return Dimension2.Undefined
            }
            val layoutSize = size - padding
            // For example, a size of 300 with padding 20 gives 280 pixels. A size at or below the
            // padding falls back to the measured size, and null is returned if that is not
            // positive either.
            if (layoutSize > 0) {
                return Dimension2.Pixels.of(ResourceIdResolver.resolve(layoutSize))
            }
            val measuredSize = measured - padding
            if (measuredSize > 0) {
                return Dimension2.Pixels.of(ResourceIdResolver.resolve(measuredSize))
            }
            return null
        }
    }
}
