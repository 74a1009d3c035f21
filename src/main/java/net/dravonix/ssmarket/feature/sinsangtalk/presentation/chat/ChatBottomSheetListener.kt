/*
 * Handles the rows chosen in a chat message's bottom-sheet menu and clears that message's
 * selection in the chat adapter when the sheet closes. For a text message, row 0 copies the text
 * and shows a toast, row 1 passes the text to the view model's startAction, and row 2 asks to
 * confirm deleting the message. For any other view holder kind, only row 0 is handled, and it asks
 * to confirm deletion.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.CommonUtils
import app.network.MessagePage
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.ToastUtil
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatTextViewHolder

class ChatBottomSheetListener internal constructor(private val viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, private val activity: ChatActivity, private val item: Any, private val clickedItem: TypedValue2) : CommonBottomSheetDialogFragment.BottomSheetListener() {
   override fun bottomSheetClosed() {
      // Deselects clickedItem once the sheet is gone; when the adapter is null, nothing happens.
      activity.chatAdapter?.updateSelections(clickedItem, false)
   }

   /**
    * Only the first argument, the row index, is read; indexes outside the handled rows do nothing.
    */
   override fun bottomMapItemClicked(i: Int, i2: Int) {
      if (viewHolderClass == ChatTextViewHolder::class.java) {
         if (i == 0) {
            // Each branch casts item to MessagePage.MessageItem, so any other item type throws
            // ClassCastException here.
            CommonUtils.copyToClipboard(activity, (item as MessagePage.MessageItem).messageContents.message)
            val string = activity.getString(ResourceIds2.string.loc_text_2902)
            ToastUtil.show(string)
         } else if (i == 1) {
            activity.viewModel.startAction((item as MessagePage.MessageItem).messageContents.message)
         } else if (i == 2) {
            activity.confirmDeleteMessage(item as MessagePage.MessageItem)
         }
      } else if (i == 0) {
         activity.confirmDeleteMessage(item as MessagePage.MessageItem)
      }
   }
}
