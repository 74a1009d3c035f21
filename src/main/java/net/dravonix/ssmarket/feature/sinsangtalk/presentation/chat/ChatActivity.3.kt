/*
 * Runs a chat screen. initView builds a bottom-anchored message list with its adapter and two
 * scroll listeners, wires the refresh and action buttons, starts the observers, sets the input
 * state and renders Compose content from the view model's header and plan state. The other members
 * reload the chat, jump to position 0, open the stock inquiry screen after verification and
 * restriction checks, choose between a receipt popup and credit-management navigation, and open
 * the frequently-used-message manager. The lateinit fields layoutManager, chatAdapter, chatRoomId
 * and userKey are shared by these paths. Reading any of them before it is assigned throws, so
 * initView has to run before the scroll and list helpers.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.asBinder
import java.io.File
import kotlin.Lazy
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.ChipSmallLambda
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.actionbar.presentation.util.setSSMContent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity
import app.network.ResourceIds2
import app.network.EventParams
import app.network.ToastUtil
import common.UserSession
import app.network.PlanType
import app.network.CreditManageNavigator
import app.network.InquiryStockLauncher
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.ProcessLambda
import app.network.SomeHistoryTokenHolder
import app.network.ChatRefreshClickListener
import app.network.ChatActionClickListener
import app.network.MembershipAlertDialog
import app.network.ChatActivityBase
import app.network.ChatEmptyCompose
import app.network.StoreHomeScreenWidthInvoker
import app.network.MemoryProbeLambda

/**
 * The activity passes itself as the third argument to ChatRecyclerAdapter, so the adapter can call
 * back into it through RecyclerListener.
 */
