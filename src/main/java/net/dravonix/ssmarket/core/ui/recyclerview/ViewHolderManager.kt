/*
 * Maps view type numbers to a layout and a holder class, then builds holders for the adapter on
 * demand. Types must be registered with addType before the RecyclerView asks for a holder of that
 * type. onCreateViewHolder inflates the layout through data binding and builds the holder
 * reflectively. It then gives the holder the binding, the listener, the shared item list and the
 * refresh listener.
 */
package net.dravonix.ssmarket.core.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import android.view.View
import java.lang.reflect.Constructor

class ViewHolderManager(
    context: Context,
    val dataOfItems: ArrayList<ClickedItem>,
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener?
) {

    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    open class Info(val classType: Class<*>, val layoutRes: Int)

    /**
     * Keyed by view type, so adding the same type again overwrites the earlier layout and class.
     */
    var viewTypeMap: MutableMap<Int, Info> = HashMap()

    fun addType(viewType: Int, @LayoutRes layoutRes: Int, classType: Class<out ViewHolderGeneralAbstract<*>>) {
        viewTypeMap[viewType] = Info(classType, layoutRes)
    }

    fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
        listener: RecyclerListener?
    ): ViewHolderGeneralAbstract<*> {
        // An unregistered viewType makes !! throw a NullPointerException.
        val info = viewTypeMap[viewType]!!
        val classType = info.classType
        @LayoutRes val layoutRes = info.layoutRes
        // Inflated without attaching to parent, because RecyclerView attaches holder views itself.
        val percentitem =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)

        // view holders are created reflectively through their (View) constructor
        val declaredConstructor: Constructor<*> =
            classType.getDeclaredConstructor(View::class.java)
        // The holder class must declare a constructor that takes exactly one View, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val vhga = declaredConstructor.newInstance(percentitem.root) as ViewHolderGeneralAbstract<*>
        // The lifecycle owner is looked up on the parent and its ancestors, so it is null if none
        // of them has one set.
        percentitem.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        vhga.setBinding(percentitem)
        vhga.setListener(listener)
        // This is the same list object the adapter holds, so later adapter edits are visible to
        // the holder.
        vhga.dataOfItems = dataOfItems
        vhga.onRefreshListener = onRefreshListener

        return vhga
    }
}
