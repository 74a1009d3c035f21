/*
 * Callback contract for list events: a view click that carries the holder class, event type, item
 * index, item and extras, plus a fetch request.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract

import x.RecyclerItem

interface RecyclerListener {

    fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: RecyclerItem,
        extraInfo: Int,
        extraObject: Any?
    )

    fun fetch()

}
