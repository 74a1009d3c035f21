/*
 * Passes each click callback to the holder's onViewClick with code 0, pairing the item with its
 * view.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View

import x.aQO
import x.eAn

class ClickListener(
    private val holder: SomeHomeTotalVideoViewHolder,
) : eAn.d {

    override fun RemoteActionCompatParcelizer(item: aQO, view: View) {
        holder.onViewClick(0, data = item to view)
    }
}
