/*
 * Maps each viewType to a holder class and layout, and builds holders for it. addType fills
 * viewTypeMap. onCreateViewHolder inflates the layout with data binding, creates the holder
 * through reflection, and wires in the shared list, listener and refresh listener.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener

import x.RecyclerItem

/*
viewType과 binding할 view, viewHolder 정의해주는 역할
RecyclerItem은 이 viewType을 가지고 있음
 */
class ViewHolderManager(
    context: Context, val dataOfItems: ArrayList<RecyclerItem>,
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener?
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var viewTypeMap: MutableMap<Int, Info> = HashMap()
    fun addType(
        viewType: Int,
        layoutRes: Int,
        classType: Class<out ViewHolderGeneralAbstract<*>>
    ) {
        // A second addType for the same viewType replaces the earlier entry.
        viewTypeMap[viewType] = Info(classType, layoutRes)
    }

    fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
        listener: RecyclerListener?
    ): ViewHolderGeneralAbstract<*> {
        val info = viewTypeMap[viewType]
        // An unregistered viewType makes info null, and the !! then throws NullPointerException.
        val HolderClass = info!!.classType
        val layoutRes = info.layoutRes

        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutRes, parent, false)
        // Each holder class needs a constructor that takes a single View, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val holder: ViewHolderGeneralAbstract<*> =
            HolderClass.getDeclaredConstructor(View::class.java)
                .newInstance(binding.root) as ViewHolderGeneralAbstract<*>

        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()

        // This setter calls initBinding at once, before listener, dataOfItems and
        // onRefreshListener are set, so initBinding must not rely on them.
        holder._binding = binding
        holder.setListener(listener)
        holder.dataOfItems = dataOfItems
        holder.onRefreshListener = onRefreshListener

        return holder
    }

    open class Info(val classType: Class<*>, val layoutRes: Int)
}
