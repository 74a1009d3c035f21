/*
 * Reacts to choices in the bottom sheet menu opened on a chat message. Text messages get three
 * options by position, while other holders handle only position 0. Closing the sheet clears the
 * message's selection in the chat adapter.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder.ChatTextViewHolder
import app.network.AppResources3
import x.ChatMessageGroup
import x.RecyclerItem

class ChatActivityMessageMenuListener internal constructor(
  private val viewHolderClass : Class<out ViewHolderGeneralAbstract<*>>,
  private val activity: ChatActivity,
  private val item : Any,
  private val recyclerItem: RecyclerItem
) : CommonBottomSheetFragment.BottomSheetListener() {
  override fun bottomMapItemClicked(position: Int, event: Int) {
    // Positions are read against the text menu only when the holder class is exactly
    // ChatTextViewHolder, because Class equality is used, so a subclass falls to the shorter menu.
    if (viewHolderClass == ChatTextViewHolder::class.java) {
      when(position) {
        0 -> {
          // item must be a ChatMessageGroup.Item in every branch, or the cast throws
          // ClassCastException.
          CommonUtil.clipboardCopy(activity, ((item as ChatMessageGroup.Item).message).text)
          Toast.customToastShow(activity.getString(AppResources3.string.loc_text_2902))
        }
        1 -> {
          activity.viewModel.deleteMessage((item as ChatMessageGroup.Item).message.text)
        }
        2 -> ChatActivity.handleMessageAction(activity,item as ChatMessageGroup.Item)
        else -> return
      }
      return
    }
    when(position) {
      0 -> ChatActivity.handleMessageAction(activity,item as ChatMessageGroup.Item)
    }
  }

    override fun bottomSheetClosed() {
        activity.chatAdapter.updateSelections(recyclerItem, false)
    }
}
