/*
 * Binds an empty-state row that fills the screen height minus 112 dp and shows the message of the
 * item's EmptyViewState.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.view.View
import composeRuntime.EmptyViewState
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeEmptyViewBinding

class SomeStoreHomeEmptyViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeStoreHomeEmptyViewBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        // For example, with HEIGHT_PIXEL 2000 and getDpToPx(112) returning 336, the row is 1664 px
        // tall.
        itemView.layoutParams.height = DeviceUtil.HEIGHT_PIXEL - getDpToPx(112)

        // obj must be an EmptyViewState or the cast throws ClassCastException.
        val emptyViewState = itemForRecycler.obj as EmptyViewState
        binding.messageText.text = emptyViewState.message
    }
}
