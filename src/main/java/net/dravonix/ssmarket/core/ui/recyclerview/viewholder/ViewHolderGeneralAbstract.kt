/*
 * Base RecyclerView view holder that keeps an optional data binding, the shared item list and a
 * click listener. The binding comes either from the binding constructor or from one call to
 * setBinding, which then runs initBinding. Subclasses fill the view in setDataOnView. onViewClick
 * turns the bound position into an item of dataOfItems, mapping it through getListPosition for a
 * LoopingRecyclerAdapter, and passes it to the listener. The coroutine helpers launch work in the
 * lifecycle scope of the owner they are given.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewholder

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.LoopingRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import app.network.TypedValue2

@Suppress("unused")
abstract class ViewHolderGeneralAbstract <VB: ViewDataBinding> : RecyclerView.ViewHolder {
    val TAG by lazy { javaClass.simpleName }

    /**
     * Stored as the general ViewDataBinding so setBinding can accept any binding; the binding
     * getter casts it back to VB.
     */
    private var _binding: ViewDataBinding? = null

    /**
     * Must be assigned before onViewClick runs, because the position check reads its size.
     */
    lateinit var dataOfItems: ArrayList<TypedValue2>

    val glideManager: RequestManager by lazy { Glide.with(context) }

    private var listener: RecyclerListener? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    constructor(itemView: View) : super(itemView)

    constructor(binding: VB) : this(binding.root) {
        _binding = binding
    }

    val context: Context
        get() = itemView.context

    /**
     * Throws if no binding was set by the constructor or setBinding; the cast is unchecked, so a
     * binding of the wrong type fails only where it is used.
     */
    val binding: VB
        @Suppress("UNCHECKED_CAST")
        get() = _binding!! as VB

    val lifecycleOwner: LifecycleOwner?
        get() = binding.lifecycleOwner
    /**
     * Throws when the binding has no lifecycle owner.
     */
    val lifecycleScope: LifecycleCoroutineScope
        get() = binding.lifecycleOwner!!.lifecycleScope

    abstract fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int)

    open fun cleanUp () {  }

    open fun initBinding () {}

    internal fun setBinding(binding: ViewDataBinding) {
        // A binding may be set only once, so calling this after the binding constructor throws
        // IllegalStateException.
        if (this._binding != null) throw IllegalStateException("`_binding`이 이미 초기화된 상태입니다: binding을 직접 세팅하는 생성자를 사용 시, Adapter에서 onCreateViewHolder를 오버라이드 해 추가적인 Binding 설정을 방지하고 있는지 확인하세요")
        this._binding = binding
        initBinding()
    }

    fun setListener(mListener: RecyclerListener?) {
        listener = mListener
    }

    fun onViewClick (eventType: Int, extraInfo: Int = -1, extraObject: Any? = null) {
        val adapter = bindingAdapter

        // Ignores clicks while the holder has no adapter position, such as during removal.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // For other adapters a position past the end of the list is dropped instead of throwing; a
        // looping adapter's raw position may be larger than the list, so it is mapped first.
        if (adapter !is LoopingRecyclerAdapter && (bindingAdapterPosition >= dataOfItems.size)) return

        listener?.onViewClick(
            this.javaClass,
            eventType,
            bindingAdapterPosition,
            if (adapter is LoopingRecyclerAdapter) {
                dataOfItems[adapter.getListPosition(bindingAdapterPosition)]
            } else {
                dataOfItems[bindingAdapterPosition]
            },
            extraInfo,
            extraObject
        )
    }

    fun onFetchViewClick () {
        listener?.fetch()
    }

    open fun onViewAttached() { }

    open fun onViewDetached() { }

    protected fun postWithLifeCycleOnViewHolder(lifecycleOwner: LifecycleOwner?, dispatcher: CoroutineDispatcher = Dispatchers.Main, function: suspend CoroutineScope.() -> Unit): Job? {
        // Returns null when no owner is given, and the job is cancelled with the owner's lifecycle
        // scope.
        return lifecycleOwner?.lifecycleScope?.launch(dispatcher) { function() }
    }

    protected fun postDelayWithLifeCycleOnViewHolder(ms: Long, lifecycleOwner: LifecycleOwner?, dispatcher: CoroutineDispatcher = Dispatchers.Main, function: suspend CoroutineScope.() -> Unit): Job? {
        return lifecycleOwner?.lifecycleScope?.launch(dispatcher) {
            // The wait runs inside the coroutine, so if the scope is cancelled during the delay,
            // function never runs.
            delay(ms)
            function()
        }
    }
}
