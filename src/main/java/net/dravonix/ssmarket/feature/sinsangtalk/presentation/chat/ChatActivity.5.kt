/*
 * Drives the chat room screen. The companion helpers track keyboard visibility, register
 * lifecycle-bound handlers for the "more" menu and a settings bottom sheet, open the chat menu
 * from the room ID, and forward room data to ChatViewModel.dispatch. observeViewModel wires each
 * ViewModel LiveData, some obtained through dispatch, to a handler via ChatObserverAdapter. It
 * also collects a flow of keyed events that either shows a trade-store dialog or opens a store
 * home. roomId, roomTitle and targetId are lateinit, so onChatMenuMore and handleRoomEvent must
 * run only after they are assigned, or Kotlin throws UninitializedPropertyAccessException.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.MessagingKt
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.ChatActivityBase
import app.network.ChatCallbackHandler
import app.network.ChatFlagHandler
import app.network.ChatResultHandler
import app.network.ChatStringActionHandler
import app.network.ComposerKeys
import app.network.FeatureGate
import app.network.KeyedRequest
import app.network.LifecycleFlowRegistry
import app.network.MemoryProbeLambda
import app.network.MessageList
import app.network.MessageWrapper
import app.network.ProcessLambda
import app.network.ResourceIds2
import app.network.SinsangTalkChatSettingBottomSheet
import app.network.StoreHomeNavigator

/**
 * [채팅방 화면]
 */
class ChatActivity : ProcessLambda<ActivityChatBinding>(), RecyclerListener {

    /**
     * Passed to the view model as the third element of the argument array in handleRoomEvent.
     */
    private lateinit var targetId: String
    /**
     * Shown as the room title, passed last to ChatActivityBase.show in onChatMenuMore.
     */
    private lateinit var roomTitle: String
    private lateinit var chatAdapter: ChatRecyclerAdapter

    /** "prefix:firstId:secondId" 형식의 채팅방 ID */
    private lateinit var roomId: String
    private var isReady = false
    private val actionBarHelper: ActionBarHelperChatting
    private val detailLauncher: ActivityResultLauncher<Intent>
    private val mediaLauncher: ActivityResultLauncher<Intent>

