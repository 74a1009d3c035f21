/*
 * Binds a date-separator row whose obj pairs the date text with an unread flag: true draws the
 * line in one color and shows the unread label, and false uses the other color and hides it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.Color
import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatDateBinding
import app.network.TypedValue2

class ChatDateViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatDateBinding>(itemView){

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Only the Pair type is checked at the cast, so a non-String or non-Boolean value fails
        // only when first or second is used.
        val data: Pair<String, Boolean> = itemForRecycler.obj as Pair<String, Boolean>
        binding.tvChatDate.text = data.first

        when (data.second) {
            true -> {
                binding.vChatLine.setBackgroundColor(Color.parseColor("#fe7f7a"))
                binding.tvChatUnread.visibility = View.VISIBLE
            }
            false -> {
                binding.vChatLine.setBackgroundColor(Color.parseColor("#ececec"))
                binding.tvChatUnread.visibility = View.GONE
            }
        }
    }
}
