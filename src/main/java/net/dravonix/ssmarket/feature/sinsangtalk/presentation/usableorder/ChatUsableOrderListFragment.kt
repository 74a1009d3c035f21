/*
 * Shows a searchable, paged list of orders from which the user can open a chat with the other
 * party of an order. onViewCreated wires a Compose search bar, a RecyclerView with
 * scroll-triggered paging and pull-to-refresh, and a go-to-top button, then subscribes to the view
 * model so that results flow into onLoadingResult. The paging state (page, loadingInfo, isLoading)
 * lives in ChatUsableOrderListViewModel and is read and written by fetch, onRefresh and
 * onLoadingResult, so a refresh has to reset it before fetching. The seller or buyer side comes
 * from isSell and is compared with the activity-wide selected tab for logging and matching.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.CommonChattingListFragmentBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.ChatListViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter
import x.AdapterItem
import x.AppBarProvider
import app.network.BaseBindingFragment2
import app.network.RecentInputLauncher as ChatDialogs
import app.network.ChatLauncher
import common.MainViewModel as ChatSharedViewModel
import app.network.DecodeState
import resources.AppResources as LocStrings
import app.network.OrderList4 as OrderItems
import app.network.ReflectionCache
import x.AppResources
import app.network.ScrollStateListener as ScrollTarget
import x.SearchBarComposables
import app.network.CoreBaseActivity
import javax.inject.Inject

/**
 * The fragment is its own RecyclerListener and refresh listener, so the adapter, the scroll
 * listener and the swipe layout all call back into onViewClick, fetch and onRefresh here.
 */
