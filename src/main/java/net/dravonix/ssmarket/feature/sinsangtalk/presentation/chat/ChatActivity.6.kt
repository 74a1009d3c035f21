/*
 * Handles the chat screen's reactions to view-model results: loaded message pages, room status,
 * sends, failed messages, deletions, action and phrase results, and the sliding notice for new
 * messages. The companion handlers get the activity either as a parameter or as args[0] of an
 * object array, with the payload in args[1], and work directly on its private binding, adapter and
 * view model. The handlers share state: pendingMessage waits until room status reports the room
 * available, and loadingInfo records whether more pages can load. A first-load flag on the view
 * model gates one-time setup in onChatMessages.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import common.ChatActionResponse
import app.network.ChatActivityBase
import common.ChatMessagesResponse
import common.ChatRoomResponse
import common.ChatScrollConfig
import app.network.DispatchKeys
import common.PhraseRegisterResponse
import app.network.ToastUtil
import java.io.File
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter

class ChatActivity :
    ChatActivityBase<ActivityChatBinding, ChatViewModel>(), RecyclerListener {

    private var attachedFile: File? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ChatRecyclerAdapter
    private lateinit var chatRoomId: String

    /**
     * Text held back until onChatRoomStatus reports the room available; it is sent there and then
     * cleared.
     */
    private var pendingMessage: String? = null
    /**
     * Must be set before onFailedMessages runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastMessageId: String

    private var isBottomShown = false
    private val actionBarHelper: ActionBarHelperChatting

    /** used for load more */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    private val networkReceiver: BroadcastReceiver

    private val attachLauncher: ActivityResultLauncher<Intent>
    private val resultLauncher: ActivityResultLauncher<Intent>
    private var emptyResult: Void? = null

    private fun hideNewMessageNotice() {
        stepMirror = (stepCounter + 111) % 128
        if (binding.newMessageNotice.visibility == View.VISIBLE) {
            // Slides the notice down by its own height while fading it out. It stays VISIBLE until
            // the animation ends, so a showNewMessageNotice call during the fade sees VISIBLE and
            // returns without animating.
            binding.newMessageNotice.animate()
                .translationY(binding.newMessageNotice.height.toFloat()).alpha(0.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.newMessageNotice.visibility = View.GONE
                    }
                })
        }
        stepCounter = (stepMirror + 105) % 128
        if (stepCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // counters that drive the parity checks of this class
        private var spareCounter = 0
        private var stepCounter = 0
        private var stepMirror = 0

        @JvmStatic
        private fun onChatMessages(args: Array<Any?>): Any? {
            // The array layout is fixed: the activity at index 0 and the response at index 1; any
            // other types fail the casts with ClassCastException.
            val activity = args[0] as ChatActivity
            val response = args[1] as ChatMessagesResponse
            // This block runs only before the first response has been marked done. It settles the
            // overlay state, registers the network receiver and applies the stored touch position.
            if (!activity.viewModel.isFirstLoadDone()) {
                stepMirror = (stepCounter + 37) % 128
                if (activity.binding.overlayContainer.visibility == View.VISIBLE) {
                    stepCounter = (stepMirror + 89) % 128
                    activity.handleOverlayShown()
                    stepCounter = (stepMirror + 41) % 128
                } else {
                    activity.handleOverlayHidden()
                }
                // listens for wifi state changes
                val filter = IntentFilter()
                filter.addAction("android.net.wifi.STATE_CHANGE")
                // API 33 added the registerReceiver overload that takes a flags argument, so older
                // devices use the two-argument form.
                if (Build.VERSION.SDK_INT >= 33) {
                    stepCounter = (stepMirror + 31) % 128
                    activity.registerReceiver(activity.networkReceiver, filter, 2)
                } else {
                    activity.registerReceiver(activity.networkReceiver, filter)
                }
                val touchY = activity.viewModel.touchY
                // The same stored touch Y goes to a different view-model method depending on
                // whether smooth scrolling is enabled.
                if (ChatScrollConfig.isSmoothScrollEnabled()) {
                    stepMirror = (stepCounter + 27) % 128
                    activity.viewModel.applyTouchY(touchY)
                } else {
                    activity.viewModel.applyTouchYCompat(touchY)
                }
            }
            // The outcome sets the list state in three ways. Success sets MORE, even when the page
            // is empty, in which case the list and empty view are left untouched. Code 10001 sets
            // NOMORE and shows the empty view only if the adapter holds nothing. Any other code
            // only shows a toast and leaves loadingInfo as it was.
            if (response.meta.isSuccess) {
                if (response.items.isNotEmpty()) {
                    activity.setEmptyViewVisible(false)
                    activity.adapter.setDataOfItems(response)
                }
                activity.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            } else if (response.meta.code == 10001L) {
                stepMirror = (stepCounter + 79) % 128
                if (activity.adapter.isItemsEmpty()) {
                    activity.setEmptyViewVisible(true)
                }
                activity.loadingInfo = ListLoadingUtil.LoadingInfo.NOMORE
            } else {
                ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
            }
            // Read markers from the opponent are applied after every response, including failures.
            activity.adapter.readOpponentChatMessage(activity.viewModel.opponentReadInfo())
            // The flag is set only after both the setup block and the response handling have run
            // for this call.
            if (!activity.viewModel.isFirstLoadDone()) {
                activity.viewModel.markFirstLoadDone()
            }
            return Unit
        }

        @JvmStatic
        fun showExitAlert(activity: ChatActivity, response: ChatRoomResponse) {
            // Shows the server's message with a listener bound to this activity, which handles the
            // user's answer.
            CommonAlertDialogFragment.showForNormal(
                activity.supportFragmentManager, true, false, null,
                response.meta.message,
                ChatExitAlertListener(activity)
            )
            stepMirror = (stepCounter + 33) % 128
        }

        @JvmStatic
        private fun onSendMessage(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val text = args[1] as String?
            stepCounter = (stepMirror + 83) % 128
            val viewModel = activity.viewModel
            // A null text throws here, so callers must pass a non-null string in args[1].
            viewModel.sendMessage(text!!, activity.chatRoomId)
            return Unit
        }

        @JvmStatic
        fun onChatRoomResult(activity: ChatActivity, response: ChatRoomResponse) {
            stepCounter = (stepMirror + 91) % 128
            // hands the flag to the view model through its dispatcher
            if (stepCounter % 2 != 0) {
                // Both branches show the server message and dispatch the view model with a boolean
                // flag. They differ only in whether the flag is true or false.
                ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                val args = arrayOf<Any?>(activity.viewModel, true)
                val firstKey = DispatchKeys.next()
                val secondKey = DispatchKeys.next()
                ChatViewModel.dispatch(args, DispatchKeys.next(), -622474392, 622474426, firstKey, secondKey,
                    DispatchKeys.next())
            } else {
                ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                val args = arrayOf<Any?>(activity.viewModel, false)
                val firstKey = DispatchKeys.next()
                val secondKey = DispatchKeys.next()
                ChatViewModel.dispatch(args, DispatchKeys.next(), -622474392, 622474426, firstKey, secondKey,
                    DispatchKeys.next())
            }
        }

        @JvmStatic
        fun onFailedMessages(activity: ChatActivity, list: ArrayList<*>) {
            // Failed messages are removed from the adapter only when there are any. The retry
            // request is sent even when the list is empty.
            if (list.size > 0) {
                activity.adapter.setRemoveCompleteMessageByFailMessage(list)
                stepMirror = (stepCounter + 47) % 128
            }
            // The retry is scoped to this room and to the last message id known to the activity.
            activity.viewModel.retryMessages(activity.chatRoomId, activity.lastMessageId)
            stepMirror = (stepCounter + 41) % 128
            if (stepMirror % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun onChatActionResult(response: ChatActionResponse) {
            stepMirror = (stepCounter + 49) % 128
            // Only failures give feedback here; a successful action shows nothing.
            if (!response.meta.isSuccess) {
                ToastUtil.show(ToastUtil.DEFAULT, response.meta.message)
                stepCounter = (stepMirror + 45) % 128
            }
        }

        @JvmStatic
        fun onPhraseRegistered(response: PhraseRegisterResponse) {
            stepCounter = (stepMirror + 111) % 128
            // Failures are silent; only a successful registration shows the fixed confirmation
            // toast.
            if (response.meta.isSuccess) {
                ToastUtil.show(ToastUtil.DEFAULT,
                    "\uc790\uc8fc \uc4f0\ub294 \ubb38\uad6c\uc5d0 \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.")
            }
            stepCounter = (stepMirror + 75) % 128
        }

        @JvmStatic
        fun onMessageDeleted(activity: ChatActivity, result: ChatViewModel.DeleteResult) {
            // The adapter entry is removed only when the server confirms deletion, matched by both
            // chat id and message id.
            if (result.isDeleted) {
                stepCounter = (stepMirror + 115) % 128
                activity.adapter.deleteChatMessage(result.chatId, result.messageId)
            }
        }

        @JvmStatic
        private fun onChatRoomStatus(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val isAvailable = args[1] as Boolean
            // The action bar is marked denied exactly when the room is unavailable, so it stays in
            // step with the alert below.
            activity.actionBarHelper.setChatRoomStatusDenied(!isAvailable)
            if (!isAvailable) {
                // An unavailable room shows a fixed notice with a listener that takes no activity
                // reference. Any pending message stays queued.
                CommonAlertDialogFragment.showForNormal(
                    activity.supportFragmentManager, true, true, null,
                    "\ud0c8\ud1f4 / \uc774\uc6a9\uc815\uc9c0 \ub9e4\uc7a5\uc785\ub2c8\ub2e4.",
                    ClosedStoreAlertListener()
                )
            } else {
                val pending = activity.pendingMessage
                if (pending != null) {
                    stepMirror = (stepCounter + 109) % 128
                    // The pending message is cleared before sending, so a second status callback
                    // cannot send it again. An empty string is neither sent nor cleared.
                    if (pending.isNotEmpty()) {
                        activity.pendingMessage = null
                        activity.sendText(pending)
                    }
                }
            }
            // The input bar is refreshed after every status change, whichever branch ran.
            activity.refreshInputBar()
            stepMirror = (stepCounter + 113) % 128
            return Unit
        }

        @JvmStatic
        private fun showNewMessageNotice(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            stepCounter = (stepMirror + 67) % 128
            // An already visible notice is not animated again; the method returns null on both
            // paths.
            if (activity.binding.newMessageNotice.visibility == View.VISIBLE) {
                stepCounter = (stepMirror + 123) % 128
                if (stepCounter % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
            // Reverses the hide animation: back to zero offset and full opacity, with a listener
            // bound to this activity.
            activity.binding.newMessageNotice.animate().translationY(0.0f).alpha(1.0f)
                .setListener(AnimationStartListener(activity))
            return null
        }
    }

}
