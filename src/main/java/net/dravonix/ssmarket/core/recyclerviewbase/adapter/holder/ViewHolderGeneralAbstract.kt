/*
 * Base for every recycler holder here. It keeps the binding, the shared item list and the click
 * listener, which ViewHolderManager fills in after construction, and it forwards clicks with the
 * current adapter position. Subclasses implement setDataOnView and may override the empty hooks
 * for binding setup, attach, detach and cleanup.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.global.CustomCompositeDisposable

import x.RecyclerItem

@Suppress("LeakingThis")
abstract class ViewHolderGeneralAbstract<VB : ViewDataBinding>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the runtime subclass name, for example ViewHolderBottomLoading, for use as a log tag.
     */
    val TAG: String = this.javaClass.simpleName
    lateinit var dataOfItems: ArrayList<RecyclerItem>
    private var listener: RecyclerListener? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    val context: Context
    var glideManager: RequestManager
        protected set

    var _binding: ViewDataBinding? = null
        set(value) {
            field = value
            initBinding()
        }

    abstract fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    )

    open fun initBinding() {

    }

    val binding: VB get() = _binding as VB

    open fun onViewAttached() {

    }
    open fun onViewDetached() {

    }

    open fun cleanUp() {

    }

    val lifecycleOwner: LifecycleOwner? get() = binding.lifecycleOwner
    /**
     * Throws if the binding has no lifecycle owner, which happens when the parent found no
     * view-tree owner in ViewHolderManager.
     */
    val lifecycleScope get() = binding.lifecycleOwner!!.lifecycle.coroutineScope

    fun onViewClick(eventType: Int, extraInfo: Int = -1, extraObject: Any? = null) {
        // A holder that is being removed or is not yet laid out has no adapter position, so the
        // click is dropped rather than indexing dataOfItems with -1.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        if (listener != null) {
            listener!!.onViewClick(
                javaClass, eventType, bindingAdapterPosition,
                dataOfItems[bindingAdapterPosition], extraInfo, extraObject
            )
        }
    }

    fun onFetchViewClick() {
        listener?.fetch()
    }

    fun setListener(listener: RecyclerListener?) {
        this.listener = listener
    }

    protected var customCompositeDisposable = CustomCompositeDisposable()

    fun cleanDisposable() {
        customCompositeDisposable.clearWithDispose()
    }

    init {
        context = itemView.context
        // Glide is tied to the item view's context once per holder.
        glideManager = Glide.with(context)
    }
}
