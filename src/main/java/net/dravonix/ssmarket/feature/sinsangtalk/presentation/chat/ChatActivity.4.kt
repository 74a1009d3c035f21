/*
 * Runs the chat room screen, where the message text itself lives in the view model's input state
 * rather than in the activity. The bottom input bar is built in Compose from that state, and each
 * user action is wired to a small callback object bound to the activity or the view model.
 * Sending, inserting a saved message and other actions read the current text from the view model
 * and write the result back through updateMessage. The activity also logs the banner click,
 * decides banner visibility from a feature flag, starts a phone call and scrolls to the newest
 * message after each layout pass.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.ui.actionbar.presentation.util.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import app.network.ActivityNavigator
import app.network.AnalyticsLogger
import app.network.ChatActivityBase
import app.network.ChatBottomCompose
import app.network.EventLogger
import app.network.EventParams
import x.FeatureFlags
import app.network.PhoneCallLauncher

class ChatActivity : ChatActivityBase<ActivityChatBinding>(), RecyclerListener {
    val viewModel: ChatViewModel by viewModels()

    private var adapter: ChatRecyclerAdapter? = null
    private var roomId: String? = null
    /**
     * Kept in a field so the registered instance stays reachable after registration; being
     * lateinit, it must be assigned by registerLayoutListener before anything reads it.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Passed to the view model on every send, so it must be assigned before onWriteClick runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var draft: String
    private var emptyValue: Void? = null
    private val messageReceiver: BroadcastReceiver
    private val galleryLauncher: ActivityResultLauncher<Intent>
    private val cameraLauncher: ActivityResultLauncher<Intent>
    private val fileLauncher: ActivityResultLauncher<Intent>
    private var photoUri: Uri? = null

    private fun initChatBottomCompose() {
        // collectAsState subscribes to the view model's input state, so every text or panel change
        // recomposes the bottom bar with the new value.
        binding.composeChatBottom.setSSMContent {
            ChatBottomCompose(
                viewModel.inputStateHolder().collectAsState().value,
                PlusBannerClickFunction(this@ChatActivity),
                GoToInquiryStockFunction(this@ChatActivity),
                GoToOpponentStoreOrderListAltFunction(this@ChatActivity),
                GoToCreditManagementFunction(this@ChatActivity),
                GoToSelectGoodsInquiryStockRef(this@ChatActivity),
                GoToOpponentStoreOrderListFunction(this@ChatActivity),
                SetActiveModeViewRef(this@ChatActivity),
                UpdateMessageRef(viewModel),
                TogglePanelRef(viewModel),
                PanelToggleFunction(viewModel),
                SendMessageFunction(this@ChatActivity),
                OpenCameraFunction(this@ChatActivity),
                OpenImageFileFunction(this@ChatActivity),
                CallPhoneFunction(this@ChatActivity),
                FrequentMessageSelectFunction(this@ChatActivity),
                GoToFrequentMessageManagerFunction(this@ChatActivity),
                GoToFrequentMessageManagerAltFunction(this@ChatActivity),
            )
        }
    }

    private fun onPlusBannerClick() {
        // The click is logged with its event and subEvent keys before navigating, so it is
        // recorded even if navigation fails.
        EventLogger.log(
            EventParams().apply {
                put("event", "click_component")
                put("subEvent", "rmbsBanner")
            }
        )
        ActivityNavigator.start(requireActivity())
    }

    private fun onWriteClick() {
        // While the preview is shown, its tag and the draft go to switchActivityType before any
        // text is sent.
        if (binding.layoutPreview.isVisible) {
            viewModel.switchActivityType(
                binding.layoutPreview.getTag(99000000).toString(),
                draft
            )
        }
        // Trimming means "  hi " is sent as "hi", while whitespace-only input sends nothing and
        // leaves the field untouched.
        val message = viewModel.inputStateHolder().value.textFieldValue.text.trim()
        if (message.isNotEmpty()) {
            viewModel.sendMessage(message, draft)
            viewModel.updateMessage(TextFieldValue(""))
        }
        // Runs whether or not a message was sent.
        restoreInput()
    }

    // Inserts the selected frequent message at the end of the current input.
    private fun loadPrivacyProtection(index: Int) {
        // Runs before the text is read, so the text used below is what remains after clearing.
        clearInput()
        val textField = viewModel.inputStateHolder().value.textFieldValue
        // A null list or an empty entry gives "", which skips insertion but still runs the two
        // closing calls; index must be within the list.
        val appendMessage = viewModel.inputStateHolder().value.suggestions?.get(index) ?: ""
        if (appendMessage.isEmpty()) {
            viewModel.persistExistingUserId()
            viewModel.printMenuPopup()
            return
        }
        // Passing the full length as the count takes all text on each side of the cursor; with
        // "ab|cd" and "X" inserted, the result is "abXcd" and the cursor lands at 2 + 1 = 3.
        val beforeSelection = textField.getTextBeforeSelection(textField.text.length).text
        val afterSelection = textField.getTextAfterSelection(textField.text.length).text
        val combined = buildString {
            append(beforeSelection)
            append(appendMessage)
            append(afterSelection)
        }
        viewModel.updateMessage(
            TextFieldValue(
                text = combined,
                selection = TextRange(beforeSelection.length + appendMessage.length)
            )
        )
        viewModel.persistExistingUserId()
        viewModel.printMenuPopup()
    }

    private fun openCustomerCenter() {
        AnalyticsLogger.onClick()
        PhoneCallLauncher.call(this, viewModel.phoneNumber)
    }

    private fun updatePlusBannerVisibility(visible: Boolean) {
        // When the flag is set, the banner stays hidden whatever value the caller passed.
        if (FeatureFlags.isUserProtectionDisabled()) {
            binding.composePlusBanner.isVisible = false
            return
        }
        binding.composePlusBanner.isVisible = visible
    }

    private fun registerLayoutListener() {
        // Fires on every global layout pass, such as a resize of the root view, and each time
        // scrolls to the latest message.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            scrollToLatest()
        }

        binding.layoutRoot.viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)
    }

}
