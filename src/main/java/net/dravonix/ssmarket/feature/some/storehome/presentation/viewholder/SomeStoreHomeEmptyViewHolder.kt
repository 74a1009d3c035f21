/*
 * Binds a tall row that shows the message text of a StatusMessage item.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeEmptyViewBinding
import common.StatusMessage
import android.util.TypedValue
import app.network.ValueRegistry
import common.dp

class SomeStoreHomeEmptyViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeEmptyViewBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int,
    ) {
        binding.apply {
            // The height is set on every bind. For example, a 2000px screen at 3x density gives
            // 2000 - 336 = 1664px.
            itemView.layoutParams.height = ValueRegistry.screenHeight - 112.dp
            val data = itemForRecycler.obj as StatusMessage
            messageText.text = data.message
        }
    }
}
