/*
 * Base RecyclerView holder that adds a typed data binding, list access, click forwarding and
 * lifecycle-bound coroutine helpers. _binding and dataOfItems must be set before binding is read
 * or a click is reported. Subclasses fill views in setDataOnView. They report taps through
 * onViewClick, which looks up the matching item in dataOfItems and passes it to the
 * RecyclerListener, or through onFetchViewClick, which asks that listener to fetch. The two post
 * helpers start a block in the scope of a given lifecycle owner, optionally after a delay, and
 * return null without running it when no owner is given.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.holder

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import composeRuntime.CoroutineDelays
import composeRuntime.CoroutineDispatcherRef
import composeRuntime.CoroutineDispatchers
import composeRuntime.CoroutineJobRef
import app.network.CoroutineLauncher
import composeRuntime.CoroutineScopeRef
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.LoopingRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

abstract class ViewHolderGeneralAbstract<VB : ViewDataBinding>(
    itemView: View
) : RecyclerView.ViewHolder(
    itemView
) {
    /**
     * The setter calls initBinding on every assignment, including null, so subclasses can react to
     * each new binding.
     */
    var _binding: ViewDataBinding? = null
        set(value) {
            field = value
            initBinding()
        }
    open fun initBinding() {} // hook for subclasses, called whenever the binding is set


    /**
     * This is lateinit, so onViewClick throws UninitializedPropertyAccessException if it runs
     * before the list is assigned.
     */
    lateinit var dataOfItems: ArrayList<RecyclerItem>
    val TAG: String by lazy { this::class.java.simpleName }
    private var listener: RecyclerListener? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    fun setListener(mListener: RecyclerListener?) {
        listener = mListener
    }

    abstract fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int)

    val context: Context = itemView.context

    val glideManager: RequestManager by lazy { Glide.with(context) }

    //binding
    val binding: VB get() = _binding!! as VB
    val lifecycleOwner get() = binding.lifecycleOwner

    /**
     * This throws if _binding is null or the binding has no lifecycle owner. The lifecycleOwner
     * property above simply returns null in that case.
     */
    val lifecycleScope get() = binding.lifecycleOwner!!.lifecycleScope

    open fun onViewAttached() {}

    open fun onViewDetached() {}

    fun onViewClick(
        eventType: Int,
        extraInfo: Int = -1,
        extraObject: Any? = null
    ) {
        var adapter: LoopingRecyclerAdapter? = null
        // A position of -1 means the holder is no longer bound to an adapter position, so the
        // click is dropped.
        if (-1 != bindingAdapterPosition) {
            // A looping adapter maps its position through getListPosition before the lookup in
            // dataOfItems. Any other adapter uses the position directly, and the position must be
            // below dataOfItems.size. For example, with 5 items a click at position 5 returns
            // without notifying.
            if (bindingAdapter is LoopingRecyclerAdapter)
                adapter = bindingAdapter as LoopingRecyclerAdapter
            else if (bindingAdapterPosition < dataOfItems.size) {
            } else {
                return
            }
            if (null != listener) {
                listener?.onViewClick(
                    this::class.java,
                    eventType,
                    bindingAdapterPosition,
                    if (adapter != null) dataOfItems[adapter.getListPosition(bindingAdapterPosition)] else dataOfItems[bindingAdapterPosition],
                    extraInfo, extraObject
                )
            }
        }
    }

    /**
     * When no listener is set, nothing happens.
     */
    fun onFetchViewClick() {
        if (listener != null) {
            listener?.fetch()
        }
    }

    protected fun postWithLifeCycleOnViewHolder(
        lifecycleOwner: LifecycleOwner?,
        dispatcher: CoroutineDispatcherRef = CoroutineDispatchers.read(),
        function: suspend CoroutineScopeRef.() -> Unit
    ): CoroutineJobRef? {
        // When the owner is null, the block is not run and null is returned.
        if (lifecycleOwner != null && lifecycleOwner.lifecycleScope != null)
            return CoroutineLauncher.read(lifecycleOwner.lifecycleScope, dispatcher) {
                function.invoke(this)
            }
        return null
    }
    protected fun postDelayWithLifeCycleOnViewHolder(
        ms: Long, lifecycleOwner: LifecycleOwner?,
        dispatcher: CoroutineDispatcherRef = CoroutineDispatchers.read(),
        function: suspend CoroutineScopeRef.() -> Unit
    ): CoroutineJobRef? {
        if (lifecycleOwner != null && lifecycleOwner.lifecycleScope != null)
            return CoroutineLauncher.read(lifecycleOwner.lifecycleScope, dispatcher) {
                // The delay is suspended inside the launched coroutine, so the caller returns the
                // job at once.
                CoroutineDelays.delay(ms)
                function.invoke(this)
            }
        return null
    }

    open fun cleanUp() {
        // use to clean up any resources, detach listeners, etc
    }

}
