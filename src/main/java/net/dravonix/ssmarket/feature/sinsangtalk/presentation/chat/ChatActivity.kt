/*
 * Runs a chat room screen. It reads the room id, opponent id, store name and an optional pending
 * order from the launching intent. It builds a reversed message list and fills it from the view
 * model's LiveData and flows. Many steps are not called directly: they are packed into companion
 * dispatch calls, and an integer computed from seven arguments picks one invokeKey handler or
 * accessor, which then reads or writes the activity's private fields. onCreate must build the list
 * before loadMessages runs, because loading returns early without an adapter. Paging, the
 * new-message notice, failed messages kept across destroy, wifi-driven reconnects and a click
 * router in onViewClick complete the screen.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.MessagingKt
import app.network.AppUtils
import app.network.ChatEmptyCompose
import app.network.LifecycleFlowRegistry
import app.network.MessagePage
import app.network.SinsangTalkChatSettingBottomSheet
import app.network.ToastUtil
import app.network.UserSession
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.io.File
import java.lang.reflect.Method
import app.network.DecodeState4
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.PlanType
import app.network.PasswordFieldState
import app.network.Logger3
import app.network.ChatActivityResultListener
import app.network.ChatActivityBase
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChatBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.AndroidCharacter
import android.widget.ExpandableListView
import java.io.Serializable
import app.network.ActivityClassResolver
import app.network.ChatRoomHolder
import app.network.CreditResultNavigator
import app.network.CreditTransaction
import app.network.DetailNavigator
import app.network.DispatchSeed
import app.network.ExternalLinkHandler
import app.network.FeatureGate
import app.network.ImageDetailNavigator
import app.network.MarketType
import app.network.MessageType
import app.network.OrderItem2
import app.network.OrderList4
import app.network.ResourceIds2
import app.network.ResourceIds22
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator
import common.CreditNavigator
import common.OrderDetailNavigator
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatTextViewHolder

/**
 * Combines the base activity's binding and view-model contract with RecyclerListener, so view
 * holders report taps through onViewClick and paging requests through fetch. Most mutable state
 * lives in private fields that companion handlers reach through the activity passed to them, so
 * instance methods and dispatch targets share these fields.
 */
class ChatActivity : ChatActivityBase<ActivityChatBinding, ChatViewModel>(), RecyclerListener {

    /**
     * Camera capture URI. onRestoreInstanceState brings it back from the saved state, key 16
     * writes it out again, and uriValueOf hands it to callers outside the class.
     */
    private var uriValue: Uri? = null

