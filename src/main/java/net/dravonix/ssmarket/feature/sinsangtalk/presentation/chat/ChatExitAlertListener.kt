/*
 * Closes the chat activity after its exit alert is dismissed, once the base listener's dismiss
 * handling has run.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ChatExitAlertListener internal constructor(private val activity: ChatActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
   override fun afterDismissed() {
      super.afterDismissed()
      activity.finish()
   }
}
