/*
 * Binds one child row of the store notice list by taking the Tag3 held in the row's obj and
 * showing only its message in tvContents; it sets no click handling.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder

import android.view.View
import app.network.Tag3
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListChildRowBinding

class DomeMyStoreNoticeChildViewHolder(itemView: View) : ViewHolderGeneralAbstract<NoticeListChildRowBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            // The cast throws ClassCastException if obj holds anything other than a Tag3, so the
            // adapter must pair this holder only with child rows.
            val noticeItem = itemForRecycler.obj as Tag3
            tvContents.text = noticeItem.message
        }
    }
}
