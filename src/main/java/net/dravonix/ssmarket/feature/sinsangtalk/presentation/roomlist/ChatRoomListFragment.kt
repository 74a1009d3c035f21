/*
 * Shows the chat-room list page inside a parent fragment. It is a RecyclerView fed by
 * ChatRoomListViewModel, with pull-to-refresh, a fetch-on-scroll listener, a Compose search bar
 * and a go-to-top button. onViewCreated resets paging to page 1, builds the list and its scroll
 * wiring, starts the observers and event-bus handlers, then asks the view model for a channel
 * update. Loaded pages arrive through chatRoomList into onRoomsLoaded, which sets loadingInfo to
 * NOMORE after a short page so that fetch stops requesting more. Row clicks open a room, mark it
 * read or leave it. Event names and analytics labels come from decryptString, a 16-round two-char
 * block transform whose step methods are resolved by MethodResolver and cached.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.app.Activity
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.network.BaseBindingFragment2
import app.network.ChannelList
import app.network.ChatLauncher
import app.network.CoreBaseActivity
import app.network.DomeSinsangTalkSearchResultNavigator
import app.network.RecentInputLauncher
import app.network.ScrollStateListener
import app.network.SinsangTalkSearchResultNavigator
import app.network.UserSession
import resources.AppResources
import x.CharCursor
import x.SearchBarComposables
import x.ItemWrapper
import common.MainViewModel
import x.MethodResolver
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.CommonChattingListFragmentBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.ChatListViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter.ChatRoomListRecyclerAdapter

class ChatRoomListFragment : BaseBindingFragment2<CommonChattingListFragmentBinding, ChatRoomListViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays false until the first successful load, which also calls recyclerAdapter.retain();
     * onResume only re-requests a channel update once this is true.
     */
    private var isFirstLoad = false

    /**
     * Assigned in setupRecyclerView; scrollListener reads it when first created, so that listener
     * must not be touched before this is set.
     */
    internal lateinit var recyclerAdapter: ChatRoomListRecyclerAdapter

    /**
     * Bound to the list, app bar and go-top view in setupScroll; it also supplies the go-top
     * visibility flow and hides that button during swipes.
     */
    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Scoped to the parent fragment, so sibling pages share it; each pageIndexStream emission may
     * restore saved rooms here.
     */
    private val chatListViewModel: ChatListViewModel by viewModels({ requireParentFragment() })

    /**
     * The cast throws ClassCastException if the host activity is not a CoreBaseActivity or its vm
     * is not a MainViewModel; selectedTab supplies the tab index read by currentTab.
     */
    private val mainViewModel: MainViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as MainViewModel
    }

    val chatRoomViewModel: ChatRoomListViewModel by viewModels()

    /**
     * MORE lets fetch request a page. onRoomsLoaded switches it to NOMORE after a page of fewer
     * than 20 rooms, and onViewCreated and onRefresh set it back to MORE.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Set to the channel id when a room is opened (click type 1) and reset to empty in onResume.
     */
    private var openedChannelId: String = ""

    /**
     * Lazy because it needs recyclerAdapter and layoutManager, which are lateinit; it is first
     * created in setupRecyclerView after both are assigned. Scrolling near the end calls this
     * fragment's fetch.
     */
    private val scrollListener: FetchOnScrollListener by lazy {
        object : FetchOnScrollListener(recyclerAdapter, layoutManager) {
            override fun onFetch() {
                this@ChatRoomListFragment.fetch()
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; openSearch uses this launcher when the user is logged in.
     */
    private val goToSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSearchResult(it)
    }

    /**
     * Used by openSearch when the user is logged out; its result opens
     * SinsangTalkSearchResultNavigator instead of the Dome one.
     */
    private val refreshLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onRefreshResult(it)
        }

    /**
     * Delegates to the parent fragment's app bar; this throws if the parent is not a
     * BaseBindingFragment2. A null value makes setupScroll skip binding.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment2<*, *>).appBar

    override val vm: ChatRoomListViewModel get() = chatRoomViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommonChattingListFragmentBinding get() =
        CommonChattingListFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts paging from the first page, even when the view model outlives an
        // earlier view.
        chatRoomViewModel.page = 1L

        // recyclerview 세팅
        setupRecyclerView()

        // observe
        observeViewModel()

        // 이벤트 버스 등록
        registerEventBus()

        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        // The first page comes through chatRoomList into onRoomsLoaded, which then sets
        // isFirstLoad.
        chatRoomViewModel.requestChannelUpdate()
    }

    override fun onDestroyView() {
        (binding as CommonChattingListFragmentBinding).rvMain.run {
            // Detaching listeners and the adapter before super releases the RecyclerView's
            // references to the adapter and scroll listener, both of which hold this fragment.
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (openedChannelId.isNotEmpty()) {
            openedChannelId = ""
        }
        // Screen logging follows the same tab rule as isCurrentTab: tab 2 when logged in, tab 3
        // when logged out.
        if (chatRoomViewModel.isLoggedIn()) {
            if (currentTab() == 2) {
                sendScreenLog("\ub3c4\ub9e4_\uc2e0\uc0c1\ud1a1_\ucc44\ud305")
            }
        } else if (currentTab() == 3) {
            sendScreenLog("")
        }
        // Only after the first successful load. The update is deferred by 500 ms and skipped while
        // the view model is already updating or loading channels.
        if (isFirstLoad) {
            if (!chatRoomViewModel.isUpdatingChannels && !chatRoomViewModel.isLoadingChannels) {
                // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
                // during the delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500L)
                    chatRoomViewModel.requestChannelUpdate()
                }
            }
        }
    }

    override fun onPause() {
        // Persists the current rows; loadSavedRoomsIfEmpty restores them through loadChatRoomList
        // when the adapter is empty.
        recyclerAdapter.saveChatRoomList()
        super.onPause()
    }

    private fun currentTab(): Int = mainViewModel.selectedTab.value

    /**
     * Returns whether the selected tab is this page. For example, a logged-out user on selectedTab
     * 2 gets false, because logged-out users find this page at index 3.
     */
    private fun isCurrentTab(): Boolean {
        if (chatRoomViewModel.isLoggedIn()) {
            return currentTab() == 2
        }
        return currentTab() == 3
    }

    private fun observeViewModel() {
        // Uses the fragment's lifecycleScope with CREATED, so collection runs while the fragment
        // is at least created, not just while the view exists.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                chatListViewModel.pageIndexStream.collect {
                    if (isCurrentTab()) {
                        loadSavedRoomsIfEmpty()
                    }
                }
            }
        }
        // Each loaded page, successful or not, goes to onRoomsLoaded.
        chatRoomViewModel.chatRoomList.observe(viewLifecycleOwner) {
            onRoomsLoaded(it)
        }
        // Read notices from the view model take the same path as the event-bus read event: the
        // adapter marks that room read by its id string.
        chatRoomViewModel.readChannelId.observe(viewLifecycleOwner) {
            onEvent(it)
        }
        collectRoomEvents(viewLifecycleOwner.lifecycleScope)
    }

    /** Drops the rows of the rooms left and moves a room that the list socket names to the top. */
    internal fun collectRoomEvents(scope: CoroutineScope) {
        // The three collectors run side by side in the given scope, so a suspended collection in
        // one does not hold up the others.
        scope.launch(block = ChatRoomListCollectCoroutine(this))
        // Each channel id emitted is handed to loadChangedRoom for reloading.
        scope.launch { chatRoomViewModel.channelIdFlow.collect { chatRoomViewModel.loadChangedRoom(it) } }
        // Each room event gets its own child coroutine, so slow handling of one event does not
        // delay collecting the next.
        scope.launch { chatRoomViewModel.roomEventFlow.collect { launch(block = SetNewLobbyMessageAction(this@ChatRoomListFragment, it)) } }
    }

    override fun onViewClick(
        viewType: Class<out ViewHolderGeneralAbstract<*>>,
        clickType: Int,
        position: Int,
        wrapper: ItemWrapper,
        id: Int,
        extra: Any?
    ) {
        // Click types: 1 opens the room, 2 marks it read, and 3 leaves it. Any other value does
        // nothing.
        when (clickType) {
            1 -> {
                // Throws ClassCastException if the adapter passes any other extra for this click
                // type.
                val chatRoom = extra as ChannelList.Channel2
                ChatLauncher.startChat(requireActivity(), chatRoom.opponentId, chatRoom.channelId, chatRoom.channelName)
                if (chatRoomViewModel.isLoggedIn()) {
                    FAHelper.sendEventActionSinsangTalk(
                        decryptString(charArrayOf(), 21 - KeyEvent.keyCodeFromString("")).intern()
                    )
                } else {
                    FAHelper.sendEventActionSinsangTalk(
                        decryptString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 22).intern()
                    )
                }
                // Records the opened room; onResume clears it again.
                openedChannelId = chatRoom.channelId
                // The unread badge is cleared locally, and the row is redrawn at once.
                chatRoom.unreadCount = 0L
                recyclerAdapter.notifyItemChanged(position)
            }
            2 -> {
                val chatRoom = extra as ChannelList.Channel2
                // Marks the room read through the view model, using the room's last message id.
                chatRoomViewModel.markAsRead(chatRoom.channelId, chatRoom.lastMessageId)
                chatRoom.unreadCount = 0L
                recyclerAdapter.notifyItemChanged(position)
            }
            3 -> {
                // Only the two member types named here may leave a room; anyone else gets a toast
                // and the method returns before touching the room.
                if (UserSession.memberType() !=
                    decryptString(charArrayOf(), AndroidCharacter.getMirror('0').code - 44).intern() &&
                    UserSession.memberType() !=
                    decryptString(charArrayOf(), TypedValue.complexToFloat(0).compareTo(0f) + 4).intern()
                ) {
                    Toast.customToastShow(AppResources.string.loc_text_666.getString())
                    return
                }
                val chatRoom = extra as ChannelList.Channel2
                // The room is marked read before leaving. This row is not changed locally.
                chatRoomViewModel.markAsRead(chatRoom.channelId, chatRoom.lastMessageId)
                chatRoomViewModel.leaveChatRoom(chatRoom.channelId)
            }
        }
    }

    /**
     * Restarts paging: page 1, empty keyword and MORE, so fetch will request unless the view model
     * is already refreshing.
     */
    override fun onRefresh() {
        chatRoomViewModel.page = 1L
        chatRoomViewModel.keyword = ""
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        // Called on the adapter before the spinner shows and the new page is fetched.
        recyclerAdapter.retain()
        (binding as CommonChattingListFragmentBinding).swipeRefreshLayout.isRefreshing = true
        // The logged-in event carries an "order" list as its payload; the logged-out event is sent
        // without a payload.
        if (chatRoomViewModel.isLoggedIn()) {
            EventBus.sendEvent(
                decryptString(charArrayOf(), 45 - View.MeasureSpec.getSize(0)).intern(),
                arrayListOf("order")
            )
        } else {
            EventBus.sendEvent(
                decryptString(charArrayOf(), 44 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
            )
        }
        fetch()
    }

    override fun fetch() {
        // When the view model is refreshing, the user gets a toast and nothing is requested. When
        // loadingInfo is NOMORE, the call returns silently.
        if (chatRoomViewModel.isRefreshing) {
            Toast.customToastShow(
                AppResources.string.loc_text_816.getString(),
                false
            )
            return
        }

        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            chatRoomViewModel.fetchChatRoomList()
        }
    }

    private fun loadSavedRoomsIfEmpty() {
        // Acts only on an empty list: it restores the saved rows, shows the spinner and requests a
        // page.
        if (recyclerAdapter.itemCount == 0) {
            recyclerAdapter.loadChatRoomList()
            (binding as CommonChattingListFragmentBinding).swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    /**
     * Sends the same pair of bus events as onRefresh, choosing one by login state, without
     * resetting paging.
     */
    private fun sendChatListEvent() {
        if (chatRoomViewModel.isLoggedIn()) {
            EventBus.sendEvent(
                decryptString(charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 46).intern(),
                arrayListOf("order")
            )
        } else {
            EventBus.sendEvent(
                decryptString(charArrayOf(), 45 - TextUtils.indexOf("", "", 0, 0)).intern()
            )
        }
    }

    private fun openSearch() {
        // The launcher chosen here decides which search-result screen opens when the input screen
        // returns RESULT_OK.
        RecentInputLauncher.launchInput(
            requireActivity(),
            if (chatRoomViewModel.isLoggedIn()) goToSearchLauncher else refreshLauncher,
            "",
            "",
            true,
            true,
            AppResources.string.loc_text_887.getString()
        )
    }

    private fun onSearchResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A missing result extra becomes an empty keyword rather than cancelling navigation.
            val returnValue = activityResult.data?.getStringExtra("KEY_RESULT") ?: ""
            DomeSinsangTalkSearchResultNavigator.open(requireActivity(), returnValue)
        }
    }

    private fun onRefreshResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val returnValue = activityResult.data?.getStringExtra("KEY_RESULT") ?: ""
            SinsangTalkSearchResultNavigator.open(requireActivity(), returnValue)
        }
    }

    private fun setupRecyclerView() = (binding as CommonChattingListFragmentBinding).run {
        // Passing this fragment as the RecyclerListener routes row clicks to onViewClick and
        // scroll-triggered loads to fetch.
        recyclerAdapter = ChatRoomListRecyclerAdapter(requireActivity(), null, this@ChatRoomListFragment)
        layoutManager = LinearLayoutManager(requireContext())
        ViewFlowerUtil.initRecyclerView(rvMain, recyclerAdapter, layoutManager)
        // The first access here creates scrollListener, after the adapter and layoutManager exist.
        rvMain.addOnScrollListener(scrollListener)
        // Pulling to refresh calls onRefresh on this fragment.
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, this@ChatRoomListFragment)

        setupSearchBar()

        setupGoTop()

        setupScroll()
    }

    private fun setupSearchBar() = (binding as CommonChattingListFragmentBinding).cvSearchBar.run {
        setSSMContent {
            // Tapping the bar opens the recent-input search screen; the other callback is empty.
            SearchBarComposables("", { openSearch() }, {})
        }
    }

    private fun setupGoTop() = (binding as CommonChattingListFragmentBinding).cvGoTop.run {
        setSSMContent {
            // collectAsState recomposes the button whenever the delegate's visibility flow emits.
            val isGoTopVisible by topBarScrollDelegate.goTopVisibility().collectAsState()
            GoTop(isGoTopVisible, onClick = topBarScrollDelegate::scrollToTop)
        }
    }

    private fun setupScroll() {
        // The elvis return skips the whole binding when there is no app bar. The negative
        // bottom-bar height is passed as an offset.
        topBarScrollDelegate.bind(
            (binding as CommonChattingListFragmentBinding).rvMain,
            appBar ?: return,
            (binding as CommonChattingListFragmentBinding).cvGoTop,
            -resources.getDimension(
                AppResources.Dimens.bottombar_height
            ),
            viewLifecycleOwner
        )
    }

    private fun registerEventBus() {
        // Both handlers are tied to the fragment lifecycle passed here. The first one sends its
        // payload to onEvent to mark a room read.
        EventBus.register(
            decryptString(charArrayOf(), android.os.Process.getElapsedCpuTime().compareTo(0L) + 32).intern(),
            lifecycle
        ) {
            onEvent(it)
        }
        EventBus.register("EVENT_ITEM_SWIPE", lifecycle) {
            onSwipe(it)
        }
    }

    private fun onEvent(extra: Any?) {
        // Uses toString on the payload, so a null payload becomes the text "null".
        recyclerAdapter.readChatRoom(extra.toString())
    }

    private fun onSwipe(extra: Any?) {
        // The swipe payload must be a Boolean, otherwise this throws. A true value hides go-top
        // and shows it again after 550 ms; a false value changes nothing.
        val isSwiping = extra as Boolean
        if (isSwiping) {
            topBarScrollDelegate.setGoTopVisible(false)
            postDelay(550L) {
                topBarScrollDelegate.setGoTopVisible(isSwiping)
            }
        }
    }

    private fun onRoomsLoaded(roomList: ChannelList) {
        (binding as CommonChattingListFragmentBinding).swipeRefreshLayout.isRefreshing = false
        val success = roomList.meta.isSuccess

        if (success) {
            // Only the first successful page calls retain() and sets isFirstLoad.
            if (!isFirstLoad) {
                recyclerAdapter.retain()
                isFirstLoad = true
                Log.d(TAG, "ChatRoomListFragment FirstLoad")
            }

            val size = roomList.items.size
            // An empty first page shows the adapter's no-data message of type 7.
            if (size == 0 && chatRoomViewModel.page.toInt() == 1) {
                recyclerAdapter.updateMessageNoData(7)
            }

            // A short page ends paging. For example, page 1 with 0 items gives the no-data row and
            // NOMORE, while page 2 with 20 items stays MORE.
            if (size < 20L) {
                if (chatRoomViewModel.page.toInt() > 0) {
                    loadingInfo = ListLoadingUtil.LoadingInfo.NOMORE
                }
            }

            recyclerAdapter.setDataOfItems(roomList)
        } else {
            // On failure the server message is shown, and the adapter and loadingInfo are left
            // unchanged.
            Toast.customToastShow(
                roomList.meta.message
            )
        }
    }

    /**
     * Holds the factory and the string routines that produce event names and labels.
     */
    companion object {
        /** The chat tab's page, as the talk list's pager builds it. */
        fun create(): ChatRoomListFragment = ChatRoomListFragment()

        /**
         * Byte source that decodeName subtracts from when building a name.
         */
        private val decodeKey = byteArrayOf()

        /**
         * Key and mask chars that decryptString uses in its two half-rounds: first pair then
         * second pair.
         */
        private val firstKey = '\uf3db'
        private val firstMask = '\uffec'
        private val secondKey = '\u6bca'
        private val secondMask = '\u6fef'

        // 암호화된 문자열을 두 글자씩, 리플렉션으로 찾은 연산을 16회 적용해 복호화
        private fun decryptString(encrypted: CharArray, length: Int): String {
            // The block loop relies on the second resolved method, which is given the cursor, to
            // move position forward; nothing else in the loop changes it.
            val cursor = CharCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            // Each block reads position and position + 1, so an encrypted array of odd length
            // would index past its end.
            val block = CharArray(2)
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 each round: 17721 after round
                // one, then -22782, and so on over 16 rounds.
                var sum = 58224
                repeat(16) {
                    val high = block[1]
                    val low = block[0]
                    // The low char is mixed with the sum and with its own value shifted left 4.
                    // That shifted value is offset by a key char made from firstKey xor a long
                    // constant, truncated to a char.
                    val firstMixed = (low.code + sum) xor
                        ((low.code shl 4) + (firstKey.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                    val firstShifted = low.code ushr 5
                    val firstResult = try {
                        // The step method is resolved once from the given arguments, then reused
                        // from MethodResolver's cache under this id.
                        var step = MethodResolver.cached(1804438549)
                        if (step == null) {
                            step = MethodResolver.resolve(
                                5 - PointF.length(0f, 0f).compareTo(0f),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 115,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                1544354095,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (step as Method).invoke(null, high.code, firstMixed, firstShifted, firstMask.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so that the cause thrown inside the step
                        // method propagates, not InvocationTargetException.
                        throw e.cause ?: e
                    }
                    // The first step's result replaces the high char, and that new value feeds the
                    // second half-round.
                    block[1] = firstResult
                    val other = block[0]
                    // Mirrors the first half-round on the new high char, using secondKey and
                    // secondMask, and then replaces the low char.
                    val secondMixed = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (secondKey.code.toLong() xor 0x795dfcb8002a9305L).toInt().toChar().code)
                    val secondShifted = firstResult.code ushr 5
                    val secondResult = try {
                        var step = MethodResolver.cached(1804438549)
                        if (step == null) {
                            step = MethodResolver.resolve(
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                115 - TextUtils.lastIndexOf("", '0'),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                1544354095,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (step as Method).invoke(null, other.code, secondMixed, secondShifted, secondMask.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                }
                // After the 16 rounds the transformed pair is stored at the same offsets in the
                // output.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                try {
                    // A second cached method, called with the cursor as both arguments, ends each
                    // block.
                    var step = MethodResolver.cached(-1185800532)
                    if (step == null) {
                        step = MethodResolver.resolve(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 35,
                            (14830 - Drawable.resolveOpacity(0, 0)).toChar(),
                            -1898746986,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the encrypted
            // array's size.
            return String(decrypted, 0, length)
        }

        // 리플렉션 대상 메서드 이름 생성
        private fun decodeName(offset: Int, start: Byte, count: Byte): String {
            // Each byte after the first is the previous value minus the next source byte. The loop
            // stops once position equals last, so the result holds 1 - 3 * count bytes.
            var index = 3 - start * 4
            val source = decodeKey
            val scaled = count * 3
            var value = 101 - offset * 2
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // The and 0xff mask maps each byte to chars 0-255, so negative bytes become
                    // chars 128-255.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -source[index]
                index++
            }
        }
    }
}
