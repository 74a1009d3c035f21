/*
 * Declares callbacks for recycler hosts. onViewClick receives the view holder class, an event
 * type, the item index, the item and two extra values, and fetch takes no arguments.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.RecyclerItem

interface RecyclerListener {
    fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int, itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?)
    fun fetch()
}