    companion object {
        private var guardCounter = 0
        private var guardState = 0

        /**
         * [키보드 활성화/비활성화 상태 확인]
         */
        @JvmStatic
        fun onKeyboardVisibilityChanged(activity: ChatActivity) {
            // Any exception in the measurement or the view model call is reported to
            // ComposerKeys.reportError under the tag "initKeyboardAndQuickMenu", and the method
            // then returns early.
            try {
                val outRect = Rect()
                // outRect receives the visible window area, so screen height minus its bottom is
                // the height hidden below it, taken here as the keyboard.
                activity.binding.layoutRoot.getWindowVisibleDisplayFrame(outRect)
                val screenHeight = activity.binding.layoutRoot.rootView.height
                val keypadHeight = screenHeight - outRect.bottom
                // The threshold is 15% of the root height. For example, with a 2000 px root and a
                // visible bottom at 1300, the hidden part is 700 px, which is over 300, so the
                // keyboard counts as shown. With a bottom at 1900, the hidden part is 100 px and
                // nothing is called, because there is no hidden-keyboard branch.
                if (keypadHeight > screenHeight * 0.15) {
                    val next = guardCounter + 77
                    guardState = next % 128
                    // 키보드가 표시됨
                    activity.viewModel.onKeyboardShown()
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
            } catch (e: Exception) {
                ComposerKeys.reportError(ComposerKeys.shared, e, "initKeyboardAndQuickMenu")
                return
            }
            val next = guardCounter + 49
            guardState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * [전역 이벤트 등록]
         */
        @JvmStatic
        private fun registerGlobalEvents(args: Array<Any?>): Any? {
            // args[0] must be a ChatActivity, or the cast throws ClassCastException.
            val activity = args[0] as ChatActivity
            // Tied to the activity lifecycle, so each "EVENT_CHAT_MENU_MORE" event opens the chat
            // menu through onChatMenuMore while the activity is alive.
            LifecycleFlowRegistry.register("EVENT_CHAT_MENU_MORE", activity.lifecycle) { event ->
                onChatMenuMore(activity, event)
            }
            val registry = LifecycleFlowRegistry
            // The key for the second registration is built by decodeString from a slice of a
            // resource string and values from TextUtils and CdmaCellLocation. decodeString writes
            // its result into decoded[0].
            val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).codePointAt(2) + 57
            val offset = TextUtils.getCapsMode("", 0, 0) + 41
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
            val chars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, false, offset, length, chars, decoded)
            // decoded[0] must be a String. The settings bottom sheet for this activity is
            // registered under that key, bound to the same lifecycle.
            registry.register((decoded[0] as String).intern(), activity.lifecycle, SinsangTalkChatSettingBottomSheet(activity))
            val next = guardState + 123
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * [채팅 메뉴 더보기 이벤트]
         */
        @JvmStatic
        fun onChatMenuMore(activity: ChatActivity, event: Any): Unit {
            // roomId is split on ":", so "r:12:34" gives firstId 12 and secondId 34, which are
            // passed to show in the order secondId, firstId. A missing segment throws
            // IndexOutOfBoundsException, and a non-numeric one throws NumberFormatException.
            val firstId = activity.roomId.split(":")[1].toLong()
            val secondId = activity.roomId.split(":")[2].toLong()
            ChatActivityBase.show(activity.supportFragmentManager, activity.roomId, secondId, firstId, activity.roomTitle)
            return Unit
        }

        @JvmStatic
        private fun handleRoomEvent(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val viewModel = activity.viewModel
            val roomId = activity.roomId
            val targetId = activity.targetId
            // The view model, room ID and target ID are packed in this order for
            // ChatViewModel.dispatch; the return value is discarded.
            val callArgs = arrayOf<Any?>(viewModel, roomId, targetId)
            // key1 and key2 are drawn before the inline nextKey call, so the first key argument
            // receives the third key drawn.
            val key1 = MessageList.nextKey()
            val key2 = MessageList.nextKey()
            ChatViewModel.dispatch(callArgs, MessageList.nextKey(), 677207650, -677207624, key1, key2, MessageList.nextKey())
            val unit = Unit
            val next = guardCounter + 41
            guardState = next % 128
            return unit
        }
    }

    /**
     * [뷰모델 관찰]
     */
    private fun observeViewModel() {
        // Runs ChatActivityXClosure5 each time the activity reaches CREATED and cancels it when
        // the state drops below that, inside lifecycleScope.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED, ChatActivityXClosure5(this@ChatActivity))
        }
        // Each observer uses this activity as the LifecycleOwner, so delivery follows the activity
        // lifecycle.
        viewModel.flagEvent.observe(this, ChatObserverAdapter(ChatFlagHandler(this)))
        viewModel.responseEvent.observe(this, ChatObserverAdapter { response: ApiResponse2 -> onResponse(this, response) })
        // This LiveData comes from dispatch and is cast to MutableLiveData<Any?>; if dispatch
        // returns anything else, the cast throws ClassCastException.
        val resultArgs = arrayOf<Any?>(viewModel)
        val resultKey1 = MessageList.nextKey()
        val resultKey2 = MessageList.nextKey()
        (ChatViewModel.dispatch(resultArgs, MessageList.nextKey(), -1150346220, 1150346245, resultKey1,
            resultKey2, MessageList.nextKey()) as MutableLiveData<Any?>)
            .observe(this, ChatObserverAdapter(ChatResultHandler(this)))
        viewModel.actionResponseEvent.observe(this, ChatObserverAdapter { response: ApiResponse2 -> onActionResponse(this, response) })
        viewModel.itemListEvent.observe(this, ChatObserverAdapter { items: ArrayList<*> -> onItemList(this, items) })
        viewModel.wrappedMessageEvent.observe(this, ChatObserverAdapter { message: MessageWrapper -> onWrappedMessage(message) })
        // Same pattern as the result LiveData above, but the values are routed to onStringAction.
        val actionArgs = arrayOf<Any?>(viewModel)
        val actionKey1 = MessageList.nextKey()
        val actionKey2 = MessageList.nextKey()
        (ChatViewModel.dispatch(actionArgs, MessageList.nextKey(), -716742604, 716742626, actionKey1,
            actionKey2, MessageList.nextKey()) as MutableLiveData<Any?>)
            .observe(this, ChatObserverAdapter { action: ChatStringActionHandler -> onStringAction(action) })
        viewModel.uiStateEvent.observe(this, ChatObserverAdapter { state: ChatViewModel.UiState -> onUiState(this, state) })
        viewModel.callbackEvent.observe(this, ChatObserverAdapter(ChatCallbackHandler(this)))
        // Only two event keys trigger any action; all other keys are ignored.
        onEachInLifecycleScope(viewModel.eventFlow) { event: KeyedRequest ->
            val key = event.key
            if (key == "EVENT_SHOW_REQUEST_TRADE_STORE_DIALOG") {
                val title = AppUtils.getString(ResourceIds2.string.loc_text_342)
                val messageRes = ResourceIds2.string.loc_text_129
                // A null display name throws UninitializedPropertyAccessException out of the
                // collector before the dialog is built.
                val displayName = displayNameOf(this@ChatActivity) ?: throw UninitializedPropertyAccessException()
                CommonAlertDialogFragment.showForNormal(supportFragmentManager, false, true, title,
                    AppUtils.getFormattedString(messageRes, displayName), AlertDialogListener(this@ChatActivity))
            } else if (key == "EVENT_GO_TO_DOME_STORE_HOME") {
                val gateArgs = arrayOfNulls<Any>(0)
                val gateKey1 = MemoryProbeLambda.nextKey()
                val gateKey2 = MemoryProbeLambda.nextKey()
                val gateKey3 = MemoryProbeLambda.nextKey()
                // The store home opens only when FeatureGate.dispatch returns true; its result
                // must be a Boolean for the cast.
                if (FeatureGate.dispatch(MemoryProbeLambda.nextKey(), gateArgs, 1409194189, gateKey1, gateKey3,
                        gateKey2, -1409194187) as Boolean) {
                    val activity = requireActivity()
                    val storeArgs = arrayOf<Any?>(this@ChatActivity)
                    val storeKey1 = MessagingKt.asBinder()
                    val storeKey2 = MessagingKt.asBinder()
                    val storeKey3 = MessagingKt.asBinder()
                    // 디스패처를 통해 스토어 ID를 가져온다
                    val storeId = dispatch(storeArgs, 176139225, -176139211, storeKey1,
                        MessagingKt.asBinder(), storeKey2, storeKey3) as String?
                        ?: throw UninitializedPropertyAccessException()
                    StoreHomeNavigator.openStoreHome(activity, storeId.toLong())
                }
            }
        }
        val next = guardCounter + 37
        guardState = next % 128
    }
}