class ChatUsableOrderListFragment : BaseBindingFragment2<CommonChattingListFragmentBinding, BaseViewModel>(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the list's paging and search state and is scoped to this fragment.
     */
    val usableOrderViewModel: ChatUsableOrderListViewModel by viewModels()

    /**
     * Scoped to the parent fragment so it is shared with the parent; requireParentFragment throws
     * if this fragment is not nested.
     */
    internal val chatListViewModel: ChatListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The base fragment works through vm, so pointing it at usableOrderViewModel makes the base
     * class act on this list's model.
     */
    override val vm: BaseViewModel
        get() = usableOrderViewModel

    /**
     * Cast from the host activity's vm, so a host that is not a CoreBaseActivity with this model
     * fails on first access; it is read only for selectedTab.
     */
    private val sharedVm: ChatSharedViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as ChatSharedViewModel
    }
    /**
     * Lazy because adapter and layoutManager are lateinit and are assigned in initRecyclerView
     * just before addOnScrollListener first reads this.
     */
    private val fetchListener: FetchOnScrollListener by lazy {
        FetchOnScrollListener2(this, adapter, layoutManager)
    }

    /**
     * Registered while the fragment is being constructed, which the activity-result API requires
     * before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A cancelled input screen leaves the current keyword untouched.
            return@registerForActivityResult
        }
        // An OK result with no extra becomes an empty keyword, which clears the search.
        val keyword = result.data?.getStringExtra("KEY_RESULT") ?: ""
        usableOrderViewModel.updateSearchText(keyword)
    }

    /**
     * The parent must implement AppBarProvider, otherwise this cast throws.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarProvider).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommonChattingListFragmentBinding
        get() = CommonChattingListFragmentBinding::inflate

    /**
     * Both are assigned in initRecyclerView on every new view; reading them before that throws.
     */
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var adapter: ChatUsableOrderListRecyclerAdapter

    @Inject
    lateinit var topBarScrollDelegate: ScrollTarget

    override fun onResume() {
        super.onResume()
        // A screen log is sent only when the shared tab matches this list's side; for example,
        // with isSell true and tab 3, nothing is logged.
        if (usableOrderViewModel.isSell) {
            if (receiverState() == 2) {
                sendScreenLog("도매_신상톡_채팅가능한주문")
            }
        } else if (receiverState() == 3) {
            sendScreenLog("소매_신상톡_채팅가능한주문")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Scroll listeners and the adapter are detached before super so the RecyclerView does not
        // keep referencing them after the view is gone.
        with(binding.rvMain) {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    private fun initView() {
        // initRecyclerView runs before initTopBarScroll because the scroll delegate is attached to
        // the already configured rvMain.
        initSearchBar()
        initRecyclerView()
        initGoTop()
        initTopBarScroll()
    }

    private fun initSearchBar() {
        binding.cvSearchBar.setSSMContent {
            // The keyword is collected inside Compose so the bar redraws on each change; an empty
            // string shows until the first value arrives.
            val searchText by usableOrderViewModel.searchText.collectAsState("")
            // Tapping the bar opens the input screen with the current keyword, and the clear
            // action sets the keyword to empty.
            SearchBarComposables(
                searchText,
                { startSearch(searchText) },
                { usableOrderViewModel.updateSearchText("") }
            )
        }
    }

    private fun initRecyclerView() {
        adapter = ChatUsableOrderListRecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireContext())
        with(binding) {
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager)
            rvMain.addOnScrollListener(fetchListener)
            // Registers this fragment as the refresh listener, so a pull gesture calls onRefresh.
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefreshLayout,
                DesignR.color.primary01,
                500,
                this@ChatUsableOrderListFragment
            )
        }
    }

    private fun initGoTop() {
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.isVisible.collectAsState()
            GoTop(
                isGoTopVisible,
                onClick = ScrollToTopReference(topBarScrollDelegate)
            )
        }
    }

    private fun initTopBarScroll() {
        // If the parent has no app bar, the early return skips the top-bar scroll setup entirely;
        // the bottom bar height is passed negated.
        topBarScrollDelegate.go(
            binding.rvMain,
            appBar ?: return,
            binding.cvGoTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun observeViewModel() {
        // The casts assume that the view model posts Boolean and OrderItems values to these
        // LiveData.
        usableOrderViewModel.ldIsRefreshing.observe(viewLifecycleOwner, ObserverFunctionAdapter { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing as Boolean
        })
        usableOrderViewModel.loadingResult.observe(viewLifecycleOwner, ObserverFunctionAdapter { result ->
            onLoadingResult(result as OrderItems)
        })
        // Each searchText emission is handed to RefreshCoroutine bound to this fragment, so typing
        // or clearing a keyword reloads the list.
        onEachInLifecycleScope(usableOrderViewModel.searchText, RefreshCoroutine(this))
        lifecycleScope.launch(block = StartObservingCoroutine(this))
    }

    private fun onLoadingResult(result: OrderItems) {
        // isLoading is cleared first, so neither a failed nor an empty response blocks later
        // fetches.
        usableOrderViewModel.isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
        if (result.meta.isSuccess()) {
            // The size of the returned page, for example 20 for 20 items, which
            // loadingSuccessPreHandle uses along with page to pick MORE or NOMORE.
            val currentLastIndex = result.items.size
            usableOrderViewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter,
                binding.swipeRefreshLayout,
                result,
                currentLastIndex,
                usableOrderViewModel.page
            )
            // On NOMORE the items are shown with an end-of-list footer and page is not advanced;
            // fetch then does nothing until onRefresh resets loadingInfo.
            if (usableOrderViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(result)
                adapter.updateBottomAddNoMoreData()
            } else if (usableOrderViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                // On MORE the items are shown with a loading footer and page is advanced, so the
                // next fetch asks for page 2 after page 1; any other loadingInfo leaves the
                // adapter untouched.
                adapter.setDataOfItems(result)
                adapter.updateBottomAdd()
                usableOrderViewModel.page++
            }
        } else {
            // On failure page is left as it is, so the next fetch requests the same page again.
            ListLoadingUtil.loadingFailHandle(
                adapter, binding.swipeRefreshLayout, result,
                usableOrderViewModel.page
            )
        }
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: AdapterItem,
        subDataPosition: Int,
        extra: Any?,
    ) {
        // Only viewId 1 opens a chat; every other click is ignored.
        if (viewId == 1) {
            val order = extra as OrderItems.OrderItem
            // A nonzero agRsIdx takes precedence over rsIdx wherever the buyer side is chosen
            // below.
            val isAgOrder = order.agRsIdx != 0L
            // A seller chats with the buyer side (agRsIdx or rsIdx), and a buyer chats with wsIdx.
            val otherMemberIdx = if (usableOrderViewModel.isSell) {
                (if (isAgOrder) order.agRsIdx else order.rsIdx).toString()
            } else {
                order.wsIdx.toString()
            }
            // The key is "wsIdx:buyer"; for example wsIdx 12, agRsIdx 0 and rsIdx 34 give "12:34",
            // the same on either side.
            val url = "${order.wsIdx}:${
                if (isAgOrder) {
                    order.agRsIdx
                } else {
                    order.rsIdx
                }
            }"
            ChatLauncher.startChat(
                requireActivity(),
                otherMemberIdx.toLong(),
                url,
                order.storeName,
                order.toSafeJson()
            )
            // Each side sends its own analytics event, and the seller branch returns so only one
            // event is sent per click.
            if (usableOrderViewModel.isSell) {
                FAHelper.sendEventActionSinsangTalk(
                    decryptString(charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24).intern()
                )
                return
            }
            FAHelper.sendEventActionSinsangTalk(
                decryptString(charArrayOf(), ExpandableListView.getPackedPositionType(0L)).intern()
            )
        }
    }

    // True when the shared member type matches this list's side (2 for sellers, 3 otherwise).
    internal fun isMatchingMemberType(): Boolean {
        return if (usableOrderViewModel.isSell) {
            receiverState() == 2
        } else {
            receiverState() == 3
        }
    }

    /**
     * Loads only when the list is empty, turning the spinner on first because fetch does not.
     */
    internal fun fetchIfEmpty() {
        if (adapter.itemCount == 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    override fun fetch() {
        with(usableOrderViewModel) {
            // Requests are made only while loadingInfo is MORE, so scroll-triggered fetches after
            // NOMORE do nothing.
            if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                // A fetch made while a load is in flight is refused with a toast instead of being
                // queued.
                if (isLoading) {
                    emitToast(LocStrings.string.loc_text_816)
                    return
                }
                // Requests the current page with the current keyword; the three coroutines bound
                // to the view model handle the response.
                onApiResultInViewModelScope(
                    usableOrderRepository.getUsableOrderList(
                        page,
                        searchText.value
                    ),
                    ChatUsableOrderListViewModelFlagCoroutine(this),
                    ChatUsableOrderListViewModelPostItemCoroutine(this),
                    ChatUsableOrderListViewModelPostCoroutine(this)
                )
            }
        }
    }

    override fun onRefresh() {
        // A pull made during an ongoing refresh only shows a toast.
        if (usableOrderViewModel.isRefreshing()) {
            usableOrderViewModel.emitToast(LocStrings.string.loc_text_816)
            return
        }
        adapter.retain()
        with(usableOrderViewModel) {
            // Page 1 and MORE are restored so that fetch passes its guard even after a previous
            // NOMORE.
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            page = 1
        }
        fetch()
    }

    private fun startSearch(keyword: String) {
        // The chosen keyword comes back through activityResultLauncher.
        ChatDialogs.launchInput(
            requireActivity(),
            activityResultLauncher,
            keyword,
            "",
            true,
            true,
            LocStrings.string.loc_text_887.getString()
        )
    }

    private fun receiverState(): Int {
        // The shared tab value as an Int; callers compare it with 2 for sellers and 3 otherwise.
        return sharedVm.selectedTab.value.toInt()
    }

    companion object {
        private const val STRING_KEY = -7805554867468992325L

        private val LOOKUP_BYTES = byteArrayOf()

        // Decodes an encrypted string constant through the reflective helpers.
        private fun decryptString(encoded: CharArray, offset: Int): String {
            // The first four chars of the transformed array act as a header: the loop starts at
            // index 4, and each later char is replaced in place by a reflective call.
            val state = DecodeState()
            val chars = DecodeState.transform(STRING_KEY xor 0x2d3d3b0dacc705f7L, encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.dataIndex = state.index - 4
                val position = state.index
                // Each char is XORed with header char index % 4 and passed with its offset past
                // the header and the key.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val dataIndex = state.dataIndex.toLong()
                val key = STRING_KEY
                try {
                    // Both methods are cached in ReflectionCache by id and resolved only when the
                    // cache returns null.
                    var charMethod = ReflectionCache.get(926392450)
                    if (charMethod == null) {
                        charMethod = ReflectionCache.resolve(
                            View.getDefaultSize(0, 0) + 176,
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            551042493,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    chars[position] = (charMethod as Method).invoke(null, mixed, dataIndex, key) as Char
                    var advanceMethod = ReflectionCache.get(1586596708)
                    if (advanceMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advanceMethod = ReflectionCache.resolve(
                            26 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0', 0) + 6,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 16657).toChar(),
                            1233000027,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // The cause is rethrown when present, so callers see the invoked method's own
                    // exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // The four header chars are dropped from the returned string.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the member name handed to the reflective lookup.
        private fun lookupName(first: Int, second: Int, third: Byte): String {
            // The output has second * 3 + 1 bytes; with second 0, the loop returns after writing
            // one byte without reading LOOKUP_BYTES.
            val lastIndex = second * 3
            var value = first * 3 + 108
            // Each later byte is the previous value minus the LOOKUP_BYTES entry read from index
            // third * 4 + 4 onward.
            var sourceIndex = third * 4 + 4
            val result = ByteArray(lastIndex + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -LOOKUP_BYTES[sourceIndex]
                sourceIndex++
            }
        }
    }
}
