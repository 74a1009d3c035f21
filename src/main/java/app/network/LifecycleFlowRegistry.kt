/*
 * Routes values by string key through shared flows: register or on creates a key's flow and starts
 * a collector, either in a lifecycle's coroutine scope or in the registry's own Default-dispatcher
 * scope, and records it as a Binding. emit sends to a key's flow only if it exists. unregister
 * prunes cancelled bindings and drops an unused flow, and ViewDetachListener runs that cleanup
 * when a view leaves its window.
 */
package app.network

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import java.util.Hashtable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object LifecycleFlowRegistry {

    /**
     * SupervisorJob keeps one failing emit or collector coroutine from cancelling the others
     * launched in this scope.
     */
    private val scopeContext = CoroutineScope(Dispatchers.Default + SupervisorJob(null))

    @JvmField
    val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    @JvmField
    val bindings = ArrayList<Binding>()

    fun on(key: String, owner: LifecycleOwner? = null, action: (Any) -> Unit) {
        register(key, owner?.lifecycle, action)
    }

    @JvmStatic
    fun emit(key: String, value: Any) {
        // The flow has no replay or buffer, so the value is lost when no collector is active;
        // launching keeps the caller from suspending while collectors take it.
        scopeContext.launch { flows[key]?.emit(value) }
    }

    @JvmStatic
    fun emit(key: String) {
        scopeContext.launch { flows[key]?.emit(Unit) }
    }

    /** Makes the key's flow exist, with no collector yet. */
    @JvmStatic
    fun register(key: String) {
        flows.putIfAbsent(key, MutableSharedFlow())
    }

    @Synchronized
    fun register(key: String, lifecycle: Lifecycle?, collector: (Any) -> Unit) {
        flows.putIfAbsent(key, MutableSharedFlow())
        // This is null only if unregister removed the key between these two lines; then no
        // collector starts and no binding is recorded.
        val flow = flows[key] ?: return
        // With a lifecycle, the collector stops when that lifecycle's scope ends; without one, it
        // runs until its job is cancelled.
        val job = lifecycle?.coroutineScope
            ?.launch { flow.collect { collector(it) } }
            ?: scopeContext.launch { flow.collect { collector(it) } }
        bindings += Binding(key, lifecycle, job)
    }

    // Drops cancelled bindings and releases the flow once no binding uses the key.
    @JvmStatic
    fun unregister(key: String) {
        // A binding whose job is still active keeps its key's flow alive.
        bindings.removeAll { it.job.isCancelled }

        if (bindings.none { it.key == key }) flows.remove(key)
    }

    class ViewDetachListener(private val key: String, private val job: Job) : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            // The key plus the view's hash must match the string under which this listener was
            // stored in viewListeners.
            listenerMap().remove("$key${v.hashCode()}")
            job.cancel()
            unregister(key)
            v.removeOnAttachStateChangeListener(this)
        }

        override fun onViewAttachedToWindow(v: View) {}
    }


    class Binding(
        val key: String,
        val lifecycle: Lifecycle?,
        val job: Job
    ) {
        /**
         * This is declared before init, so the observer already exists when init adds it.
         */
        val observer: LifecycleEventObserver = LifecycleCleanupObserver(this)
        init { lifecycle?.addObserver(observer) }
    }
    /** Whether the registry holds the key table the hidden-string path of a resumed screen needs: it holds none. */
    @JvmStatic
    fun enabled(): Boolean = false

    /** Writes [value] to the debug log under [tag]. */
    @JvmStatic
    fun log(tag: String, value: Any?) {
        android.util.Log.d(tag, value.toString())
    }

    @JvmStatic
    fun flowMap() = flows
    @JvmStatic
    fun listenerMap() = viewListeners
    @JvmField
    val viewListeners = Hashtable<String, ViewDetachListener>()
}
