package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.MutableLiveData
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.net.URI
import java.util.Hashtable
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.CartSource
import app.network.ChatApi
import app.network.ChatDataSource
import app.network.ChatJob
import app.network.ChatRoomHolder
import app.network.ChatUrlProvider
import app.network.DefaultStrings
import app.network.EventStream
import app.network.MessagePage
import app.network.MutableStateStream
import app.network.PartnerService
import app.network.PlanType
import app.network.RoomInfo
import app.network.StateStream
import app.network.ValueSink

/**
 * ValueSink calls are forwarded to the injected valueSink, so this class adds no handling of its
 * own for that interface.
 */
class ChatViewModel(
    private val chatDataSource: ChatDataSource,
    private val partnerService: PartnerService,
    private val chatApi: ChatApi,
    private val cartSource: CartSource,
    valueSink: ValueSink
) : BaseViewModel(), ValueSink by valueSink, BadgeCounter {
    /**
     * Seeded from defaultRoomId() at construction; this initializer runs before the later
     * properties in declaration order are set, so defaultRoomId() must not read any of them.
     */
    private val _roomIdState: MutableStateStream<String> = MutableStateStream(defaultRoomId())
    val roomIdState: StateStream<String> = _roomIdState
    private val _planType: MutableStateStream<PlanType?> = MutableStateStream(null)
    val planType: StateStream<PlanType?> = _planType
    private val _statusFlag: MutableStateStream<Boolean> = MutableStateStream(false)
    val statusFlag: StateStream<Boolean> = _statusFlag
    private val _roomInfo: MutableStateStream<RoomInfo?> = MutableStateStream(null)
    val roomInfo: StateStream<RoomInfo?> = _roomInfo
    val inputText: MutableLiveData<String> = MutableLiveData()
    val sendResult: MutableLiveData<ApiResponse2> = MutableLiveData()
    val messagePage: MutableLiveData<MessagePage> = MutableLiveData()
    val uploadResult: MutableLiveData<ApiResponse2> = MutableLiveData()
    /**
     * Holds no list until first set, so observers get nothing before then.
     */
    val attachments: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * Separate from _roomIdState, which always holds a value; this field stays null until
     * assigned.
     */
    private var roomId: String? = null
    private var consumer: Consumer? = null
    private var chatRoom: ChatRoomHolder? = null
    /**
     * Hashtable synchronizes each call and rejects null keys and values, so every job stored here
     * needs a non-null String key and a non-null ChatJob.
     */
    private val jobScopes = Hashtable<String, ChatJob>()
    private var isActive = false
    private var isConnected = false
    private val _messageEvents = EventStream<MessagePage.MessageItem>()
    private val _newMessageEvents = EventStream<MessagePage.MessageItem>()
    private val _chatEvents = EventStream<ChatEvent>()
    private val _ratingEvents = EventStream<RatingEvent>()
    private var isReady = false
    private var shouldNotify = false
    private var currentRoomName: String? = null
    private var subscription: Subscription? = null
    /**
     * Starts at zero before any page is loaded.
     */
    private var currentPage = 0

    // Server address for the chat connection.
    private fun createSocketUri(): URI = URI(ChatUrlProvider.socketUrl())

    private fun defaultRoomId(): String = DefaultStrings.defaultValue()

}