    /**
     * ViewModelLazy creates the view model on the first read of value and returns the same
     * instance afterwards, using the activity's store, factory and extras providers. viewModel, vm
     * and computeDeferredValue therefore all reach one instance.
     */
    private val sessionLazy: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(this)
    )

    // The screen's view model (ChatActivity.4 and .9 name it viewModel).
    val viewModel: ChatViewModel get() = sessionLazy.value
    /**
     * The base class reaches the view model through vm, which forwards to viewModel and so to the
     * same lazily created instance.
     */
    override val vm: ChatViewModel get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivityChatBinding
        get() = ActivityChatBinding::inflate

    // No version of the screen names it.
    override val screenName: String? get() = null

    // From ChatActivity.9.
    override val screenCode: String get() {
        // The string comes from dispatch with the activity as its only argument. The three stored
        // asBinder results, the inline one and the two fixed keys together decide which handler
        // answers. The cast throws ClassCastException if that handler returns anything other than
        // a String.
        val args = arrayOf<Any?>(this)
        val key1 = MessagingKt.asBinder()
        val key2 = MessagingKt.asBinder()
        val key3 = MessagingKt.asBinder()
        return dispatch(args, -578015522, 578015542, key1, MessagingKt.asBinder(), key2, key3) as String
    }

    /**
     * Filled in by injection after construction. Because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Opponent id from INTENT_OPPONENT_ID, or "" when the extra is missing. It is sent with the
     * room id for loading, saving the read position and reconnecting. Several navigations convert
     * it with toLong.
     */
    private var searchResultTag: String? = null

    // Named apart from CoreBaseActivity.actionBarHelper, which it would hide.
    private val chattingActionBarHelper: ActionBarHelperChatting = ActionBarHelperChatting()
    /**
     * Written only through setWriteFlag by the network receiver: true after a CONNECTED broadcast
     * and false after DISCONNECTED. isNetworkConnected reads it back, so a reconnect runs once per
     * move into CONNECTED rather than on every repeated broadcast.
     */
    private var writeFlag = false
    /**
     * Set by key 1 with reverseLayout. scrollForMessage reads its first fully visible position,
     * and key 6 needs it to be non-null.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Created in key 1 before loadMessages runs and null until then. Every use either goes through
     * ?. or returns early, except key 6, which uses !!.
     */
    internal var chatAdapter: ChatRecyclerAdapter? = null

    /**
     * Paging state. MORE lets fetch request another page. Key 4 sets NOMORE when the server
     * answers code 10001 and sets MORE again after any successful page.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The lazy block runs on first access through computeDeferredValue. It returns the same view
     * model instance that viewModel gives.
     */
    private val deferredValue: Lazy<Any?> = lazy { computeDeferredValue(this) }

    /**
     * Room id from INTENT_CHANNEL_ID. replace removes every occurrence of "CHANNEL#", so
     * "CHANNEL#a:1:2" becomes "a:1:2". Sends, loads, the saving of failed messages, deletes and
     * the settings sheet all take this value, usually through orEmpty.
     */
    private var extraBinderRequest: String? = null
    /**
     * Store name from INTENT_STORE_NAME, or "" if absent. It goes to the action bar helper and the
     * empty-room view, and it is passed on to the store, stock and credit screens.
     */
    private var metadataText: String? = null
    /**
     * Key 5 and key 12 send this order and then set the field to null. The handed-in order
     * therefore goes out at most once for this activity instance.
     */
    private var readText: String? = null
    private var ratingNone: Nothing? = null

    /**
     * Temporary camera file. Key 8 sets it, key 16 writes it to the saved state, and
     * onRestoreInstanceState reads it back.
     */
    private var pageFile: File? = null

    /**
     * Receives the wifi state broadcast. Key 4 registers it while the first page is handled, and
     * onDestroy unregisters it.
     */
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkInfo =
                intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)!!
            Logger3.log("network state", networkInfo.detailedState.toString())

            // Reconnects only when the new state is CONNECTED and writeFlag is still false, which
            // means the first CONNECTED after start or after a DISCONNECTED. A second CONNECTED in
            // a row falls through to the DISCONNECTED check and changes nothing.
            if (networkInfo.detailedState == NetworkInfo.DetailedState.CONNECTED
                && !isNetworkConnected(this@ChatActivity)
            ) {
                // While the view model reports busy, the reconnect is skipped but writeFlag is
                // still set. The next CONNECTED broadcast therefore does not retry until a
                // DISCONNECTED clears the flag.
                if (!viewModel.isBusy()) {
                    val model = viewModel
                    val seedA = MessagingKt.asBinder()
                    val seedB = MessagingKt.asBinder()
                    val seedC = MessagingKt.asBinder()
                    // Both ids come from dispatch with the activity as argument. A null answer
                    // throws UninitializedPropertyAccessException before reconnect is called. The
                    // first call uses the same key pair that confirmDeleteMessage uses to get the
                    // room id.
                    val first = dispatch(
                        arrayOf<Any?>(this@ChatActivity), 1637788011, -1637788008, seedA,
                        MessagingKt.asBinder(), seedB, seedC
                    ) as String? ?: throw UninitializedPropertyAccessException("")
                    val seedD = MessagingKt.asBinder()
                    val seedE = MessagingKt.asBinder()
                    val seedF = MessagingKt.asBinder()
                    val second = dispatch(
                        arrayOf<Any?>(this@ChatActivity), 176139225, -176139211, seedD,
                        MessagingKt.asBinder(), seedE, seedF
                    ) as String? ?: throw UninitializedPropertyAccessException("")
                    // The view model receives both strings in this order, first the one from the
                    // first key pair, then the second.
                    model.reconnect(first, second)
                }
                setWriteFlag(this@ChatActivity, true)
                return
            }
            if (networkInfo.detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                setWriteFlag(this@ChatActivity, false)
            }
        }
    }

    /**
     * Each launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed. The Activity Result API refuses registration once the
     * lifecycle has reached STARTED. Launcher A hands its results to ChatActivityResultListener;
     * the other three hand theirs to companion handlers.
     */
    private val launcherA: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivityResultListener(this))
    private val launcherB: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultB(this, it) }
    private val launcherC: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultC(this, it) }
    /**
     * Used only by the credit result screen in event 19. onResultD ignores what comes back.
     */
    private val launcherD: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultD(this, it) }

    /**
     * The order matters. Back handling is installed right after super.onCreate. The action bar is
     * set before the helper reads it. The intent extras are read before keys 11 and 1, so their
     * handlers see the ids. loadMessages runs last because it does nothing until key 1 has created
     * the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key 17: the back handling.
        val seedA = MessagingKt.asBinder()
        dispatch(arrayOf<Any?>(this), -258052748, 258052765, seedA, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())

        // chattingActionBarHelper.create reads actionBar with !!, so the toolbar and action bar
        // must be set before that call, or it throws NullPointerException.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        // A "CHANNEL#" prefix is stripped so the id is bare; a missing extra becomes "".
        extraBinderRequest = intent.getStringExtra(INTENT_CHANNEL_ID).orEmpty().replace("CHANNEL#", "")
        searchResultTag = intent.getStringExtra(INTENT_OPPONENT_ID).orEmpty()
        metadataText = intent.getStringExtra(INTENT_STORE_NAME).orEmpty()
        // null means no order waits to be sent once the room is available.
        readText = intent.getStringExtra(INTENT_SELECT_ORDER)

        chattingActionBarHelper.create(this, actionBar!!, metadataText, false)
        chattingActionBarHelper.opponentId = searchResultTag.orEmpty()

        // Resets paging to MORE, although the field already starts that way, so a freshly created
        // screen allows the first fetch.
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        // Key 11: the global events; key 1: the views and their observers.
        val seedB = MessagingKt.asBinder()
        dispatch(arrayOf<Any?>(this), -1373849075, 1373849086, seedB, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
        val seedC = MessagingKt.asBinder()
        dispatch(arrayOf<Any?>(this), 966150775, -966150774, seedC, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())

        // Depends on chatAdapter from key 1. Called earlier, it would return without loading
        // anything.
        loadMessages()
    }

    /**
     * The platform calls this after onStart and only with a non-null bundle. Keys that were never
     * written read back as null, so the fields stay null when no capture was pending.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The capture may outlive this process; without these the camera result has no target.
        pageFile = savedInstanceState.getSerializable(KEY_IMAGE_CAPTURE_FILE) as File?
        uriValue = savedInstanceState.getParcelable(KEY_IMAGE_CAPTURE_URI)
    }

    /**
     * Goes through dispatch to key 16. Key 16 stores the camera file and URI, then calls the
     * superclass through callSuperOnSaveInstanceState, so the base state is saved after the camera
     * entries have been added.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        val seed = MessagingKt.asBinder()
        dispatch(arrayOf<Any?>(this, outState), -386529457, 386529473, seed, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
    }

    // Lets the dispatcher reach the superclass implementation (ChatActivity.9).
    private fun callSuperOnSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The read position is saved on every pause, so leaving through another screen records it.
        sync()
        // Runs after sync, so the read position is saved before clearAllChatObservable. The base
        // onPause comes last.
        viewModel.clearAllChatObservable()
        super.onPause()
    }

    /**
     * Teardown happens in a fixed order. Failed-message state is saved first, while the adapter
     * still exists. Then the notice animation, the scroll listeners and the adapter are detached
     * from the views. The receiver is unregistered last, before super.onDestroy.
     */
    override fun onDestroy() {
        // Messages still sending are kept as failed, to be reloaded as such next time.
        chatAdapter?.let {
            // The conversion runs before the save. The save uses the same room id that
            // loadMessages later passes to loadFailMessageList, so the next screen for this room
            // finds these entries.
            it.sendingMessageToFailMessage()
            it.saveFailMessageList(extraBinderRequest.orEmpty())
        }
        // The view listeners exist only if key 1 has built the list. Setting the adapter to null
        // ends the RecyclerView's reference to it.
        if (chatAdapter != null) {
            binding.tvNewChatMessageNotice.animate().cancel()
            binding.rvMain.clearOnScrollListeners()
            binding.rvMain.adapter = null
            globalLayoutListener?.let { binding.flRoot.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        }
        // An IllegalArgumentException means the receiver was never registered, which happens when
        // no page reached key 4. The destroy continues either way.
        try {
            unregisterReceiver(networkReceiver)
        } catch (exception: IllegalArgumentException) {
            // never registered
        }
        super.onDestroy()
    }

    private fun loadMessages() {
        val channelId = extraBinderRequest.orEmpty()
        val adapter = chatAdapter ?: return
        // Failed messages saved for this room on destroy come back first.
        adapter.loadFailMessageList(channelId)
        // With failed messages, their ids go to the view model first and the chat loads once it answers
        // (onFailedMessages). ChatActivity.2 hands them on through the view model's keyed call (key
        // 1585080969, ChatViewModel.7's addItems), whose table is not part of this project; its target taken
        // as ChatViewModel.5's sendItems, which takes the same list, is a guess.
        if (adapter.arrayListStatusFail.isNotEmpty()) {
            viewModel.sendItems(ArrayList(adapter.arrayListStatusFail.map { it.messageContents.id }))
        } else {
            // Without failed messages, the first page is requested right away with the room and
            // opponent ids.
            viewModel.loadChatData(channelId, searchResultTag.orEmpty())
        }
    }

    // The view model's answers, as ChatActivity.5 observes them through its handlers.
    private fun initObservers() {
        // Each LiveData observer is tied to this activity's lifecycle. It receives values only
        // while the activity is started and is removed on destroy. Pages and API alerts are passed
        // on to dispatch through runCase4 and runCase2.
        viewModel.messagePage.observe(this, ChatObserverAdapter { page -> runCase4(this, page as MessagePage) })
        viewModel.apiAlertLiveData.observe(this, ChatObserverAdapter { response -> runCase2(this, response) })
        // The failed messages that the server holds after all (ChatActivity.5's item list).
        viewModel.attachments.observe(this, ChatObserverAdapter { list -> onFailedMessages(this, list as ArrayList<*>) })
        // The collectors run in child coroutines while the lifecycle is at least CREATED.
        // repeatOnLifecycle cancels them when the activity is destroyed, so none of them outlives
        // the views it touches.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each statusFlag value is passed to runCase5 unchanged, null included.
                launch { viewModel.statusFlag.collect { runCase5(this@ChatActivity, it) } }
                // Own messages being sent (ChatActivity's progress collector).
                launch {
                    // For each sent message, runCase7 runs first, then the adapter update, then
                    // scrollForMessage. The scroll therefore sees the list with the new item
                    // already in it. The received-message collector below follows the same order.
                    viewModel.messageFlow().collect { message ->
                        runCase7(this@ChatActivity)
                        chatAdapter?.setSendMessage(message)
                        scrollForMessage(message)
                    }
                }
                launch {
                    viewModel.newMessageFlow.collect { message ->
                        runCase7(this@ChatActivity)
                        chatAdapter?.setReceivedMessage(message)
                        scrollForMessage(message)
                    }
                }
                // Own messages whose send failed (ChatActivity.5's SwipeEdgeCollector).
                launch {
                    // The failure is recorded under the same room id that loadFailMessageList and
                    // saveFailMessageList use.
                    viewModel.sendFailFlow.collect { message ->
                        chatAdapter?.setSendFailMessage(message, extraBinderRequest.orEmpty())
                    }
                }
                launch {
                    // Only "deleteMessage" and "readMessage" do anything. Any other event type is
                    // ignored.
                    viewModel.chatEventFlow.collect { event ->
                        when (event.type) {
                            "deleteMessage" -> chatAdapter?.deleteChatMessage(event.messageId, event.roomId)
                            "readMessage" -> chatAdapter?.readOpponentChatMessage(event.messageId)
                        }
                    }
                }
            }
        }
    }

    // Own messages jump to the newest item; others only while the list is near it, else the notice shows.
    private fun scrollForMessage(message: MessagePage.MessageItem) {
        // For example, an own message jumps to position 0 without animation. An incoming message
        // while the first fully visible item is 3 scrolls smoothly. At 8, runKey9 shows the notice
        // instead. Without a layout manager the position counts as 0, so the list scrolls.
        if (UserSession.userKey() == message.senderId) {
            binding.rvMain.scrollToPosition(0)
        } else if ((linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) < 5) {
            binding.rvMain.smoothScrollToPosition(0)
        } else {
            runKey9(this)
        }
    }

    override fun fetch() {
        // Another page only in the MORE state, and not while the view model is loading.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (viewModel.isBusy()) {
            return
        }
        // Requests the next older page with the room and opponent ids. loadingInfo changes only
        // when key 4 handles the answer.
        viewModel.loadMessages(extraBinderRequest.orEmpty(), searchResultTag.orEmpty())
    }

    /**
     * View holders report taps here with an event type, and extraObject carries the payload. Most
     * branches check the payload type first, so a payload of the wrong type makes that branch do
     * nothing. Unknown event types fall into the empty else branch.
     */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: app.network.TypedValue2,
        extraInfo: Int,
        extraObject: Any?,
    ) {
        when (eventType) {
            // Event 18: a link inside a message is handed to openUrl.
            18 -> {
                if (extraObject is String) {
                    openUrl(extraObject)
                }
            }

            19 -> {
                // Event 19: a credit transaction. The dome market opens its own credit screen and
                // stops. Other markets start the result screen through launcherD with the
                // transaction id, the opponent id as a Long and the view model's current title.
                if (extraObject is CreditTransaction) {
                    if (MarketType.isDome()) {
                        CreditNavigator.navigate(this, extraObject.id)
                        return
                    }
                    CreditResultNavigator.open(
                        this,
                        launcherD,
                        extraObject.id,
                        searchResultTag.orEmpty().toLong(),
                        viewModel.title.value,
                    )
                }
            }

            1 -> {
                if (extraObject is OrderList4.OrderItem) {
                    // Only the part after the first 8 digits is used as the order id
                    val orderNumber =
                        if (extraObject.ordernum.toString().length > 8) {
                            // For example, ordernum 1234567890 has ten digits and gives "90". A
                            // number of eight digits or fewer is used whole.
                            extraObject.ordernum.toString().substring(8)
                        } else {
                            extraObject.ordernum.toString()
                        }
                    if (MarketType.isDome()) {
                        // The dome order detail screen is looked up by class name at run time.
                        // Both extra names are built by decodeChars from values read off the
                        // running application. The list holds a single OrderItem2 made from the
                        // trimmed number.
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity"),
                            )
                        val listKeyA = 119 - android.text.TextUtils.indexOf("", "", 0, 0)
                        val listKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.applicationInfo.targetSdkVersion - 27
                        val listKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                                .substring(0, 4).codePointAt(2) - 28
                        val listKeyOut = arrayOfNulls<Any>(1)
                        decodeChars(listKeyA, true, listKeyB, listKeyC, charArrayOf(), listKeyOut)
                        intent.putExtra(
                            (listKeyOut[0] as String).intern(),
                            arrayListOf(OrderItem2(orderNumber.toLong())) as Serializable,
                        )
                        val tabKeyA =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(5) + 23
                        val tabKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.three_to_four)
                                .substring(0, 3).codePointAt(1) - 50
                        val tabKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(1) - 95
                        val tabKeyOut = arrayOfNulls<Any>(1)
                        decodeChars(tabKeyA, true, tabKeyB, tabKeyC, charArrayOf(), tabKeyOut)
                        intent.putExtra((tabKeyOut[0] as String).intern(), 0)
                        startActivityEnter(intent)
                        return
                    }
                    // Other markets go through OrderDetailNavigator with 0 and a one-item list
                    // holding the trimmed number as a Long. toLong throws NumberFormatException if
                    // the remaining part is not numeric.
                    OrderDetailNavigator.open(
                        requireActivity(),
                        0,
                        arrayListOf(
                            orderNumber.toLong(),
                        ),
                    )
                }
            }

            2 -> {
                if (extraObject is MessagePage.MessageItem) {
                    // Event 2: an image message opens the viewer. The message text holds the image
                    // URL, and it is passed as both URLs of the single image.
                    val imageUrl = extraObject.messageContents.message
                    val photoTime =
                        try {
                            // createdAt is read as seconds with an optional fraction, so "12.5"
                            // gives 12000 ms. Any parse failure leaves the time null instead of
                            // failing the tap.
                            extraObject.createdAt.split(".").first().toLong() * 1000L
                        } catch (e: Exception) {
                            null
                        }
                    // The title string differs between the dome market and the other markets.
                    val title =
                        if (MarketType.isDome()) "도매_신상톡_이미지_상세보기" else "소매_신상톡_이미지_상세보기"
                    // The viewer's params (ImageDetailNavigator.Params) hold no sender and no chat flag.
                    val imageParam =
                        ImageDetailNavigator.Params(
                            listOf(
                                listOf(
                                    ImageDetailNavigator.Params.Image(
                                        imageUrl,
                                        imageUrl,
                                        photoTime,
                                    ),
                                ),
                            ),
                            0,
                            0,
                            false,
                        )
                    // The enter animation is applied right after startActivity, so it covers this
                    // transition.
                    startActivity(ImageDetailNavigator.createIntent(this, imageParam, title))
                    ActivityAnimation.activityAnimateEnter(this)
                }
            }

            3 -> {
                if (extraObject is MessagePage.MessageItem) {
                    // Event 3: a failed message. The keyboard flag is cleared before the sheet
                    // with the resend and delete entries opens.
                    viewModel.setIsKeyboardVisible(false)
                    val bottomSheetDialog =
                        CommonBottomSheetDialogFragment.newInstance(
                            CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                            "",
                            linkedMapOf(
                                ResourceIds22.Drawable2.ic_repeat_gray_800_24_n to getString(ResourceIds2.string.loc_text_633),
                                ResourceIds22.Drawable2.ic_cancel_grey_24 to getString(ResourceIds2.string.loc_text_926),
                            ),
                            bottomSheetListener =
                                object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                                    override fun bottomMapItemClicked(viewId: Int, id: Int) {
                                        when (viewId) {
                                            // viewId 0 resends and viewId 1 deletes. In a blocked
                                            // room, only order messages may be resent; any other
                                            // type shows a toast and stops.
                                            0 -> {
                                                // 클릭 이벤트: 작성한 텍스트로 메시지 다시 보내기
                                                if ((viewModel.getChatRoomStatus() == ChatRoomHolder.ChatRoomStatus.BLOCK) &&
                                                    extraObject.messageContents.type != MessageType.ORDER.value
                                                ) {
                                                    ToastUtil.show(getString(ResourceIds2.string.loc_text_2743))
                                                    return
                                                }

                                                // Resends through the view model with this room's
                                                // id.
                                                viewModel.forwardMessageContent(
                                                    extraObject,
                                                    extraBinderRequest.orEmpty(),
                                                )
                                            }

                                            1 -> {
                                                // Removes the failed message through the adapter,
                                                // passing the room id in the same way the adapter's
                                                // save and load calls take it.
                                                chatAdapter?.deleteSendFailMessage(extraObject, extraBinderRequest.orEmpty())
                                            }
                                        }
                                    }
                                },
                        )
                    bottomSheetDialog.show(supportFragmentManager, TAG)
                }
            }

            4 -> {
                // Event 4 works like event 1, but the order number is used whole and the dome
                // extra is a parcelable list of OrderItem2.
                if (extraObject is OrderList4.OrderItem) {
                    if (MarketType.isDome()) {
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity"),
                            )
                        val listKeyA = 119 - ExpandableListView.getPackedPositionType(0L)
                        val listKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19)
                                .substring(0, 1).length + 8
                        val listKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type)
                                .substring(0, 4).codePointAt(2) - 39
                        val listKeyOut = arrayOfNulls<Any>(1)
                        decodeChars(listKeyA, true, listKeyB, listKeyC, charArrayOf(), listKeyOut)
                        intent.putParcelableArrayListExtra(
                            (listKeyOut[0] as String).intern(),
                            arrayListOf(
                                OrderItem2(
                                    orderId = extraObject.ordernum,
                                ),
                            ),
                        )
                        val tabKeyA = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 124
                        val tabKeyB = AndroidCharacter.getMirror('0').code - 40
                        val tabKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type)
                                .substring(0, 5).length + 1
                        val tabKeyOut = arrayOfNulls<Any>(1)
                        decodeChars(tabKeyA, true, tabKeyB, tabKeyC, charArrayOf(), tabKeyOut)
                        intent.putExtra((tabKeyOut[0] as String).intern(), 0)
                        startActivityEnter(intent)
                        return
                    }
                    // Other markets open the order detail with ordernum unchanged.
                    OrderDetailNavigator.open(
                        requireActivity(),
                        0,
                        arrayListOf(
                            extraObject.ordernum,
                        ),
                    )
                }
            }

            5 -> {
                // Event 5: a completed message. It gets a tick vibration, is marked selected, and
                // a menu sheet opens. Messages still sending or failed are ignored.
                if (extraObject is MessagePage.MessageItem && extraObject.sendStatus == MessagePage.MessageItem.SendStatus.COMPLETE) {
                    // A deleted message has no menu.
                    if ((extraObject.messageContents.status as CharSequence).length > 0) return
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // createPredefined exists only from API 29. Older devices skip the vibration
                    // but still get the menu.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
                    }
                    viewModel.setIsKeyboardVisible(false)
                    // The item is marked selected before the sheet opens. ChatBottomSheetListener
                    // receives the view holder class, the message and the item to handle the
                    // chosen entry.
                    chatAdapter?.updateSelections(itemForRecycler, true)
                    CommonBottomSheetDialogFragment
                        .newInstance(
                            CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                            "",
                            (
                                if (viewHolder ==
                                    ChatTextViewHolder::class.java
                                ) {
                                    // Text messages you sent get copy, register as a frequently
                                    // used phrase, and delete. Text messages from others get copy
                                    // only. Other message kinds get delete only. Only the middle
                                    // entry has a label; the others are "".
                                    if (UserSession.userKey() == extraObject.senderId) {
                                        linkedMapOf(
                                            ResourceIds22.Drawable2.ic_copyl_gray_900_24 to "",
                                            ResourceIds22.Drawable2.ic_frequentchat_gray_900_24 to "자주 쓰는 문구 등록",
                                            ResourceIds22.Drawable2.ic_trash_24_pink60_ver01 to "",
                                        )
                                    } else {
                                        linkedMapOf(
                                            ResourceIds22.Drawable2.ic_copyl_gray_900_24 to "",
                                        )
                                    }
                                } else {
                                    linkedMapOf(
                                        ResourceIds22.Drawable2.ic_trash_24_pink60_ver01 to "",
                                    )
                                }
                            ),
                            arrayListOf("", "", ""),
                            ChatBottomSheetListener(viewHolder, this, extraObject, itemForRecycler),
                        ).show(supportFragmentManager, TAG)
                }
            }

            6 -> {
                if (extraObject is String) {
                    // Event 6: the full text opens in ChatTextViewActivity under
                    // INTENT_TEXT_CONTENTS.
                    val intent = Intent(this, ChatTextViewActivity::class.java)
                    intent.putExtra("INTENT_TEXT_CONTENTS", extraObject)
                    startActivity(intent)
                }
            }

            7 -> {
                // Event 7 opens settings and ignores the payload.
                SettingsNavigator.open(requireActivity())
            }

            8 -> {
                // Event 8: stock inquiry detail. The gates run in order and each one stops with
                // its own message: a denied room, an uncertified user, then invalid business info
                // for each market. Only after all of them must the payload be a Long id.
                if (viewModel.getChatRoomStatus() == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }
                if (!UserSession.isCertified()) {
                    ToastUtil.show("재고 문의 관련 기능은 사업자 인증 후 사용할 수 있습니다. 사업자 인증을 완료해주세요.", true)
                    return
                }

                // isSomeMarket and MarketType.isDome are separate checks, and each shows its own
                // snack bar text when business info is invalid.
                if (isSomeMarket() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar(ResourceIds2.string.loc_text_3360)
                    return
                }

                if (MarketType.isDome() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                    return
                }

                if (extraObject !is Long) return
                if (MarketType.isDome()) {
                    // The dome screen receives the stock id, room id, opponent id and store name.
                    // The other market's screen receives the stock id, the opponent id as a Long
                    // under INTENT_WSIDX, and the store name.
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity"),
                        ).apply {
                            putExtra(
                                "INTENT_INQUIRY_STOCK_ID",
                                extraObject,
                            )
                            putExtra(
                                "INTENT_CHANNEL_ID",
                                extraBinderRequest,
                            )
                            putExtra(
                                "INTENT_OPPONENT_ID",
                                searchResultTag,
                            )
                            putExtra(
                                "INTENT_STORE_NAME",
                                metadataText,
                            )
                        }
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity"),
                        ).apply {
                            putExtra(
                                "INTENT_INQUIRY_STOCK_ID",
                                extraObject,
                            )
                            putExtra(
                                "INTENT_WSIDX",
                                searchResultTag.orEmpty().toLong(),
                            )
                            putExtra(
                                "INTENT_STORE_NAME",
                                metadataText,
                            )
                        }
                    startActivity(intent)
                }
            }

            9 -> {
                // Event 9 applies the same gates as event 8, then opens the answer confirmation
                // for the stock id: a screen found by class name in the dome market, or
                // DetailNavigator with the opponent id and store name otherwise.
                if (viewModel.getChatRoomStatus() == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }

                if (!UserSession.isCertified()) {
                    ToastUtil.show("재고 문의 관련 기능은 사업자 인증 후 사용할 수 있습니다. 사업자 인증을 완료해주세요.", true)
                    return
                }

                if (isSomeMarket() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar(ResourceIds2.string.loc_text_3360)
                    return
                }

                if (MarketType.isDome() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                    return
                }

                if (extraObject is Long) {
                    if (MarketType.isDome()) {
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve(
                                    "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity",
                                ),
                            ).apply {
                                putExtra(
                                    "INTENT_INQUIRY_STOCK_ID",
                                    extraObject,
                                )
                            }
                        startActivity(intent)
                    } else {
                        DetailNavigator.open(
                            this,
                            extraObject,
                            searchResultTag.orEmpty().toLong(),
                            metadataText.orEmpty(),
                        )
                    }
                }
            }

            10 -> {
                // Event 10: the opponent's store. Only the denied-room check applies here. The
                // dome market opens its info screen with the opponent id and store name under
                // decoded extra names. isSomeMarket uses StoreHomeNavigator. Any other market does
                // nothing.
                if (viewModel.getChatRoomStatus() == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }
                if (MarketType.isDome()) {
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity"),
                        )
                    val idKeyA =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type)
                            .substring(0, 6).codePointAt(2) + 53
                    val idKeyB = 4 - android.text.TextUtils.indexOf("", '0')
                    val idKeyC =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 35
                    val idKeyOut = arrayOfNulls<Any>(1)
                    decodeChars(idKeyA, false, idKeyB, idKeyC, charArrayOf(), idKeyOut)
                    intent.putExtra((idKeyOut[0] as String).intern(), searchResultTag.orEmpty().toLong())
                    val nameKeyA =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.exo_item_list)
                            .substring(0, 4).codePointAt(1) + 69
                    val nameKeyB =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.three_to_four)
                            .substring(0, 3).length + 6
                    val nameKeyC =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.packageName.codePointAt(1) - 98
                    val nameKeyOut = arrayOfNulls<Any>(1)
                    decodeChars(nameKeyA, true, nameKeyB, nameKeyC, charArrayOf(), nameKeyOut)
                    intent.putExtra((nameKeyOut[0] as String).intern(), metadataText)
                    startActivity(intent)
                } else if (isSomeMarket()) {
                    StoreHomeNavigator.openStoreHome(
                        requireActivity(),
                        searchResultTag.orEmpty().toLong(),
                        null,
                        0L,
                        null,
                        28,
                    )
                }
            }

            else -> {}
        }
    }

    // The keyed market check (FeatureFlags.checkFlag, key 1409194189 as ChatActivity.5 calls it through
    // FeatureGate); its table is not part of this project.
    private fun isSomeMarket(): Boolean =
        FeatureGate.dispatch(DispatchSeed.value(), arrayOfNulls<Any>(0), 1409194189, DispatchSeed.value(), DispatchSeed.value(), DispatchSeed.value(), -1409194187)

    // A link in a text message (ChatActivity.8's openUrl): the app's own links open in the app, others in
    // the browser.
    private fun openUrl(url: String) {
        if (ExternalLinkHandler.canHandle(url)) {
            ExternalLinkHandler.open(this, Uri.parse(url))
        } else {
            SettingsNavigator.open(this, url)
        }
    }

    // The message menu's delete asks first (ChatActivity.9); the delete goes through the view model's keyed call.
    internal fun confirmDeleteMessage(item: MessagePage.MessageItem) {
        // Only the right-button callback is overridden here, and it carries out the delete.
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false,
            true,
            null,
            "메시지를 삭제하면, 내 대화창과 상대 대화창에서 모두 삭제됩니다. 실행 하시겠습니까?",
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    val model = viewModel
                    // The room id comes from dispatch. A null answer throws before the view model
                    // is called, so nothing is deleted in that case.
                    val roomId = dispatch(
                        arrayOf<Any?>(this@ChatActivity), 1637788011, -1637788008, MessagingKt.asBinder(),
                        MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder()
                    ) as String? ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
                    // The view model's keyed call receives the model, the room id and the message
                    // id, in that order.
                    val args = arrayOf<Any?>(model, roomId, item.messageId)
                    ChatViewModel.dispatch(
                        args, MessagingKt.asBinder(), -1662013571, 1662013591,
                        MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder()
                    )
                }
            }
        )
    }

    // Key 7 and ChatActivity.6's setEmptyViewVisible: the empty-room view.
    private fun updateState(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.cvEmptyChat.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Key 15 (ChatActivity.4): a frequently used message goes in at the cursor.
    private fun applyIntValue(index: Int) {
        // Takes entry index from the input state's items and inserts it. A null list or an empty
        // entry leaves the input unchanged.
        val state = viewModel.inputState.value
        val field = state.text
        val append = state.items?.get(index) ?: ""
        if (append.isEmpty()) {
            return
        }
        // For example, with "ab|cd", the cursor after b and the entry "xy", the result is "abxycd"
        // with the cursor at 4, right after the inserted part. A selected range is replaced,
        // because before ends at its start and after begins at its end.
        val before = field.getTextBeforeSelection(field.text.length).text
        val after = field.getTextAfterSelection(field.text.length).text
        viewModel.updateMessage(TextFieldValue("$before$append$after", TextRange(before.length + append.length)))
    }

    // A reconnect reloads the whole chat (ChatActivity.3's refreshChat).
    private fun refresh() {
        // Reloads with the same ids as the first load. onResultC and callRefresh reach it.
        viewModel.loadChatData(extraBinderRequest.orEmpty(), searchResultTag.orEmpty())
    }

    // After a send, the input takes the focus again (ChatActivity.4's restoreInput).
    private fun restore() {
        viewModel.requestInputFocus()
    }

    // The read position (ChatActivity.2's onPause).
    private fun sync() {
        // Saves against both ids. onPause and callSync call it.
        viewModel.saveLastReadMessage(extraBinderRequest.orEmpty(), searchResultTag.orEmpty())
    }

    // Older messages once the oldest is fully shown (ChatScrollListener's loadPreviousMessages).
    private fun reload() {
        fetch()
    }

    // The jump to the newest message hides the new-message notice (ChatActivity.6).
    private fun reset() {
        // The notice slides down by its own height while fading out and becomes GONE only when the
        // animation ends. Key 9 does the reverse and makes it visible at the start. If the notice
        // is not visible, nothing happens.
        val notice = binding.tvNewChatMessageNotice
        if (notice.visibility == View.VISIBLE) {
            notice.animate().translationY(notice.height.toFloat()).alpha(0.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        notice.visibility = View.GONE
                    }
                })
        }
    }

    // Key 20: the screen code, decoded from a table that the project does not hold.
    private fun resolveText(): Any? {
        // Runs decodeChars with seedValue as both offset and length, with no rotation and no
        // reversal, and returns the interned result.
        val out = arrayOfNulls<Any>(1)
        decodeChars(seedValue, false, seedValue, 0, charArrayOf(), out)
        return (out[0] as String).intern()
    }

    // The list header shown while the room has no message (ChatActivity.3's ChatContent).
    @Composable
    private fun ChatContent() {
        // Both values are collected as Compose state, so the header recomposes when the room info
        // or the plan changes. Missing room info shows an empty thumbnail and name.
        val info by viewModel.roomInfo.collectAsState()
        // The plan is read through dispatch, which casts the state's value to PlanType. A null
        // plan counts as neither premium nor trial.
        val plan = dispatch(
            arrayOf<Any?>(viewModel.planType.collectAsState()), -1005779010, 1005779028,
            MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder()
        ) as PlanType?
        ChatEmptyCompose(
            info?.opponentThumbnail.orEmpty(),
            info?.opponentStoreName.orEmpty(),
            metadataText.orEmpty(),
            plan?.isPremiumOrTrial() == true,
        )
    }

    companion object {
        /**
         * Set once by initStatics from the companion's init block. decodeChars passes it along
         * with every character to the reflected method.
         */
        private var charKey = 0
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seedValue: Int = 0x39

        // Rolling state of the string decoder.
        private var decodeRound = 0
        private var decodeMarker = 1

        // Rolling state checked by the accessors below.
        private var flowCounter = 0
        private var flowBase = 1
        private var initBase = 0
        private var initCounter = 1

        /**
         * Extra names that a caller uses to start this screen. INTENT_SELECT_ORDER is also the key
         * that key 12 reads from the order list's result.
         */
        const val INTENT_STORE_NAME = "INTENT_STORE_NAME"
        const val INTENT_OPPONENT_ID = "INTENT_OPPONENT_ID"
        const val INTENT_CHANNEL_ID = "INTENT_CHANNEL_ID"
        const val INTENT_SELECT_ORDER = "INTENT_SELECT_ORDER"
        /**
         * Bundle keys under which the camera file and URI survive recreation.
         */
        private const val KEY_IMAGE_CAPTURE_FILE = "KEY_IMAGE_CAPTURE_FILE"
        private const val KEY_IMAGE_CAPTURE_URI = "KEY_IMAGE_CAPTURE_URI"

        // The decoder's key (ChatActivity.9's initDispatchSeed).
        private fun initStatics() {
            charKey = 30751636
        }

        // The view model, as ChatActivity.3 holds a second lazy of it.
        private fun computeDeferredValue(activity: ChatActivity): Any? = activity.viewModel

        // Whether the socket is taken as connected (set by the network receiver).
        private fun setWriteFlag(activity: ChatActivity, flag: Boolean) {
            activity.writeFlag = flag
        }

        /**
         * Reports only the flag the receiver last set. It does not check the network.
         */
        private fun isNetworkConnected(activity: ChatActivity): Boolean = activity.writeFlag

        // Launcher B: the frequently used message manager; its list is read again on return.
        private fun onResultB(activity: ChatActivity, result: ActivityResult) {
            // A cancelled return leaves the focus unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.viewModel.requestInputFocus()
            }
        }

        // Launcher C (ChatActivity.2's picker): on return the chat is read again.
        private fun onResultC(activity: ChatActivity, result: ActivityResult) {
            // Only an OK result reloads; any other result leaves the chat as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.refresh()
            }
        }

        // ChatActivity.6: failed messages that the server holds leave the failed list; then the chat loads.
        @JvmStatic
        fun onFailedMessages(activity: ChatActivity, list: ArrayList<*>) {
            // Ids that the server reported are removed from the failed list only when there are
            // some. The full load runs in every case, so the screen still fills when the list is
            // empty.
            if (list.size > 0) {
                @Suppress("UNCHECKED_CAST")
                activity.chatAdapter?.setRemoveCompleteMessageByFailMessage(list as ArrayList<String>)
            }
            activity.viewModel.loadChatData(activity.extraBinderRequest.orEmpty(), activity.searchResultTag.orEmpty())
        }

        // Launcher D (the detail launcher): its result is not read.
        private fun onResultD(activity: ChatActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun runCase7(activity: ChatActivity) {
            // Hands the activity to dispatch. Both message collectors call it before each adapter
            // update.
            dispatch(arrayOf<Any?>(activity), 359341936, -359341929, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
        }

        @JvmStatic
        internal fun runCase2(activity: ChatActivity, value: Any?) {
            // Carries apiAlertLiveData's value into dispatch together with the activity.
            dispatch(arrayOf<Any?>(activity, value), -325597807, 325597809, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
        }

        @JvmStatic
        internal fun runCase4(activity: ChatActivity, page: MessagePage) {
            // Carries each observed page into dispatch together with the activity.
            dispatch(arrayOf<Any?>(activity, page), -334962259, 334962263, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
        }

        @JvmStatic
        internal fun runCase5(activity: ChatActivity, value: Boolean?) {
            // Carries each statusFlag value, null included, into dispatch.
            dispatch(arrayOf<Any?>(activity, value), -1445946295, 1445946300, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
        }

        // Key 1 (ChatActivity.3's initView): the list, its listeners, the observers and the empty-room view.
        private fun invokeKey1(args: Array<Any?>): Any? {
            // args[0] must be the activity. The adapter and layout manager are created before
            // anything reads them; then the listeners, observers and empty view are wired.
            val activity = args[0] as ChatActivity
            val adapter = ChatRecyclerAdapter(activity, null, activity)
            activity.chatAdapter = adapter
            val layoutManager = LinearLayoutManager(activity)
            // Position 0 is the newest message, at the bottom.
            layoutManager.reverseLayout = true
            activity.linearLayoutManager = layoutManager
            ViewFlowerUtil.initRecyclerView(activity.binding.rvMain, adapter, layoutManager)
            val seed = MessagingKt.asBinder()
            // The paging listener is built through dispatch and cast to FetchOnScrollListener.
            // ChatScrollFetchListener in key 6 reads both fields with !!, so they are assigned
            // before this call.
            activity.binding.rvMain.addOnScrollListener(
                dispatch(arrayOf<Any?>(activity), -956508841, 956508847, seed, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
                    as FetchOnScrollListener
            )
            activity.binding.rvMain.addOnScrollListener(ChatScrollListener(activity))
            // Tints the progress spinner with the primary color using SRC_IN, which keeps the
            // drawable's shape and replaces its color.
            activity.binding.pbChat.indeterminateDrawable.setColorFilter(
                AppUtils.getColor(net.dravonix.designsystem.R.color.primary01), PorterDuff.Mode.SRC_IN
            )
            // Tapping the notice jumps to the newest item without animation and hides the notice.
            activity.binding.tvNewChatMessageNotice.setOnClickListener {
                activity.binding.rvMain.scrollToPosition(0)
                activity.reset()
            }
            // Observers start only after the adapter exists, so the first page has a list to fill.
            // The empty view starts hidden, and its Compose content is set once.
            activity.initObservers()
            activity.updateState(false)
            activity.binding.cvEmptyChat.setSSMContent { activity.ChatContent() }
            return null
        }

        // Key 2: a failed room answer shows its message, and the chat closes after (ChatActivity.6).
        private fun invokeKey2(args: Array<Any?>): Any? {
            // args must hold the activity and an ApiResponse2. The alert shows the response
            // message and uses ChatExitAlertListener.
            val activity = args[0] as ChatActivity
            val response = args[1] as app.network.ApiResponse2
            CommonAlertDialogFragment.showForNormal(
                activity.supportFragmentManager, true, false, null, response.message, ChatExitAlertListener(activity)
            )
            return Unit
        }

        // Key 3: the room id.
        private fun invokeKey3(args: Array<Any?>): Any? = (args[0] as ChatActivity).extraBinderRequest

        // Key 4 (ChatActivity.6's onChatMessages): a page of messages.
        private fun invokeKey4(args: Array<Any?>): Any? {
            // Without an adapter the page is dropped.
            val activity = args[0] as ChatActivity
            val page = args[1] as MessagePage
            val adapter = activity.chatAdapter ?: return Unit
            val model = activity.viewModel
            // Until the first page is marked done, the wifi receiver is registered.
            // markFirstLoadDone at the end keeps later pages from registering it again.
            if (!model.isFirstLoadDone()) {
                // Wi-fi changes reconnect the socket (the network receiver).
                val filter = IntentFilter()
                filter.addAction("android.net.wifi.STATE_CHANGE")
                // From API 33, a receiver registered at run time must state whether it is
                // exported. RECEIVER_EXPORTED is used here; older versions take the two-argument
                // form.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.registerReceiver(activity.networkReceiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    activity.registerReceiver(activity.networkReceiver, filter)
                }
            }
            // A non-empty success page is added and hides the empty view. An empty success page
            // shows the empty view only if the list has nothing. Code 10001 stops paging and shows
            // the empty view for an empty list. Any other failure only shows the message as a
            // toast and leaves loadingInfo unchanged.
            if (page.isSuccess) {
                if (page.items.isNotEmpty()) {
                    activity.updateState(false)
                    adapter.setDataOfItems(page)
                } else if (adapter.isItemsEmpty()) {
                    activity.updateState(true)
                }
                activity.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            } else if (page.code == 10001L) {
                if (adapter.isItemsEmpty()) {
                    activity.updateState(true)
                }
                activity.loadingInfo = ListLoadingUtil.LoadingInfo.NOMORE
            } else {
                ToastUtil.show(page.message)
            }
            // The opponent's read position is applied after every page, successful or not.
            adapter.readOpponentChatMessage(model.opponentReadInfo())
            if (!model.isFirstLoadDone()) {
                model.markFirstLoadDone()
            }
            return Unit
        }

        // Key 5 (ChatActivity.6's onChatRoomStatus): whether the room is open to messages.
        private fun invokeKey5(args: Array<Any?>): Any? {
            // The action bar shows the denied state as the inverse of isAvailable.
            val activity = args[0] as ChatActivity
            val isAvailable = args[1] as Boolean
            activity.chattingActionBarHelper.setChatRoomStatusDenied(!isAvailable)
            if (isAvailable) {
                // An order handed in with the chat goes out once, when the room is open.
                val pending = activity.readText
                if (!pending.isNullOrEmpty()) {
                    // Clearing the field before sending means a later true status does not send
                    // the same order again. For example, the status sequence true, false, true
                    // sends it once.
                    activity.readText = null
                    activity.viewModel.sendOrderMessage(pending, activity.extraBinderRequest.orEmpty())
                }
            }
            return Unit
        }

        // Key 6: the list's paging listener.
        private fun invokeKey6(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            // Needs chatAdapter and linearLayoutManager from key 1. Called earlier, the !!
            // operators throw NullPointerException.
            return ChatScrollFetchListener(activity, activity.chatAdapter!!, activity.linearLayoutManager!!)
        }

        // Key 8: the camera's temp file.
        private fun invokeKey8(args: Array<Any?>): Any? {
            (args[0] as ChatActivity).pageFile = args[1] as File
            return null
        }

        // Key 9 (ChatActivity.6's showNewMessageNotice): a message came in while the list is scrolled up.
        private fun invokeKey9(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val notice = activity.binding.tvNewChatMessageNotice
            // An already visible notice is left alone, so repeated messages do not restart its
            // animation.
            if (notice.visibility == View.VISIBLE) {
                return null
            }
            // The notice slides back to its resting place and fades in. It becomes visible as the
            // animation starts, so the fade can be seen.
            notice.animate().translationY(0.0f).alpha(1.0f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    notice.visibility = View.VISIBLE
                }
            })
            return null
        }

        // Key 10: the credit management of the opponent store (GoToCreditManagementFunction).
        private fun invokeKey10(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            // A missing or non-numeric opponent id becomes 0.
            app.network.CreditManageNavigator.open(
                activity, activity.searchResultTag.orEmpty().toLongOrNull() ?: 0L, activity.metadataText.orEmpty()
            )
            return null
        }

        // Key 11 (ChatActivity.5's registerGlobalEvents): the action bar's more menu opens the room's
        // settings sheet; the sheet's close event, under a hidden name, closes the chat.
        private fun invokeKey11(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            // The handler stays registered for this lifecycle. The room id is split on ":", and
            // the third and second parts go to the sheet as numbers, 0 where missing or not
            // numeric. For example, "r:12:34" gives 34, then 12.
            LifecycleFlowRegistry.register("EVENT_CHAT_MENU_MORE", activity.lifecycle) {
                val roomId = activity.extraBinderRequest.orEmpty()
                val parts = roomId.split(":")
                SinsangTalkChatSettingBottomSheet.show(
                    activity.supportFragmentManager, roomId,
                    parts.getOrNull(2)?.toLongOrNull() ?: 0L, parts.getOrNull(1)?.toLongOrNull() ?: 0L,
                    activity.metadataText.orEmpty(),
                )
            }
            // The event name is built by decodeChars from values read at run time, not written as
            // a literal.
            val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).codePointAt(2) + 57
            val offset = android.text.TextUtils.getCapsMode("", 0, 0) + 41
            val degrees = android.telephony.cdma.CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(seed, false, offset, length, charArrayOf(), decoded)
            // Whenever that event arrives while this lifecycle registration is active, the chat
            // finishes.
            LifecycleFlowRegistry.register((decoded[0] as String).intern(), activity.lifecycle) { activity.finish() }
            return null
        }

        // Key 12 (ChatActivity.2's handleOrderResult): the order chosen in the order list goes out.
        private fun invokeKey12(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val result = args[1] as ActivityResult
            // A cancelled result, or one without data, sends nothing.
            if (result.resultCode != Activity.RESULT_OK) {
                return null
            }
            val data = result.data ?: return null
            // The list answers under INTENT_SELECT_ORDER; the order handed in with the chat otherwise.
            val order = data.getStringExtra(INTENT_SELECT_ORDER) ?: activity.readText
            if (!order.isNullOrEmpty()) {
                // readText is cleared whenever an order goes out, including when the list supplied
                // its own order, so key 5 never sends the handed-in order afterwards.
                activity.readText = null
                activity.viewModel.sendOrderMessage(order, activity.extraBinderRequest.orEmpty())
            }
            return null
        }

        // Key 13 (ChatActivity.5's handleRoomEvent): the room event goes to the view model's keyed call.
        private fun invokeKey13(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            // The view model's keyed call receives the model, the room id and the opponent id;
            // either id may be null.
            val callArgs = arrayOf<Any?>(activity.viewModel, activity.extraBinderRequest, activity.searchResultTag)
            ChatViewModel.dispatch(callArgs, MessagingKt.asBinder(), 677207650, -677207624, MessagingKt.asBinder(), MessagingKt.asBinder(), MessagingKt.asBinder())
            return Unit
        }

        // Key 16: the camera's file and URI are kept with the state.
        private fun invokeKey16(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val outState = args[1] as Bundle
            // Each entry is written only when it is set. Without a capture the bundle has no such
            // key, and onRestoreInstanceState reads null.
            activity.pageFile?.let { outState.putSerializable(KEY_IMAGE_CAPTURE_FILE, it) }
            activity.uriValue?.let { outState.putParcelable(KEY_IMAGE_CAPTURE_URI, it) }
            // The superclass save runs last, after the camera entries are in the bundle.
            activity.callSuperOnSaveInstanceState(outState)
            return null
        }

        // Key 17 (ChatActivity.2's setUpBackPressedCallback): back closes the chat.
        private fun invokeKey17(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            // Back finishes the chat, then plays the leave animation for this exit.
            activity.setOnBackPressedCallBack {
                activity.finish()
                ActivityAnimation.activityAnimateLeave(activity)
            }
            return null
        }

        // Key 19 (ChatActivity.6's onSendMessage): a text goes out in this room.
        private fun invokeKey19(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val text = args[1] as String?
            activity.viewModel.sendMessage(text!!, activity.extraBinderRequest.orEmpty())
            return Unit
        }

        init {
            // Sets charKey when the companion is first initialized, before any decodeChars call
            // can read it. initCounter is then derived from initBase.
            initStatics()
            val next = initBase + 15
            initCounter = next % 128
            val parity = next % 2
        }

        // Routes a packed call to its target; the target follows from the mixed keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, saltA: Int, saltB: Int, saltC: Int, saltD: Int): Any? {
            // Folds the two keys and four salts into one Int using bitwise masks and
            // multiplications, then branches on it. Values 1 to 20 pick a handler; any other value
            // reads a PasswordFieldState. The same arguments always select the same target, but
            // changing one key or salt changes the target, so each call site's key pair must stay
            // together.
            val maskA = (keyA.inv() or keyB).inv()
            val maskB = (saltA.inv() or keyB).inv()
            val maskAB = maskA or maskB
            val maskMix = maskB or ((keyB.inv() or keyA).inv() or maskA)
            // Int arithmetic wraps on overflow, so these products never throw, and the selector
            // depends on the wrapped values.
            val mixed = keyB + keyA + saltC + -1814252664 * saltD + 2073254503 * saltB
            val mixedSquare = mixed * mixed
            val folded = keyB * -1919122223 + 1408767311 + keyA * -1919121035 + maskAB * -594 + maskA * -594 +
                maskMix * 594 + saltC * -1919121629 + saltD * -390511720 + saltB * 1804971285 +
                mixedSquare * 255066112
            val result: Any?
            when (-223937157 * keyB + 1943797760 + 1745420935 * keyA + maskAB * 1162804602 + 1162804602 * maskA +
                -1162804602 * maskMix + -1386741760 * saltC + -1631584256 * saltD + -1368915968 * saltB +
                -1053032448 * mixedSquare + folded * folded * 379846656) {
                1 -> result = invokeKey1(args)
                2 -> result = invokeKey2(args)
                3 -> result = invokeKey3(args)
                4 -> result = invokeKey4(args)
                5 -> result = invokeKey5(args)
                6 -> result = invokeKey6(args)
                // Case 7 hides the empty-room view directly and returns null.
                7 -> {
                    val activity = args[0] as ChatActivity
                    val zero = 2 % 2
                    val step = flowBase + 87
                    flowCounter = step % 128
                    val parity = step % 2
                    activity.updateState(false)
                    val next = flowBase + 21
                    flowCounter = next % 128
                    val nextParity = next % 2
                    result = null
                }
                8 -> result = invokeKey8(args)
                9 -> result = invokeKey9(args)
                10 -> result = invokeKey10(args)
                11 -> result = invokeKey11(args)
                12 -> result = invokeKey12(args)
                13 -> result = invokeKey13(args)
                // Cases 14, 15 and 20 go through accessors that also step the shared counters.
                14 -> result = packedSearchResultTag(args)
                15 -> result = packedApplyIntValue(args)
                16 -> result = invokeKey16(args)
                17 -> result = invokeKey17(args)
                // Case 18 returns a State's value cast to PlanType, which is what ChatContent
                // passes its collected plan state for.
                18 -> {
                    val state = args[0] as State<*>
                    val zero = 2 % 2
                    val step = flowCounter + 115
                    flowBase = step % 128
                    val parity = step % 2
                    result = state.value as PlanType?
                    val next = flowBase + 49
                    flowCounter = next % 128
                    val nextParity = next % 2
                }
                19 -> result = invokeKey19(args)
                20 -> result = packedResolveText(args)
                else -> result = invokeDefaultKey(args)
            }
            return result
        }

        // Rebuilds a string from a shifted char table, then optionally rotates and reverses it.
        private fun decodeChars(offset: Int, reverse: Boolean, length: Int, rotation: Int, source: CharArray, out: Array<Any?>) {
            // Builds length characters. Each starts as offset plus the source char code and is
            // then replaced by what a reflected static method returns for the char code and
            // charKey. A second reflected call then updates the shared DecodeState4.
            val zero = 2 % 2
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeRound + 117
                decodeMarker = step % 128
                val parity = step % 2
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val key = charKey
                // Reflection wraps failures in InvocationTargetException. The cause is rethrown
                // when there is one, so callers see the underlying exception.
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    // The Method is cached by id, and resolveMethod runs only when the cache has
                    // no entry.
                    var method = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolveMethod(
                            View.resolveSize(0, 0).toChar(),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.resolveSize(0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val stateArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val slopChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val base = Drawable.resolveOpacity(0, 0) + 158
                        val span = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = ReflectionCache.resolveMethod(
                            slopChar, base, span, -102610170, false, decodeString(low.toShort(), high, high),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *stateArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A positive rotation moves the first rotation characters to the end. For length 5 and
            // rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is set, the array is read back to front after any rotation, so "cdeab"
            // becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeRound + 25
                    decodeMarker = step % 128
                    val parity = step % 2
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val stateArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val base = 158 - Gravity.getAbsoluteGravity(0, 0)
                            val span = 4 - MotionEvent.axisFromString("")
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            method = ReflectionCache.resolveMethod(
                                frictionChar, base, span, -102610170, false, decodeString(low.toShort(), high, high),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *stateArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            // The result is written into out[0], because the method returns nothing. Callers cast
            // it and intern it.
            out[0] = String(chars)
        }

        /**
         * scrollForMessage calls this for an incoming message while the list is away from the
         * newest item. It forwards the activity to dispatch.
         */
        @JvmStatic
        fun runKey9(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 41
            flowCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(activity)
            val seedA = MessagingKt.asBinder()
            val seedB = MessagingKt.asBinder()
            val seedC = MessagingKt.asBinder()
            dispatch(args, -517891547, 517891556, seedA, MessagingKt.asBinder(), seedB, seedC)
            val next = flowCounter + 57
            flowBase = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Gives callers outside the class the camera URI, or null when no capture is pending.
         */
        @JvmStatic
        fun uriValueOf(activity: ChatActivity): Uri? {
            val zero = 2 % 2
            val step = flowBase + 27
            flowCounter = step % 128
            val parity = step % 2
            val value = activity.uriValue
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Gives callers outside the class the room id after the "CHANNEL#" removal, or null before
         * onCreate sets it.
         */
        @JvmStatic
        fun extraBinderRequestOf(activity: ChatActivity): String? {
            val zero = 2 % 2
            val base = flowBase
            val step = base + 125
            flowCounter = step % 128
            val parity = step % 2
            val value = activity.extraBinderRequest
            val next = base + 89
            flowCounter = next % 128
            val nextParity = next % 2
            return value
        }

        /**
         * Unpacks the activity and an index, which may be any Number, and inserts that frequently
         * used message at the cursor.
         */
        private fun packedApplyIntValue(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val value = (args[1] as Number).toInt()
            val zero = 2 % 2
            val step = flowCounter + 103
            flowBase = step % 128
            val parity = step % 2
            activity.applyIntValue(value)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Public entry to refresh for callers that cannot reach the private method.
         */
        @JvmStatic
        fun callRefresh(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 67
            flowCounter = step % 128
            val parity = step % 2
            activity.refresh()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry to restore, which asks the view model to put the focus back on the input.
         */
        @JvmStatic
        fun callRestore(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 1
            flowBase = step % 128
            val parity = step % 2
            activity.restore()
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = flowBase + 3
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the opponent id for dispatch case 14, or null before onCreate sets it.
         */
        private fun packedSearchResultTag(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val zero = 2 % 2
            val step = flowBase + 17
            flowCounter = step % 128
            val counter = flowCounter
            val parity = step % 2
            val value = activity.searchResultTag
            val next = counter + 13
            flowBase = next % 128
            if (next % 2 == 0) {
                val divisor = 0
                val crash = 87 / divisor
            }
            return value
        }

        /**
         * Returns the activity's TAG, the same tag under which the message sheets are shown.
         */
        @JvmStatic
        fun tagOf(activity: ChatActivity): String {
            val zero = 2 % 2
            val step = flowBase + 37
            flowCounter = step % 128
            val parity = step % 2
            val tag = activity.TAG
            val next = flowBase + 117
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return tag
        }

        /**
         * Public entry to sync, which saves the read position for this room.
         */
        @JvmStatic
        fun callSync(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 93
            flowBase = step % 128
            val parity = step % 2
            activity.sync()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry to reload, which goes through fetch and so obeys its MORE and busy checks.
         */
        @JvmStatic
        fun callReload(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowCounter + 79
            flowBase = step % 128
            val parity = step % 2
            activity.reload()
            val next = flowBase + 77
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry to reset, which hides the new-message notice when it is visible.
         */
        @JvmStatic
        fun callReset(activity: ChatActivity) {
            val zero = 2 % 2
            val step = flowBase + 65
            flowCounter = step % 128
            val parity = step % 2
            activity.reset()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowBase + 23
            flowCounter = next % 128
            if (next % 2 != 0) {
                val divisor = 0
                val crash = 83 / divisor
            }
        }

        // Key 0 (ChatActivity.9's readFieldState).
        @JvmStatic
        private fun invokeDefaultKey(args: Array<Any?>): Any? {
            // The dispatch fallback. The State's value must be a PasswordFieldState, or the cast
            // throws ClassCastException.
            val state = args[0] as State<*>
            val i1 = 2 % 2
            val i2 = flowCounter + 11
            flowBase = i2 % 128
            val i3 = i2 % 2
            val value = state.value as PasswordFieldState
            val i4 = flowCounter + 59
            flowBase = i4 % 128
            val i5 = i4 % 2
            return value
        }

        // Decodes a string from encodedBytes (ChatActivity.9).
        @JvmStatic
        private fun decodeString(start: Short, length: Byte, seed: Byte): String {
            // Produces length*4+1 bytes read as ISO-8859-1. The first byte is 99 minus four times
            // seed, and each later byte subtracts encodedBytes at the next index, starting from
            // start+5.
            var index = start + 4
            var value = 99 - seed * 4
            val last = length * 4
            val source = encodedBytes
            val out = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                position = -1
                value = -index + value
            }
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
            }
        }

        /**
         * Returns resolveText's string for dispatch case 20.
         */
        private fun packedResolveText(args: Array<Any?>): Any? {
            val activity = args[0] as ChatActivity
            val zero = 2 % 2
            val step = flowBase + 103
            flowCounter = step % 128
            val parity = step % 2
            val text = activity.resolveText() as String?
            val next = flowBase + 63
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }
    }
}
