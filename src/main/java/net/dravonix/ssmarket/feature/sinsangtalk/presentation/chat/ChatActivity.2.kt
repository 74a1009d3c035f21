/*
 * Hosts the chat screen for one channel. It reads the channel, opponent, store name and optional
 * order from the launching intent, sets up the action bar, runs its setup steps through dispatch
 * calls, and then loads messages. Camera and gallery results come back through activity-result
 * launchers, which show the loading view and pass the result to background work on Dispatchers.IO.
 * Failed messages are loaded by channel id when the screen starts, and saved under the same id in
 * onDestroy. The static companion helpers receive the activity as args[0].
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.MessagingKt
import java.io.File
import kotlinx.coroutines.Dispatchers
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import app.network.BindingActivity
import app.network.ChatUiState
import app.network.DispatchKey
import app.network.DispatchSeed
import app.network.FallbackImageLauncher
import app.network.ImageLauncher
import app.network.LogUtil
import app.network.PickerSupport
import app.network.bMR

class ChatActivity : BindingActivity<ActivityChatBinding>(), RecyclerListener {

    private lateinit var layoutManager: LinearLayoutManager

    private val actionBarHelper: ActionBarHelperChatting = ActionBarHelperChatting()

    /**
     * Taken from INTENT_CHANNEL_ID with any "CHANNEL#" text removed, so "CHANNEL#abc" becomes
     * "abc". It is empty when the extra is missing.
     */
    private lateinit var channelIdValue: String

    private lateinit var opponentIdValue: String

    private lateinit var storeNameValue: String

    /**
     * Stays null when no order was passed in. handleOrderResult clears it before sending, so an
     * order is sent at most once.
     */
    private var selectOrderValue: String? = null

    private lateinit var messageAdapter: ChatRecyclerAdapter

    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    /**
     * Must be assigned before onDestroy runs, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Restored together with cameraUri in onRestoreInstanceState, so a pending capture keeps its
     * target after the activity is recreated.
     */
    private var cameraFile: File? = null

    private var cameraUri: Uri? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * A cancelled or failed capture returns early. Otherwise the loading view is shown before the
     * result, wrapped in CameraResultSendLambda, is handed off with lifecycleScope and
     * Dispatchers.IO.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        binding.loadingView.visibility = View.VISIBLE
        bMR.asInterface(lifecycleScope, Dispatchers.IO, null, CameraResultSendLambda(this, it), 2)
    }

    private val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }

            // Only the OK result code is checked; the returned intent data is not read here.
            viewModel.searchBookingTheChattedStore()
        }

    // 앨범에서 사진선택했을 때 (사진보내기)
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }

            binding.loadingView.visibility = View.VISIBLE
            // Same flow as the camera path, but the selected images arrive in the result passed to
            // GalleryImageSendLambda.
            bMR.asInterface(lifecycleScope, Dispatchers.IO, null, GalleryImageSendLambda(it, this), 2)
        }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        LogUtil.debug(TAG, "onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)

        // The cast to File? means a missing key gives null instead of throwing.
        cameraFile = savedInstanceState.getSerializable(KEY_IMAGE_CAPTURE_FILE) as File?
        cameraUri = savedInstanceState.getParcelable(KEY_IMAGE_CAPTURE_URI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup steps are run through the key-selected dispatcher
        val setupSeed = DispatchSeed.value()
        // Reads the package name through the current Application, found by reflection.
        // codePointAt(14) throws if the name is shorter than 15 characters.
        val packageKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(14) - 57770726
        val patternKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.character_counter_pattern).substring(2, 6).length + 194149556
        // The activity is passed as the only array element, alongside two constant selectors and
        // four computed keys.
        dispatch(arrayOf<Any?>(this), -258052748, 258052765, setupSeed, DispatchSeed.value(), packageKey, patternKey)

        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        channelIdValue = intent.getStringExtra(INTENT_CHANNEL_ID).orEmpty().replace("CHANNEL#", "")
        opponentIdValue = intent.getStringExtra(INTENT_OPPONENT_ID).orEmpty()
        storeNameValue = intent.getStringExtra(INTENT_STORE_NAME).orEmpty()
        // Left nullable because an absent extra means there is no order to send.
        selectOrderValue = intent.getStringExtra(INTENT_SELECT_ORDER)


        // actionBarCompat!! throws if it is still null, so this relies on setSupportActionBar and
        // setActionBar running first.
        actionBarHelper.create(requireActivity() as AppCompatActivity, actionBarCompat!!, storeNameValue, false)
        actionBarHelper.setOpponentId(opponentIdValue)

        loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        val messagingKey = MessagingKt.asBinder()
        val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 864718771
        val textKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.three_to_four).substring(0, 3).codePointAt(1) - 1830126991
        dispatch(arrayOf<Any?>(this), -1373849075, 1373849086, messagingKey, DispatchSeed.value(), sdkKey, textKey)

        // Runs before initializeObservers and loadMessages, because loadMessages reads
        // messageAdapter, which must already be assigned.
        initializeViews()

        val listKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.exo_item_list).substring(0, 4).length - 1412745760
        val secondMessagingKey = MessagingKt.asBinder()
        val lastSeed = DispatchSeed.value()
        dispatch(arrayOf<Any?>(this), 966150775, -966150774, listKey, DispatchSeed.value(), secondMessagingKey, lastSeed)

        initializeObservers()
        loadMessages()
    }

    /**
     * Uses ImageLauncher where PickerSupport reports support, and FallbackImageLauncher otherwise.
     * Either way the result goes to galleryLauncher.
     */
    private fun requestImage() {
        if (PickerSupport.isSupported()) {
            // Both paths report to galleryLauncher with the current limit and count, so the picker
            // can cap how many more images are chosen.
            ImageLauncher.launch(this, galleryLauncher, viewModel.imageLimit(), viewModel.imageCount())
            return
        }
        FallbackImageLauncher.launch(this, galleryLauncher, viewModel.imageLimit(), viewModel.imageCount())
    }

    /**
     * Loads the failed messages saved for this channel into the adapter first, so the check below
     * sees the messages left from the last onDestroy.
     */
    private fun loadMessages() {
        messageAdapter.loadFailMessageList(channelIdValue)

        // Failed messages present: hand them to the view model, otherwise load the chat
        if (messageAdapter.arrayListStatusFail.isNotEmpty()) {
            val model = viewModel
            // Passes the ids of the failed messages, not the messages themselves.
            val failedIds = messageAdapter.arrayListStatusFail.map { it.data().id() } as ArrayList<*>
            val firstKey = DispatchKey.value()
            val secondKey = DispatchKey.value()
            ChatViewModel.dispatch(arrayOf<Any?>(model, failedIds), DispatchKey.value(), 1585080969, -1585080950, firstKey, secondKey, DispatchKey.value())
        } else {
            // Only runs when there are no failed messages, so the two loading paths never both
            // start.
            viewModel.loadChatData(channelIdValue, opponentIdValue)
        }
    }

    override fun onPause() {
        // Saves the last read message before clearing the observables, while the chat state is
        // still available. super.onPause is called last.
        viewModel.saveLastReadMessage(channelIdValue, opponentIdValue)
        viewModel.clearAllChatObservable()

        super.onPause()
    }

    override fun onDestroy() {
        // Marks messages that are still sending as failed before saving, so they are stored and
        // reloaded by loadMessages next time.
        messageAdapter.sendingMessageToFailMessage()
        messageAdapter.saveFailMessageList(channelIdValue)

        binding.animatedView.animate().cancel()

        binding.recyclerView.clearOnScrollListeners()
        // Detaching the adapter and the scroll listeners releases the list's references to it when
        // the screen ends.
        binding.recyclerView.adapter = null
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. Catching it lets onDestroy still reach super.onDestroy.
            unregisterReceiver(receiver)
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }

        super.onDestroy()
    }

    companion object {
        const val INTENT_STORE_NAME = "INTENT_STORE_NAME"
        const val INTENT_OPPONENT_ID = "INTENT_OPPONENT_ID"
        const val INTENT_CHANNEL_ID = "INTENT_CHANNEL_ID"
        const val INTENT_SELECT_ORDER = "INTENT_SELECT_ORDER"
        private const val KEY_IMAGE_CAPTURE_FILE = "KEY_IMAGE_CAPTURE_FILE"
        private const val KEY_IMAGE_CAPTURE_URI = "KEY_IMAGE_CAPTURE_URI"

        @JvmStatic
        private fun setUpBackPressedCallback(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            activity.setOnBackPressedCallBack {
                // 상태에 따라 뒤로가기를 ViewModel에 넘김
                if (!(activity.viewModel.uiState.asInterface() as ChatUiState).handlesBackEvent) {
                    activity.finish()
                } else {
                    activity.viewModel.toBackEvent()
                }
            }
            return null
        }

        @JvmStatic
        private fun handleOrderResult(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val result = args[1] as ActivityResult
            if (result.resultCode != Activity.RESULT_OK) {
                return null
            }
            if (result.data != null) {
                val order = activity.selectOrderValue
                if (!order.isNullOrEmpty()) {
                    activity.selectOrderValue = null
                    activity.prepareOrderMessage()
                    activity.sendOrderMessage(order)
                }
            }
            return null
        }
    }
}
