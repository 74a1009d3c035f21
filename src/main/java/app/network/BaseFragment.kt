package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Base of the app's fragments: the view model the screen works on, jobs posted to it, flows
 * collected for the view's lifetime and the screen log. BaseBindingFragment2 adds a view binding,
 * BaseFragment2 a Compose content.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    val TAG: String = javaClass.simpleName

    abstract val vm: VM

    /** Runs in the view model's scope on the main thread, skipped once the view is gone. */
    open fun post(block: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) {
            if (view != null) block()
        }

    /** As post, after [time] ms; the view is checked after the wait. */
    open fun postDelay(time: Long, block: suspend CoroutineScope.() -> Unit): Job =
        vm.viewModelScope.launch(Dispatchers.Main) {
            delay(time)
            if (view != null) block()
        }

    /** Collects the flow for the view's lifetime; call between onCreateView and onDestroyView. */
    fun <T> Flow<T>.onEachInLifecycleScope(action: suspend (T) -> Unit): Job =
        onEach(action).launchIn(viewLifecycleOwner.lifecycleScope)

    /** Collects [flow] for the view's lifetime. */
    @JvmName("onEachOfFlowInLifecycleScope")
    fun <T> onEachInLifecycleScope(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        flow.onEachInLifecycleScope(action)

    /** True while the fragment is added with a view and not being removed. */
    fun isFragmentReady(): Boolean = isAdded && !isDetached && !isRemoving && view != null

    /**
     * Sends the screen view ([screenName], [screenCode]) to analytics and records it as the
     * session's current screen (once per fragment unless [ignoreHashCode]).
     */
    protected fun sendScreenLog(screenName: String?, screenCode: String? = null, ignoreHashCode: Boolean = false) {
        if (screenName == null && screenCode == null) return
        AnalyticsLogger.logScreen(requireActivity(), screenName, screenCode)
        SessionLogger.logScreen(hashCode(), ignoreHashCode, ScreenInfo(screenName = screenName, screenCode = screenCode))
    }
}
