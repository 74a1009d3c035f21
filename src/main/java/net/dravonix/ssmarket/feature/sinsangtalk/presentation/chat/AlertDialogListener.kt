/*
 * Handles the right-button tap of the chat screen's alert dialog. It reads a string id from the
 * activity, converts it to a Long and passes it with the activity's view model to ChatViewModel's
 * static dispatcher.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.DispatchSeed
import app.network.MessagingKt
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class AlertDialogListener internal constructor(chatActivity: ChatActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    private val activity: ChatActivity = chatActivity

    override fun onRightButtonClicked() {
        val model = activity.viewModel
        val activityArgs = arrayOf<Any?>(activity)
        val first = MessagingKt.asBinder()
        val second = MessagingKt.asBinder()
        val third = MessagingKt.asBinder()
        // Reads a lateinit id string through the activity's static dispatcher.
        val idText = ChatActivity.dispatch(activityArgs, 176139225, -176139211, first, MessagingKt.asBinder(), second, third) as String?
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // toLong throws NumberFormatException for text that is not a decimal long, so "42" becomes
        // 42L while "abc" ends the tap before the view model is reached.
        val modelArgs = arrayOf<Any?>(model, idText.toLong())
        val seedA = DispatchSeed.next()
        val seedB = DispatchSeed.next()
        ChatViewModel.dispatch(modelArgs, DispatchSeed.next(), -1631970320, 1631970331, seedA, seedB, DispatchSeed.next())
    }
}
