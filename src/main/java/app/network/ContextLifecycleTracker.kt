package app.network

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

import java.lang.ref.WeakReference

// Reacts to memory pressure by shrinking, trimming or clearing the cache of a weakly held host.
class ContextLifecycleTracker(
    contextHolder: ContextHolder,
) : Registrable {

    // Weak so the tracker never keeps the host alive
    val contextRef: WeakReference<ContextHolder> = WeakReference(contextHolder)

    private var appContext: Context? = null  // context the memory callbacks are registered on
    private var unregistered: Boolean = false // one-shot teardown flag

    // Restores the cache size once an activity starts again after a UI-hidden trim
    val startListener: ActivityStartListener = ActivityStartListener(contextHolder)

    private val callbacks: MemoryCallbacks = MemoryCallbacks()

    // Registers the memory callbacks on the host's context once; tears down if the host is gone
    override fun register() {
        // Uses the same lock as the memory callbacks and unregister, so teardown never interleaves
        // with a registration.
        synchronized(this) {
            val contextHolder = contextRef.get()
            if (contextHolder == null) {
                unregister()
                return
            }
            // A null context means not yet registered, so repeated calls register the callbacks
            // only once.
            if (appContext == null) {
                appContext = contextHolder.settings()
                    .context()
                    .also { it.registerComponentCallbacks(callbacks) }
            }
        }
    }

    // One-shot teardown: restores the cache size, unregisters the callbacks and clears the host reference
    fun unregister() {
        synchronized(this) {
            // Re-entry from onStart finds the flag set and returns; the JVM lock is reentrant.
            if (unregistered) return
            unregistered = true
            appContext?.let { ctx ->
                startListener.onStart(ctx)
                ctx.unregisterComponentCallbacks(callbacks)
            }
            contextRef.clear()
        }
    }

    private companion object

    inner class ActivityStartListener(contextHolder: ContextHolder) : ActivityCallbacksAdapter {

        // Factor applied to the cache's base max size while the UI is hidden
        val scale: Double = ScaleCalculator.scaleFor(contextHolder.settings())

        // Stops listening and restores the cache's base max size, unless the scale is 1.0
        fun onStart(context: Context) {
            // At 1.0 the UI-hidden branch neither registered this listener nor resized the cache,
            // so there is nothing to undo.
            if (scale == 1.0) return

            val applicationContext = context.applicationContext
            (applicationContext as Application).unregisterActivityLifecycleCallbacks(this)

            val ch = contextRef.get()
            if (ch == null) {
                unregister()
                return
            }
            ch.cache()?.apply {
                setMaxSize(baseMaxSize())
                val en = ch.settings().logger()
                if (en != null && en.level() <= Logger.LogLevel.Verbose) {
                    maxSize()
                    toString()
                }
            }
        }

        /**
         * Any activity start restores the size; onStart unregisters this listener, so it fires
         * once per hidden period.
         */
        override fun onActivityStarted(activity: Activity) = onStart(activity)
    }

    inner class MemoryCallbacks : ComponentCallbacks2 {

        private val tracker = this@ContextLifecycleTracker

        // Clears, scales down or halves the cache depending on the trim level
        override fun onTrimMemory(level: Int) {
            // Branches test descending thresholds and the first match wins, so one trim never both
            // clears and halves.
            synchronized(tracker) {
                val contextHolder = tracker.contextRef.get()
                if (contextHolder == null) {
                    tracker.unregister()
                    return
                }

                if (contextHolder.settings().logger() != null) {
                    Logger.LogLevel.Verbose
                }

                when {
                    // App in background: drop the whole cache
                    level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                        contextHolder.cache()?.clear()
                    }
                    // UI hidden: scale the max size down until an activity starts again
                    level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                        with(tracker.startListener) {
                            val ctx = contextHolder.settings().context()
                            if (this.scale != 1.0) {
                                val application = ctx.applicationContext as Application
                                application.registerActivityLifecycleCallbacks(this)

                                val current = tracker.contextRef.get()
                                if (current != null) {
                                    current.cache()?.apply {
                                        // Scale 0.5 with base size 1000 gives 500; toLong drops
                                        // any fraction.
                                        setMaxSize((this@with.scale * baseMaxSize()).toLong())
                                        val en = current.settings().logger()
                                        if (en != null && en.level() <= Logger.LogLevel.Verbose) {
                                            maxSize()
                                            toString()
                                        }
                                    }
                                } else {
                                    tracker.unregister()
                                }
                            }
                        }
                    }
                    // Running low: trim to half the current size
                    level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                        contextHolder.cache()?.apply {
                            // Integer halving, so size 7 trims to 3. RUNNING_CRITICAL also lands
                            // here; RUNNING_MODERATE matches no branch.
                            trimToSize(size() / 2)
                        }
                    }
                }
            }
        }

        override fun onLowMemory() {
            // COMPLETE is at least BACKGROUND, so low memory clears the whole cache.
            onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }

        // Tears down when the host has been collected
        override fun onConfigurationChanged(configuration: Configuration) {
            synchronized(tracker) {
                // Configuration changes serve only to detect a collected host and tear down.
                tracker.contextRef.get() ?: tracker.unregister()
            }
        }
    }
}