class ChatActivity : ChatActivityBase(), RecyclerListener {
    companion object {
        // Branch counters updated along the control paths.
        private var opaqueSeed = 0
        private var opaqueCounter = 1
        private var opaqueState = 2

        // Sets up the message list, its listeners and the compose content.
        @JvmStatic
        private fun initView(os: Array<Any?>): Any? {
            // The activity comes in as the first element of the argument array. The adapter and
            // layout manager are assigned before initRecyclerView and the listeners use them,
            // because both fields are lateinit and reading either one earlier would throw.
            val chatActivity = os[0] as ChatActivity
            val i1 = 2 % 2
            chatActivity.chatAdapter =
                ChatRecyclerAdapter(chatActivity.requireActivity(), null, chatActivity)
            chatActivity.layoutManager =
                LinearLayoutManager(chatActivity.requireActivity())
            // With reverseLayout set, adapter position 0 is drawn at the bottom. This is the
            // position scrollToLatest jumps to.
            chatActivity.layoutManager.reverseLayout = true

            ViewFlowerUtil.initRecyclerView(
                chatActivity.binding.recyclerView,
                chatActivity.chatAdapter,
                chatActivity.layoutManager
            )

            val recyclerView = chatActivity.binding.recyclerView
            val args = arrayOf<Any?>(chatActivity)
            val width1 = StoreHomeScreenWidthInvoker.invokeValue()
            val width2 = StoreHomeScreenWidthInvoker.invokeValue()
            val fetchKey = asBinder()
            // The fetch-on-scroll listener is built by dispatch from an array that holds the
            // activity. If dispatch returns some other type, the cast throws ClassCastException.
            recyclerView.addOnScrollListener(
                dispatch(
                    args, -956508841, 956508847, width1,
                    StoreHomeScreenWidthInvoker.invokeValue(), width2, fetchKey
                ) as FetchOnScrollListener
            )

            // A second listener is attached next to the fetch listener. RecyclerView notifies both
            // on each scroll, in the order they were added.
            chatActivity.binding.recyclerView.addOnScrollListener(
                ChatScrollListener(chatActivity)
            )

            // SRC_IN tints the spinner with primary01. The colour replaces the drawable's own
            // colour but keeps its transparency.
            chatActivity.binding.progressBar.indeterminateDrawable.setColorFilter(
                AppUtils.getColor(net.dravonix.designsystem.R.color.primary01), PorterDuff.Mode.SRC_IN
            )

            chatActivity.binding.refreshButton.setOnClickListener(
                ChatRefreshClickListener(
                    chatActivity
                )
            )

            chatActivity.binding.actionButton.setOnClickListener(
                ChatActionClickListener(
                    chatActivity
                )
            )

            // The observers start only after the adapter and layout manager exist, so they find
            // those fields assigned.
            chatActivity.initObservers()

            // The input starts in the false state. A later call has to pass true to change it.
            chatActivity.updateInputState(false)

            chatActivity.binding.composeView.setSSMContent {
                ChatContent(chatActivity)
            }
            return null
        }

        /**
         * Used when a connection is made. It reloads the chat through refreshChat.
         */
        @JvmStatic
        fun handleConnected(chatActivity: ChatActivity) {
            val i1 = 2 % 2
            val i2 = opaqueCounter + 35
            opaqueState = i2 % 128
            val i3 = i2 % 2
            chatActivity.refreshChat()
            if (i3 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Clears the activity's scroll-tracking state before jumping to position 0. Because the
         * list is reversed, position 0 is the bottom row.
         */
        @JvmStatic
        fun scrollToLatest(chatActivity: ChatActivity) {
            val i1 = 2 % 2
            val i2 = opaqueCounter + 27
            opaqueState = i2 % 128
            val i3 = i2 % 2
            chatActivity.resetScrollState()

            chatActivity.binding.recyclerView.scrollToPosition(0)

            val i4 = opaqueState + 67
            opaqueCounter = i4 % 128
            val i5 = i4 % 2
        }

        /**
         * Collects the header and plan-type flows as Compose state, so every new emission
         * recomposes this content. It then feeds ChatEmptyCompose a header-derived string, the
         * user key, the current user id and a premium-or-trial flag.
         */
        @JvmStatic
        @Composable
        fun ChatContent(chatActivity: ChatActivity) {
            val i1 = 2 % 2
            // The by delegate unwraps the collected state, so only the current header value goes
            // into the argument array.
            val headerValue by chatActivity.viewModel.headerState.collectAsState()

            // The plan state stays wrapped in its State object and is handed as is to dispatch,
            // whose result is cast to PlanType.
            val planState = chatActivity.viewModel.planTypeState.collectAsState()

            val args = arrayOf<Any?>(headerValue)

            val token0 = SomeHistoryTokenHolder.token()

            val token1 = SomeHistoryTokenHolder.token()

            val token2 = SomeHistoryTokenHolder.token()

            // The display string comes from dispatching on the header value. A null or non-String
            // result makes this cast throw.
            val s = AppUtils.dispatch(
                token1, 405710093, -405710093, args, SomeHistoryTokenHolder.token(), token2, token0
            ) as String

            // userKey is lateinit, so this content must not be composed before userKey is
            // assigned.
            val userKey: String = chatActivity.userKey

            val userId = UserSession.currentUserId()

            val planArgs = arrayOf<Any?>(planState)
            val planKey0 = asBinder()
            val planKey1 = asBinder()
            val planKey2 = asBinder()

            ChatEmptyCompose(
                s,
                userKey,
                userId,
                (dispatch(
                    planArgs, -1005779010, 1005779028, planKey0, asBinder(), planKey1, planKey2
                ) as PlanType).isPremiumOrTrial()
            )
        }

    }


    private var photoFile: File? = null
    /**
     * chatRoomId must hold a decimal number. Both launchStockInquiry and the receipt path parse it
     * with toLong, which throws NumberFormatException on any other text.
     */
    private lateinit var chatRoomId: String
    private lateinit var userKey: String
    private var imageUri: Uri? = null

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var chatAdapter: ChatRecyclerAdapter
    private var pendingMessage: String? = null
    private var isWriting = false

    private val actionBarHelper: ActionBarHelperChatting

    private val viewModelLazy: Lazy<*>

    private val resultLauncher1: ActivityResultLauncher<Intent>
    private val resultLauncher2: ActivityResultLauncher<Intent>
    private val resultLauncher3: ActivityResultLauncher<Intent>
    private val frequentlyUsedLauncher: ActivityResultLauncher<Intent>

    /**
     * Works through up to three checks. A user without business verification gets a toast saying
     * stock inquiry needs verification first, and the method stops. If the session check and the
     * current inquiry restriction are both true, a snackbar is shown instead. Otherwise the
     * inquiry screen opens for this room and user key, with a flag taken from the view model.
     */
    private fun launchStockInquiry() {
        val i1 = 2 % 2
        if (!UserSession.isBusinessVerified()) {
            ToastUtil.show(
                "재고 문의 기능은 사업자 인증 후 사용할 수 있습니다. 사업자 인증을 완료해주세요.",
                true
            )
            return
        }
        val os = arrayOfNulls<Any>(0)
        val probe1 = MemoryProbeLambda.probe()
        val probe2 = MemoryProbeLambda.probe()
        val probe3 = MemoryProbeLambda.probe()
        // && short-circuits here, so the inquiry restriction is read only when the session check
        // returns true.
        if (UserSession.dispatch(MemoryProbeLambda.probe(), os, 1409194189, probe1, probe3, probe2, -1409194187) as Boolean
            && viewModel.inquiryRestriction().current() as Boolean
        ) {
            viewModel.emitSnackBar(ResourceIds2.StringIds.loc_text_3361)
            val i2 = opaqueCounter + 105
            opaqueState = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 14 / 0
            }
            return
        }
        val activity: Activity = requireActivity()
        // The room id is parsed here, after both early returns, so a user who is blocked never
        // reaches the toLong call.
        val roomId = chatRoomId.toLong()
        val key = userKey
        val args = arrayOf<Any?>(viewModel)
        val process1 = ProcessLambda.process()
        val process2 = ProcessLambda.process()
        InquiryStockLauncher.launch(
            activity,
            roomId,
            key,
            ChatViewModel.dispatch(
                args, ProcessLambda.process(), 1021909993, -1021909990, process1, process2,
                ProcessLambda.process()
            ) as Boolean
        )
    }

    /**
     * When the session check passes, a coroutine decides between two outcomes. If the view model
     * asks for the receipt popup, a membership dialog is shown and its exposure is logged.
     * Otherwise the user goes to credit management for this room, with the view model's receipt
     * info.
     */
    private fun showReceiptPopupIfNeeded() {
        val i1 = 2 % 2
        val i2 = opaqueState + 31
        opaqueCounter = i2 % 128
        if (i2 % 2 == 0) {
            val os = arrayOfNulls<Any>(0)
            val probe1 = MemoryProbeLambda.probe()
            val probe2 = MemoryProbeLambda.probe()
            val probe3 = MemoryProbeLambda.probe()
            if (UserSession.dispatch(MemoryProbeLambda.probe(), os, 1409194189, probe1, probe3, probe2, -1409194187) as Boolean) {
                // lifecycleScope cancels this coroutine when the activity is destroyed. As a
                // result, neither the dialog nor the navigation runs on a destroyed activity.
                lifecycleScope.launch {
                    if (viewModel.shouldShowReceiptPopup()) {
                        MembershipAlertDialog(requireActivity(), SwipeDialogListener(this@ChatActivity), false).show()

                        // The logger instance sits at index 0 and the event parameters at index 1.
                        // The dispatch call reads the two by these positions.
                        val eventArgs = arrayOfNulls<Any>(2)
                        eventArgs[0] = AnalyticsLogger2.instance
                        val params = EventParams()
                        eventArgs[1] = params
                        // The log event is tagged as a component exposure, with the receipt-popup
                        // sub-event.
                        params.put("event", "exposure_component")
                        params.put("subEvent", "rmbsReceiptPopup")
                        val value1 = ChipSmallLambda.value()
                        val value2 = ChipSmallLambda.value()
                        val value3 = ChipSmallLambda.value()
                        AnalyticsLogger2.dispatch(
                            -699097842, value2, value1, ChipSmallLambda.value(), 699097843, eventArgs, value3
                        )
                    } else {
                        val activity: Activity = requireActivity()
                        val roomArgs = arrayOf<Any?>(this@ChatActivity)
                        val roomKey1 = asBinder()
                        val roomKey2 = asBinder()
                        val roomKey3 = asBinder()
                        // The room id is taken from the activity through dispatch. A null result
                        // is turned into UninitializedPropertyAccessException, so toLong below
                        // never receives null.
                        val roomId = dispatch(
                            roomArgs, 176139225, -176139211, roomKey1, asBinder(), roomKey2, roomKey3
                        ) as String? ?: throw UninitializedPropertyAccessException()
                        CreditManageNavigator.navigate(
                            activity,
                            roomId.toLong(),
                            viewModel.receiptInfo()
                        )
                    }
                }
            }
            val i3 = opaqueState + 37
            opaqueCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val os = arrayOfNulls<Any>(0)
        val probe1 = MemoryProbeLambda.probe()
        val probe2 = MemoryProbeLambda.probe()
        val probe3 = MemoryProbeLambda.probe()
        UserSession.dispatch(MemoryProbeLambda.probe(), os, 1409194189, probe1, probe3, probe2, -1409194187) as Boolean
        throw NullPointerException()
    }


    /**
     * Opens the frequently-used-message manager through its own launcher, so the result comes back
     * to that launcher's callback. The enter animation is applied right after the launch.
     */
    private fun openFrequentlyUsedMessages() {
        val i1 = 2 % 2
        frequentlyUsedLauncher.launch(Intent(this, ChatFrequentlyUsedMessageManagerActivity::class.java))
        ActivityAnimation.activityAnimateEnter(this)
        val i2 = opaqueCounter + 111
        opaqueState = i2 % 128
        val i3 = i2 % 2
    }

}
