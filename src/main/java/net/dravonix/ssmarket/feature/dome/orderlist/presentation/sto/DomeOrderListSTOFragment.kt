/*
 * Shows a seller's store orders as a paged, swipe-to-refresh list that the seller can filter,
 * search and move between statuses. onViewCreated wires the views, subscribes to EventBus keys
 * bound to the view lifecycle and calls onRefresh. onRefresh clears the paging key and
 * loadingInfo, then fetch asks the repository for a page and launches the resulting flow in the
 * view model's scope. The orderListState observer clears isRefreshing, merges the page into the
 * adapter and sets loadingInfo; those two fields gate every later fetch, tab switch and search.
 * Row and view clicks lead to confirmation dialogs and to the chat, review and detail launchers,
 * while the companion holds string builders and counters that all instances share.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CallDispatcher
import app.network.ChatLauncher
import app.network.DecodeState as IndexState
import app.network.DomeOrderListFragment
import app.network.KeyboardHelper
import app.network.MyReview as ReviewInfo
import app.network.OrderDetailLauncher
import app.network.OrderItem2 as OrderItemData
import app.network.OrderResponse as OrderListState
import app.network.RecentInputLauncher
import app.network.ResultService
import app.network.ReviewNavigator
import app.network.TopBarScrollDelegate as AppBarScrollHelper
import app.network.UserSession
import common.MainViewModel as CommonMainViewModel
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.viewholder.DomeOrderListSTOItemViewHolder
import x.AppSettings
import x.BaseActivity
import x.BaseFragment
import x.OrderActionType
import x.RecyclerItem as ListItem
import x.ReflectionLookup
import x.ResourceIds

/**
 * The seller's store-order page (the order list's pager page for the order and zoomoon tabs): orders by
 * status filter (all, new, packed, trade complete), a search by buyer or sender, the carrying-method
 * toggle, and the status change of the selected orders.
 *
 * Its views are those of FragmentDomeOrderlistStoBinding; the members that name them under other names
 * read them as: tabs tvAll / tvNewWithCount / tvPackedWithCount / tvTradeComplete, the search box clSearch
 * with tvSearchText and the clear icon ivIcon, the carrying-method toggle tvParcelOrder, the selection bar
 * clPopupForStatusChange with tvCheckTotalSelect, tvSelectedCount and the change button flChange
 * (tvChangeStatus its label), the guide cvGuideForAllSelect, the filter result row flChangeContainer.
 */
class DomeOrderListSTOFragment :
    BaseFragment<FragmentDomeOrderlistStoBinding, DomeOrderListSTOViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener,
    View.OnClickListener {

    /**
     * Scoped to this fragment through viewModels(). fetch and the observers read its lastKey
     * paging cursor, searchKeyword, listOptions and repository, so those values live with the view
     * model rather than with the view.
     */
    override val vm: DomeOrderListSTOViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeOrderlistStoBinding
        get() = FragmentDomeOrderlistStoBinding::inflate

    // Shares the view model that the hosting activity exposes through its vm.
    private val mainVm: CommonMainViewModel by lazy {
        // The host must be a BaseActivity or this cast throws ClassCastException. Because of lazy,
        // that happens on first use, not at construction, when requireActivity would also throw
        // before attachment.
        val activity = requireActivity() as BaseActivity<*, *>
        // Keying the provider with the runtime class of the activity's own vm returns that same
        // instance from the activity's ViewModelStore instead of creating a second one. The final
        // cast assumes that class is, or extends, CommonMainViewModel.
        ViewModelProvider(activity)[activity.vm.javaClass] as CommonMainViewModel
    }

    /**
     * Owned by the parent fragment, so every page that parent hosts shares one instance.
     * requireParentFragment throws IllegalStateException if this fragment is not nested.
     */
    internal val activityVm: DomeOrderListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Guards a page that is still loading. fetch sets it true before the request and only the
     * orderListState observer sets it false. While it is true, onRefresh returns silently, tab
     * switches are dropped, and fetch, the search box and the clear icon show a toast instead of
     * loading.
     */
    internal var isRefreshing = false

    /**
     * Created in setupViews. Clicks, observers and bus handlers all read it, so touching it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: DomeOrderListSTORecyclerAdapter

    /**
     * Filled in by setupViews after it is added to rvMain; it is built from the same adapter and
     * layout manager the list uses.
     */
    private var scrollListener: FetchOnScrollListener? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Holds the BackPressCallback built with this fragment in setupViews; it is null until then.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override val appBar: AppBarLayout
        get() {
            // Borrows the parent's app bar; the cast throws ClassCastException unless the parent
            // fragment is a DomeOrderListFragment.
            return (requireParentFragment() as DomeOrderListFragment).appBar
        }

    /**
     * Field injection through javax.inject. Its scrollToTop backs every tap on a tab that is
     * already selected, and its isVisible state flow drives the go-top button. It is lateinit, so
     * reading it before injection throws.
     */
    @Inject
    lateinit var topBarScrollDelegate: AppBarScrollHelper

    /**
     * Paging state: only MORE lets fetch request a page. The observer moves it to NODATA or
     * NOMORE, and only onRefresh puts it back to MORE. Once a short page arrives, further fetch
     * calls return silently until the next full reload.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    // Initial value comes from the encoded string table.
    private var selectedValue: String = run {
        val result = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), null, 127 - (ViewConfiguration.getTouchSlop() shr 8), result)
        (result[0] as String).intern()
    }

    /**
     * The current status tab. fetch turns it into the status filter string, and flChange uses it
     * to pick which confirmation to show. It starts at ALL, matching tvAll being selected in
     * setupViews.
     */
    private var orderFilter = OrderListState.OrderFilter.ALL

    // Key of the sender field used by the last sender search
    private var lastSenderName: String? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK the list reloads from its first page; any other result
     * leaves it alone.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Unlike the launcher above, this runs for every result code: the label is rebuilt
            // from vm.searchKeyword and the list reloads.
            updateSearchLabel()
            onRefresh()
        }

    // Whether the tab at the given position carries the id 1000.
    internal fun isReservedTab(position: Int): Boolean {
        // tabs is a list of pairs whose first element is a Long id; a position outside its indices
        // throws IndexOutOfBoundsException.
        return activityVm.tabs[position].first == 1000L
    }

    /** Sets the page up, listens to the order bus and loads the first page (no piece tells where it starts; a guess). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come first, because the bus handlers and onRefresh's fetch use the
        // adapter and bound views it creates and wires.
        setupViews()
        registerBusListeners()
        onRefresh()
    }

    /**
     * True when the host activity is DomeOrderListParentActivity. Under any other host, it is true
     * only when the selectedTab value of the CommonMainViewModel returned by
     * CallDispatcher.dispatch equals 1 as an Int.
     */
    private fun isOrderListActive(): Boolean {
        val tick = flowTock + 119
        flowTick = tick % 128
        if (tick % 2 != 0) {
            requireActivity() is net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity
            throw NullPointerException()
        }
        if (requireActivity() is net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity) {
            val current = flowTock
            flowTick = (current + 97) % 128
            val next = current + 91
            flowTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return ((CallDispatcher.dispatch(arrayOf<Any?>(this), -113552160, 113552167, System.identityHashCode(this))
                as CommonMainViewModel).selectedTab.value as Number).toInt() == 1
    }

    /**
     * Handles only clicks from DomeOrderListSTOItemViewHolder. id 0 opens the order detail, 1 and
     * 2 ask to confirm packing or completion, 3 toggles the row's selection, 7 opens chat and 8
     * opens the review screen. Any other id, or another view holder, does nothing.
     */
    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, id: Int, position: Int, item: ListItem, subPosition: Int, subItem: Any?) {
        if (viewHolder == DomeOrderListSTOItemViewHolder::class.java) {
            // Rows of this holder are expected to carry an OrderItem; any other obj throws
            // ClassCastException here.
            val clickedItem = item.obj as OrderListState.OrderItem
            if (id != 0) {
                if (1 == id) {
                    // Only the right-button callback acts; this branch sends nothing until that
                    // button is tapped.
                    CommonAlertDialogFragment.showForNormal(
                        requireActivity().supportFragmentManager,
                        false,
                        true,
                        getString(ResourceIds.StringIds.loc_text_2962),
                        getString(ResourceIds.StringIds.popup_orderlist_pack_complete),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                            override fun onRightButtonClicked() {
                                // The spinner is switched on by hand here and goes off when the
                                // orderListState observer handles the next page. This listener
                                // does not reload; the vm.actionEvent observer in initObservers
                                // calls onRefresh when that event arrives.
                                binding.swipeRefreshLayout.setRefreshing(true)
                                DomeOrderListSTOViewModel.requestOrderAction(vm, adapter.getOrdernums(clickedItem), OrderActionType.PACKED)
                            }
                        }
                    )
                } else if (2 == id) {
                    CommonAlertDialogFragment.showForNormal(
                        requireActivity().supportFragmentManager,
                        false,
                        true,
                        getString(ResourceIds.StringIds.loc_text_317),
                        getString(ResourceIds.StringIds.popup_orderlist_request_complete),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                            override fun onRightButtonClicked() {
                                binding.swipeRefreshLayout.setRefreshing(true)
                                // This follows the same flow as the packing branch, with
                                // REQUEST_COMPLETE as the action type and different dialog texts.
                                DomeOrderListSTOViewModel.requestOrderAction(vm, adapter.getOrdernums(clickedItem), OrderActionType.REQUEST_COMPLETE)
                            }
                        }
                    )
                } else if (3 == id) {
                    // Selection is stored on the OrderItem itself, so it survives rebinding of the
                    // row; the counts below are read after the flip.
                    clickedItem.isSelected = !clickedItem.isSelected

                    val selectedCount = selectedItemCount()
                    val totalCount = CallDispatcher.dispatch(arrayOf(this), 1539282693, -1539282687, System.identityHashCode(this)) as Int

                    // The select-all box is checked only when the selected count equals the total
                    // that dispatch returns. For example, 3 selected of 3 checks it and 2 of 3
                    // clears it.
                    binding.tvCheckTotalSelect.isSelected = selectedCount == totalCount
                    binding.tvCheckTotalSelect.text = if (selectedCount == totalCount) "" else ""
                    binding.tvSelectedCount.text = getString(R.string.parentheses_with_arg, selectedCount)

                    // At least one selected order enables the change button; deselecting the last
                    // one (count 0) disables it again.
                    binding.flChange.isEnabled = selectedCount != 0
                    // Only this position is passed to the adapter for rebinding.
                    adapter.updateItem(position)
                } else if (7 == id) {
                    // A nonzero agRsIdx takes precedence over rsIdx for both the chat target and
                    // the identity below; when it is 0, rsIdx is used.
                    val isFromAg = clickedItem.agRsIdx != 0L

                    // Built as memberNo, a colon, then the chosen id. Member "A1" with agRsIdx 0
                    // and rsIdx 9 gives "A1:9"; with no session memberNo is empty and the result
                    // is ":9".
                    val customerIdentity = "${UserSession.current?.memberNo.orEmpty()}:${if (isFromAg) clickedItem.agRsIdx else clickedItem.rsIdx}"
                    val targetId = if (isFromAg) clickedItem.agRsIdx else clickedItem.rsIdx
                    // When agbStoreName is set, its "name-" prefix is cut from storeName:
                    // agbStoreName "Hall" and storeName "Hall-Shop3" give "Shop3". removePrefix
                    // leaves a storeName without that prefix unchanged, and an empty agbStoreName
                    // uses storeName as is.
                    val custname = if (clickedItem.agbStoreName.isEmpty()) clickedItem.storeName else clickedItem.storeName.removePrefix(clickedItem.agbStoreName + "-")

                    ChatLauncher.startChat(requireActivity(), targetId.toString(), customerIdentity, custname)

                    // decodeChars returns its string through the first slot of a one-element
                    // array, the convention every run-time string in this class follows. intern()
                    // hands back the canonical String instance before it goes to FAHelper.
                    val eventName = arrayOfNulls<Any>(1)
                    decodeChars(
                        true,
                        2 + KeyEvent.keyCodeFromString(""),
                        charArrayOf(),
                        109 - TextUtils.lastIndexOf("", '0', 0),
                        29 - TextUtils.getTrimmedLength(""),
                        eventName
                    )
                    FAHelper.sendEventActionSinsangTalk((eventName[0] as String).intern())
                } else if (id == 8) {
                    // Empty review text sends the reviewWrite event; any text sends reviewEdit.
                    val reviewEventState = if (clickedItem.review.text.isEmpty()) "reviewWrite" else "reviewEdit"
                    val paramKey = arrayOfNulls<Any>(1)
                    decodeChars(
                        false,
                        AndroidCharacter.getMirror('0').code - 47,
                        charArrayOf(),
                        136 - TextUtils.indexOf("", ""),
                        4 - TextUtils.indexOf("", '0', 0),
                        paramKey
                    )
                    // The click is logged with a one-entry map from the key decodeChars produced
                    // to the store's rsIdx as a string.
                    KinesisDravonixActions.clickButton(
                        reviewEventState,
                        hashMapOf((paramKey[0] as String).intern() to clickedItem.rsIdx.toString())
                    )

                    // Passes a 200x200 variant of the store image URL. The offline-store label
                    // goes only to stores whose isOnline is false; online stores get an empty
                    // label.
                    ReviewNavigator.open(
                        requireActivity(),
                        clickedItem.rsIdx,
                        clickedItem.storeImage.toResizedImageUrl200x200(),
                        clickedItem.storeName,
                        if (clickedItem.isOnline) "" else "오프라인 매장",
                        clickedItem.review
                    )
                }
            } else {
                // For id 0, a tap on the row itself, every order in the adapter is copied into an
                // OrderItemData with the last flag false. That list goes to the detail screen
                // together with the tapped order's index from getOrderListIndex.
                val orders = adapter.getArrayListTypeResultJDomeOrderItem().map {
                    OrderItemData(it.ordernum, it.storeName, it.status, false)
                }

                val curIdx = adapter.getOrderListIndex(clickedItem)

                // ArrayList(orders) copies the mapped List into the ArrayList type the launcher
                // takes.
                OrderDetailLauncher.launch(
                    requireActivity(),
                    ArrayList(orders),
                    curIdx,
                )
            }
        }
    }

    /**
     * Branches on which bound view was tapped; a view without a branch falls through doing
     * nothing.
     */
    override fun onClick(view: View) {

        when (view) {
            // Filters
            binding.tvAll -> {
                // The select-all guide is hidden on every tab except the new-orders tab, which is
                // where it is shown.
                binding.cvGuideForAllSelect.visibility = View.GONE

                // Tapping the tab that is already selected scrolls to the top instead of
                // reloading.
                if (binding.tvAll.isSelected) {
                    topBarScrollDelegate.scrollToTop()
                } else {
                    // Leaving a tab hides the status-change bar, even when the switch below is
                    // refused during a load.
                    binding.clPopupForStatusChange.visibility = View.GONE

                    // While a load is running, the tab switch is dropped: selection, filter and
                    // list all stay as they were.
                    if (!isRefreshing) {
                        updateTabSelection(0)
                        orderFilter = OrderListState.OrderFilter.ALL
                        // The keyboard is hidden only when some order is currently selected.
                        if (hasPendingItems()) KeyboardHelper.hideKeyboard(view)
                        onRefresh()
                    }
                }
            }
            binding.tvNewWithCount -> {
                // The guide is shown only once
                if (!AppSettings.current().getBoolean(KEY_ORDER_GUIDE_SHOWN, false)) {
                    // The flag is written before the guide appears, so any later tap, or a
                    // recreated view, never shows it again.
                    AppSettings.current().putBoolean(KEY_ORDER_GUIDE_SHOWN, true)
                    binding.cvGuideForAllSelect.visibility = View.VISIBLE
                    binding.cvGuideForAllSelect.startAnimation(ViewUtils.getFadeInAnimation(200, 900))
                }

                if (binding.tvNewWithCount.isSelected) {
                    topBarScrollDelegate.scrollToTop()
                } else {
                    binding.clPopupForStatusChange.visibility = View.GONE

                    if (!isRefreshing) {
                        updateTabSelection(1)
                        if (hasPendingItems()) KeyboardHelper.hideKeyboard(view)
                        orderFilter = OrderListState.OrderFilter.ORDER
                        onRefresh()
                        // The change button's label names this tab's bulk change: pack-complete
                        // here, trade-complete on the packed tab.
                        binding.tvChangeStatus.text = getString(R.string.pack_complete_status_change)
                    } else {
                        // Unlike the other tabs, a tap during a load here scrolls to the top
                        // rather than doing nothing.
                        topBarScrollDelegate.scrollToTop()
                    }
                }
            }
            binding.tvPackedWithCount -> {
                binding.cvGuideForAllSelect.visibility = View.GONE

                if (binding.tvPackedWithCount.isSelected) {
                    topBarScrollDelegate.scrollToTop()
                } else {
                    binding.clPopupForStatusChange.visibility = View.GONE

                    if (!isRefreshing) {
                        updateTabSelection(2)
                        orderFilter = OrderListState.OrderFilter.PACKED_COMPLETE
                        if (hasPendingItems()) KeyboardHelper.hideKeyboard(view)
                        onRefresh()
                        binding.tvChangeStatus.text = getString(R.string.trade_complete_status_change)
                    }
                }
            }
            binding.tvTradeComplete -> {
                binding.cvGuideForAllSelect.visibility = View.GONE

                if (binding.tvTradeComplete.isSelected) {
                    topBarScrollDelegate.scrollToTop()
                } else {
                    binding.clPopupForStatusChange.visibility = View.GONE

                    if (!isRefreshing) {
                        updateTabSelection(3)
                        // fetch sends "RequestComplete,Complete" for this filter through its last
                        // branch.
                        orderFilter = OrderListState.OrderFilter.TRADE_COMPELTE
                        if (hasPendingItems()) KeyboardHelper.hideKeyboard(view)
                        onRefresh()
                    }
                }
            }
            // Tapping the guide fades it out. HideProgressLambda is posted with the same 200
            // passed to the fade, so it runs once the fade has had its time.
            binding.cvGuideForAllSelect -> {
                val fadeOut: Animation = ViewUtils.getFadeOutAnimation(200, 0)
                binding.cvGuideForAllSelect.startAnimation(fadeOut)
                postDelay(200L, HideProgressLambda(this))
            }
            binding.clSearch -> {
                // Searching is refused during a load with the loc_text_816 toast, so the keyword
                // cannot change under a page that is still arriving.
                if (isRefreshing) {
                    Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                    return
                }

                val bytes = byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127)
                val decoded = arrayOfNulls<Any>(1)
                decodeBytes(null, bytes, null, 127 - Gravity.getAbsoluteGravity(0, 0), decoded)
                // The mode passed to the search screen is 0 when lastSenderName equals the string
                // decodeBytes produces, and 1 otherwise. lastSenderName is written by the clear
                // icon and by handleActivityResult.
                val isSame = (decoded[0] as String).intern() == lastSenderName
                // The current keyword seeds the search screen, and its result comes back to
                // searchLauncher.
                RecentInputLauncher.launchWithHeader(requireActivity(), searchLauncher, vm.searchKeyword, "상가검색", if (isSame) 0 else 1, "HEADER_TYPE_DOME_SEARCH_ORDER")
            }
            binding.ivIcon -> {
                if (isRefreshing) {
                    Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                    return
                }

                // Clearing resets the keyword and lastSenderName, rebuilds the label (back to the
                // search icon, not clickable) and reloads from the first page.
                vm.searchKeyword = ""
                val bytes = byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127)
                val decoded = arrayOfNulls<Any>(1)
                decodeBytes(null, bytes, null, TextUtils.indexOf("", '0') + 128, decoded)
                lastSenderName = (decoded[0] as String).intern()
                updateSearchLabel()
                onRefresh()
            }
            binding.flChange -> {
                // Only the new-orders and packed filters offer a bulk change; under ALL or the
                // trade-complete filter this tap does nothing.
                if (orderFilter == OrderListState.OrderFilter.ORDER) {
                    // 포장완료 선택
                    CommonAlertDialogFragment.showForNormal(requireActivity().supportFragmentManager, false, true, getString(ResourceIds.StringIds.loc_text_2962), getString(ResourceIds.StringIds.popup_orderlist_pack_complete_selected), RightButtonListener(this))
                } else if (orderFilter == OrderListState.OrderFilter.PACKED_COMPLETE) {
                    // 거래완료 선택
                    CommonAlertDialogFragment.showForNormal(requireActivity().supportFragmentManager, false, true, getString(ResourceIds.StringIds.loc_text_317), getString(ResourceIds.StringIds.popup_orderlist_request_complete_selected), ConfirmRefreshListener(this))
                }
            }
            binding.tvCheckTotalSelect -> {
                // The box flips first and each eligible row then copies its new state, so one tap
                // selects or clears all of them.
                binding.tvCheckTotalSelect.isSelected = !binding.tvCheckTotalSelect.isSelected
                for (item: ListItem in adapter.dataOfItems) {
                    // Rows of type 602 holding an OrderItem are the order rows. Rows whose status
                    // equals the string decodeChars gives are skipped and keep their own
                    // selection.
                    if (item.type == 602 && item.obj is OrderListState.OrderItem) {
                        val orderItem = item.obj as OrderListState.OrderItem
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(
                            true,
                            3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            charArrayOf('\u0bc0', '\uf0a0', '\u05a4', '\ufdfc'),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 48476,
                            4 - View.MeasureSpec.getMode(0),
                            decoded
                        )
                        if (orderItem.status != (decoded[0] as String).intern()) {
                            orderItem.isSelected = binding.tvCheckTotalSelect.isSelected
                            adapter.updateItem(item)
                        }
                    }
                    // These counts and labels are rewritten on each pass of the loop, so after the
                    // last row they reflect the whole list; with an empty adapter they are not
                    // touched.
                    val count = selectedItemCount()
                    binding.tvCheckTotalSelect.isSelected = binding.tvCheckTotalSelect.isSelected
                    if (binding.tvCheckTotalSelect.isSelected) {
                        // When checked, the label offers clearing all, shows the selected count
                        // and enables the button. When unchecked, it offers selecting all, shows 0
                        // and disables the button.
                        binding.tvCheckTotalSelect.text = "전체해제"
                        binding.tvSelectedCount.text = getString(R.string.parentheses_with_arg, count)
                        binding.flChange.isEnabled = true
                    } else {
                        binding.tvCheckTotalSelect.text = "전체선택"
                        binding.tvSelectedCount.text = getString(R.string.parentheses_with_arg, 0)
                        binding.flChange.isEnabled = false
                    }
                }
            }
            binding.tvParcelOrder -> {
                // Flips the carrying-method toggle; fetch reads its isSelected to decide whether
                // an option filter string is sent.
                binding.tvParcelOrder.isSelected = !binding.tvParcelOrder.isSelected
                onRefresh()
            }
        }
    }

    /**
     * 검색창 텍스트 후처리
     */
    private fun updateSearchLabel() {
        if (vm.searchKeyword.isNotEmpty()) {
            // A keyword longer than 15 chars is cut to its first 15 plus "...", so a 20-char
            // keyword shows as 18 chars; a keyword of exactly 15 shows whole.
            binding.tvSearchText.text = if (vm.searchKeyword.length > 15) "${vm.searchKeyword.substring(0, 15)}..." else vm.searchKeyword
            binding.clSearch.isSelected = true
            // The clear icon is clickable and shows the x only while a keyword is set.
            binding.ivIcon.isClickable = true
            binding.ivIcon.setImageResource(R.drawable.ic_x_bold_16_white_ver01)
        } else {
            binding.tvSearchText.text = "검색"
            binding.clSearch.isSelected = false
            binding.ivIcon.isClickable = false
            binding.ivIcon.setImageResource(R.drawable.ic_search_16_ver01)
        }
    }

    /**
     * Called from onViewCreated; it builds the list, the back handling and the click wiring for
     * the current view, so it runs once per view.
     */
    fun setupViews() {
        initGoTop()
        initObservers()
        backPressedCallback = BackPressCallback(this)
        // The callback is registered with the fragment's view as lifecycle owner, so it is removed
        // when the view is destroyed; the reference is kept so it can be enabled, disabled or
        // removed later.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)
        // Passing this as the listener makes a swipe call onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            R.color.primary01,
            400,
            this
        )

        // recycler list setup
        adapter = DomeOrderListSTORecyclerAdapter(requireActivity(), this, this)
        // A vertical LinearLayoutManager, kept in the layoutManager field as well as handed to the
        // RecyclerView.
        val manager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        layoutManager = manager
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, manager, true)

        // The scroll listener is created after the adapter and layoutManager are assigned, since
        // it receives both; reordering these lines would hit uninitialized properties.
        val listener = OrderListScrollListener(this, adapter, manager)
        scrollListener = listener
        binding.rvMain.addOnScrollListener(listener)

        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)

        binding.clSearch.setOnClickListener(this)
        binding.tvParcelOrder.setOnClickListener(this)

        // Starts on ALL, so the tab selection agrees with orderFilter's initial value for the
        // first onRefresh.
        binding.tvAll.isSelected = true
        binding.tvNewWithCount.isSelected = false
        binding.tvPackedWithCount.isSelected = false
        binding.tvTradeComplete.isSelected = false

        binding.tvCheckTotalSelect.setOnClickListener(this)
        binding.flChange.setOnClickListener(this)
        // This must follow setOnClickListener, which marks the view clickable and would undo an
        // earlier false.
        binding.flChange.isClickable = false
        binding.tvAll.setOnClickListener(this)
        binding.tvNewWithCount.setOnClickListener(this)
        binding.tvPackedWithCount.setOnClickListener(this)
        binding.tvTradeComplete.setOnClickListener(this)
    }

    private fun initGoTop() {
        binding.cvGoTop.setSSMContent {
            // Visibility comes from a state flow, so the button recomposes whenever the scroll
            // delegate changes isVisible.
            val isGoTopVisible by topBarScrollDelegate.isVisible.collectAsState()
            // Taps go through ScrollToTopFunction, built on the same delegate whose isVisible flow
            // is collected above.
            GoTop(isGoTopVisible, onClick = ScrollToTopFunction(topBarScrollDelegate))
        }
    }

    /**
     * A page of orders fills the list after the ones shown (the first page replaces them); a status
     * change the seller sent reloads the list.
     */
    private fun initObservers() {
        // viewLifecycleOwner owns the observation, so it runs only while the view exists; each
        // emission carries one page.
        vm.orderListState.observe(viewLifecycleOwner) { page ->
            isRefreshing = false
            // The guard and the spinner are cleared for every page, whether full or empty.
            binding.swipeRefreshLayout.isRefreshing = false
            // An empty lastKey marks a first-page load (onRefresh and resetAndRefresh clear it),
            // so the old rows are dropped before the new ones go in; later pages are appended.
            if (vm.lastKey.isEmpty()) adapter.clearItems()
            adapter.setDataOfItems(page.items, false, false, orderFilter)
            // The last order number becomes the cursor for the next request; an empty page leaves
            // lastKey as it was.
            page.items.lastOrNull()?.let { vm.lastKey = it.ordernum.toString() }
            // NODATA is checked first, so an empty first page shows the no-data row rather than
            // the end-of-list row. A page shorter than ResultService.PER_PAGE is taken as the last
            // one and gives NOMORE. A full page keeps MORE, so another fetch is allowed.
            loadingInfo = when {
                adapter.isItemsEmpty() -> ListLoadingUtil.LoadingInfo.NODATA
                page.items.size < ResultService.PER_PAGE -> ListLoadingUtil.LoadingInfo.NOMORE
                else -> ListLoadingUtil.LoadingInfo.MORE
            }
            when (loadingInfo) {
                ListLoadingUtil.LoadingInfo.NODATA -> adapter.updateMessageNoData(0)
                ListLoadingUtil.LoadingInfo.NOMORE -> adapter.updateBottomAddNoMoreData()
                ListLoadingUtil.LoadingInfo.MORE -> Unit
            }
        }
        // Any action event, whatever its value, reloads from the first page.
        vm.actionEvent.observe(viewLifecycleOwner) { onRefresh() }
    }

    /**
     * Marks exactly one of the four tabs as selected and bold (weight 700), the rest regular
     * (400). For pos 2, only the third tab becomes selected and weight 700. Any pos outside 0..3
     * changes nothing, leaving the previous selection in place.
     */
    private fun updateTabSelection(pos: Int) {
        when (pos) {
            0 -> {
                binding.tvAll.isSelected = true
                binding.tvNewWithCount.isSelected = false
                binding.tvPackedWithCount.isSelected = false
                binding.tvTradeComplete.isSelected = false
                binding.tvAll.setWeight(700)
                binding.tvNewWithCount.setWeight(400)
                binding.tvPackedWithCount.setWeight(400)
                binding.tvTradeComplete.setWeight(400)
            }
            1 -> {
                binding.tvAll.isSelected = false
                binding.tvNewWithCount.isSelected = true
                binding.tvPackedWithCount.isSelected = false
                binding.tvTradeComplete.isSelected = false
                binding.tvAll.setWeight(400)
                binding.tvNewWithCount.setWeight(700)
                binding.tvPackedWithCount.setWeight(400)
                binding.tvTradeComplete.setWeight(400)
            }
            2 -> {
                binding.tvAll.isSelected = false
                binding.tvNewWithCount.isSelected = false
                binding.tvPackedWithCount.isSelected = true
                binding.tvTradeComplete.isSelected = false
                binding.tvAll.setWeight(400)
                binding.tvNewWithCount.setWeight(400)
                binding.tvPackedWithCount.setWeight(700)
                binding.tvTradeComplete.setWeight(400)
            }
            3 -> {
                binding.tvAll.isSelected = false
                binding.tvNewWithCount.isSelected = false
                binding.tvPackedWithCount.isSelected = false
                binding.tvTradeComplete.isSelected = true
                binding.tvAll.setWeight(400)
                binding.tvNewWithCount.setWeight(400)
                binding.tvPackedWithCount.setWeight(400)
                binding.tvTradeComplete.setWeight(700)
            }
        }
    }

    private fun selectedItemCount() = adapter.getSelectedItemCount()

    private fun allItemCount() = adapter.getAllItemCount()

    /** Selected orders are pending a status change. */
    private fun hasPendingItems(): Boolean = selectedItemCount() > 0

    /** The selection bar is up (the seller is choosing orders for a status change). */
    internal fun isSelectionMode(): Boolean = _binding?.clPopupForStatusChange?.visibility == View.VISIBLE

    /** Leaves selection: the bar goes down and no order stays selected. */
    internal fun clearSelection() {
        // Hiding the bar first makes isSelectionMode report false right away.
        binding.clPopupForStatusChange.visibility = View.GONE
        for (item: ListItem in adapter.dataOfItems) {
            (item.obj as? OrderListState.OrderItem)?.isSelected = false
        }
        // A full rebind, because any row may have changed its check state.
        adapter.notifyDataSetChanged()
    }

    /** The last page came back (or none did): scrolling asks for no further page. */
    internal fun hasNoMorePages(): Boolean = loadingInfo != ListLoadingUtil.LoadingInfo.MORE

    /**
     * Each of the five subscriptions is bound to viewLifecycleOwner, so their handlers stop once
     * the view is destroyed, and a new view registers them again through onViewCreated.
     */
    private fun registerBusListeners() {
        // Event keys are stored encoded and decoded at runtime
        val chatCountKey = arrayOfNulls<Any>(1)
        decodeChars(
            true,
            33 - Drawable.resolveOpacity(0, 0),
            charArrayOf(),
            115 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            32 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            chatCountKey
        )
        // The payload must be a String order number, or the cast throws inside the handler.
        EventBus.register((chatCountKey[0] as String).intern(), viewLifecycleOwner) { updateChatCount(it as String) }

        val reviewKey = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), reviewKey)
        // The cast checks only that the payload is a Pair. Because of erasure, its Long and
        // ReviewInfo parts are unchecked and would fail later, at their first use, if wrong.
        EventBus.register((reviewKey[0] as String).intern(), viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            updateReview(it as Pair<Long, ReviewInfo>)
        }

        val resetKey = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            MotionEvent.axisFromString("") + 56,
            charArrayOf(),
            115 - ImageFormat.getBitsPerPixel(0),
            View.MeasureSpec.getSize(0) + 58,
            resetKey
        )
        // The payload is ignored; any event restarts paging from the first page.
        EventBus.register((resetKey[0] as String).intern(), viewLifecycleOwner) { resetAndRefresh() }

        val statusKey = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), null, (KeyEvent.getMaxKeyCode() shr 16) + 127, statusKey)
        // Status updates and removals are not applied inside the bus callback; they are handed to
        // post for later.
        EventBus.register((statusKey[0] as String).intern(), viewLifecycleOwner) { postOrderStatusUpdate(it) }

        val removalKey = arrayOfNulls<Any>(1)
        decodeChars(
            true,
            33 - KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            TextUtils.indexOf("", '0') + 123,
            TextUtils.indexOf("", "") + 40,
            removalKey
        )
        EventBus.register((removalKey[0] as String).intern(), viewLifecycleOwner) { postOrderItemRemoval(it) }
    }

    private fun updateChatCount(orderNo: String) {
        adapter.updateChatCount(orderNo)
    }

    private fun updateReview(pair: Pair<Long, ReviewInfo>) {
        adapter.updateReview(pair.first, pair.second)
    }

    private fun resetAndRefresh() {
        // If a load is still running, onRefresh returns early, so only lastKey is cleared here.
        // That page then arrives with an empty key and replaces the list instead of appending.
        vm.lastKey = ""
        onRefresh()
    }

    private fun postOrderItemRemoval(orderNo: Any) {
        // post receives an OrderItemRemover holding the raw payload and this fragment; the payload
        // type is not checked here.
        post(OrderItemRemover(orderNo, this))
    }

    private fun postOrderStatusUpdate(orderNo: Any) {
        post(OrderStatusUpdater(orderNo, this))
    }

    /**
     * Fetches without onRefresh's reset: lastKey and loadingInfo stay as they are, so fetch still
     * returns at once unless loadingInfo is MORE.
     */
    fun refreshIfEmpty() {
        if (adapter.isItemsEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    /** Loads the list again from its first page under the current filter, search and toggle. */
    override fun onRefresh() {
        // A reload asked for during a load is dropped silently, unlike fetch, which shows a toast.
        if (isRefreshing) return
        // Clearing the cursor and restoring MORE is what lets fetch pass its first check after a
        // list that ended in NODATA or NOMORE.
        vm.lastKey = ""
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        fetch()
    }

    override fun fetch() {
        // The ended-list check comes first, so that case returns quietly even during a load; only
        // after it does a running load produce the toast.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (isRefreshing) {
            Toast.customToastShow(getString(ResourceIds.Strings.loc_text_816), true)
            return
        }
        // Set before the request starts, so a second call from a swipe, a tab or scrolling is
        // refused until the observer clears it.
        isRefreshing = true

        // The option filter is a string from decodeChars when the carrying-method toggle is on,
        // and empty otherwise.
        val optionFilter = if (binding.tvParcelOrder.isSelected) {
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                131 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                5 - MotionEvent.axisFromString(""),
                decoded
            )
            (decoded[0] as String).intern()
        } else {
            ""
        }

        // Statuses go out as a comma-joined list. ALL sends an empty string, ORDER sends
        // "Order,OrderReceive", PACKED_COMPLETE sends a string from decodeChars, and the remaining
        // filter sends "RequestComplete,Complete".
        val statusFilter = if (orderFilter != OrderListState.OrderFilter.ALL) {
            if (orderFilter == OrderListState.OrderFilter.ORDER) {
                "Order,OrderReceive"
            } else if (orderFilter == OrderListState.OrderFilter.PACKED_COMPLETE) {
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(
                    true,
                    2 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    charArrayOf(),
                    129 - View.combineMeasuredStates(0, 0),
                    6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    decoded
                )
                (decoded[0] as String).intern()
            } else {
                "RequestComplete,Complete"
            }
        } else {
            ""
        }

        // The filter result row is hidden on every fetch, later pages included.
        binding.flChangeContainer.visibility = View.GONE

        // The repository call receives the lastKey cursor, the keyword, both filters and the view
        // model's listOptions. That result and an OrderStateCollector over vm go to
        // CallDispatcher.dispatch, whose return value must be a Flow or the cast throws.
        val orderFlow = CallDispatcher.dispatch(
            arrayOf(
                vm.repository.getOrderList(vm.lastKey, vm.searchKeyword, statusFilter, optionFilter, vm.listOptions),
                OrderStateCollector(vm)
            ),
            -28470034,
            28470034,
            System.currentTimeMillis().toInt()
        ) as Flow<*>
        // Collection runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed.
        orderFlow.launchIn(vm.viewModelScope)
    }

    /**
     * Everything here is static: all instances of the fragment share the decode fields and the
     * tick counters.
     */
    companion object {
        /** The stored flag of the order guide (shown once); its key is a guess. */
        private const val KEY_ORDER_GUIDE_SHOWN = "orderGuideShown"

        // State of the encoded string table.
        private var decodeTable: CharArray? = null
        /**
         * initDecodeTables sets decodeTable, decodeKey, decodeInverted and decodeShifted.
         * decodeSeed, decodeCounter, decodeCounterStep and decoderKey are never written in this
         * file and keep their declared values.
         */
        private var decodeInverted: Boolean = false
        private var decodeBase: Int = 0
        private var decodeShifted: Boolean = false
        private var decodeKey: Int = 0
        private val decodeSeed = 104
        private var decodeCounter = 0
        private var decodeCounterStep = 1
        private var decoderKey = 0
        /**
         * decodeChars advances decoderTick and decoderTock; isOrderListActive and
         * handleActivityResult advance flowTick and flowTock. Every write takes a non-negative sum
         * modulo 128, which keeps all four in 0..127.
         */
        private var decoderTick = 0
        private var decoderTock = 0
        private var flowTick = 0
        private var flowTock = 0

        /**
         * Runs once, when the companion is first initialized, before any of the string helpers is
         * used.
         */
        init {
            initDecodeTables()
        }

        @JvmStatic
        internal fun initDecodeTables() {
            // The table starts empty, decodeKey takes a fixed value, and both flags are set true.
            decodeTable = charArrayOf()
            decodeKey = -1332543658
            decodeInverted = true
            decodeShifted = true
        }

        /**
         * Byte source for decodeByteString; it is empty as declared.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Produces lengthFactor*4+1 bytes. The first is 109 minus valueOffset, and each later byte
         * is the previous one minus the next byte of nameBytes, read from startIndex+5 onward.
         * With lengthFactor 0 the loop returns after one byte without reading nameBytes; with
         * lengthFactor 2 it writes 9 bytes and reads 8.
         */
        private fun decodeByteString(valueOffset: Byte, lengthFactor: Byte, startIndex: Short): String {
            val length = lengthFactor * 4 + 1
            var value = 109 - valueOffset
            var index = startIndex + 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The String(byte[], hibyte) constructor turns each byte into a char whose
                    // high byte is 0 and whose low byte is the byte's unsigned value.
                    return java.lang.String(result, 0).toString()
                }
                value += -source!![index]
                position = next
            }
        }

        /**
         * The byte-table decoder that the string constants above call (bytes, key, result holder).
         * Its table is not part of this project, so none is held: every call throws, saying so.
         */
        @JvmStatic
        private fun decodeBytes(first: Any?, bytes: ByteArray, second: Any?, key: Int, out: Array<Any?>) {
            throw UnsupportedOperationException("DomeOrderListSTOFragment holds no byte table to decode key $key")
        }

        // Shifts, maps, rotates and optionally reverses the given chars into out[0]
        @JvmStatic
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // state is an IndexState that carries the index, the current char and the rotation
            // across the reflected calls below.
            val state = IndexState()
            var result = CharArray(length)
            state.index = 0
            // The loop ends only if the second reflected call advances state.index; nothing else
            // in this loop increments it.
            while (state.index < length) {
                val tick = decoderTock + 25
                decoderTick = tick % 128
                state.current = source[state.index]
                // The first step for each char adds offset to the source char's code; the result
                // then goes through the first reflected method together with decoderKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = decoderKey
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Both methods are cached in ReflectionLookup by numeric id; when find misses,
                    // resolve builds the method from the arguments given. invoke uses a null
                    // receiver, so the target is static.
                    var method = ReflectionLookup.find(1266237960)
                    if (method == null) {
                        val lookupChar = (21028 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val lookupLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val complex = TypedValue.complexToFloat(0)
                        val lookupOffset = 196 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionLookup.resolve(
                            lookupChar, lookupLength, lookupOffset, 719766626, false,
                            decodeByteString(zero, same, (same - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and other failures are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                result[position] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLookup.find(-1285079862)
                    if (method == null) {
                        method = ReflectionLookup.resolve(
                            Color.red(0).toChar(), 5 - Color.blue(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 55, -755451232, false, "o",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tock = decoderTick + 53
                decoderTock = tock % 128
            }
            // A left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val tick = decoderTock + 25
                decoderTick = tick % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Mirrors the array when reverse is true, so "cdeab" becomes "baedc"; it runs after
            // the rotation, so both steps apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val tick = decoderTock + 63
                    decoderTick = tick % 128
                    if (tick % 2 != 0) {
                        reversed[state.index] = result[(length shr state.index) % 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionLookup.find(-1285079862)
                            if (method == null) {
                                method = ReflectionLookup.resolve(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    5 - View.combineMeasuredStates(0, 0),
                                    54 - ExpandableListView.getPackedPositionChild(0L), -755451232, false,
                                    "o", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionLookup.find(-1285079862)
                        if (method == null) {
                            val lookupChar = KeyEvent.getDeadChar(0, 0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionLookup.resolve(
                                lookupChar,
                                6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                55 - Gravity.getAbsoluteGravity(0, 0), -755451232, false, "o",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The finished string goes back through out[0], the same out-array convention
            // decodeBytes uses.
            out[0] = String(result)
        }

        /**
         * A static handler for a search result that takes the fragment explicitly; it reads and
         * writes that fragment's private lastSenderName and its vm state.
         */
        @JvmStatic
        private fun handleActivityResult(
            fragment: DomeOrderListSTOFragment,
            result: ActivityResult
        ) {
            val tick = flowTick + 35
            flowTock = tick % 128
            if (tick % 2 == 0) {
                result.resultCode
                throw NullPointerException()
            }
            // Any result other than RESULT_OK leaves the keyword, the label and the list
            // untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing KEY_RESULT gives an empty sender. resultType is null only when the
                // result carries no Intent; otherwise it is KEY_RESULT_SUB, with 0 as the default.
                val sender = data?.getStringExtra("KEY_RESULT") ?: ""
                val resultType: Int? = if (data != null) {
                    val next = flowTock + 9
                    flowTick = next % 128
                    data.getIntExtra("KEY_RESULT_SUB", 0)
                } else {
                    null
                }

                // The sender-field key defaults to "depositSenderName" and is replaced only when
                // resultType is 0.
                var senderKey = "depositSenderName"
                // Repeating the current search does nothing. With type 0 it returns when
                // lastSenderName already holds the string decodeBytes gives; with type 1, when it
                // already holds "depositSenderName". For example, keyword "abc" returned again
                // with type 1 after a type-1 search stops here.
                if (fragment.vm.searchKeyword == sender) {
                    if (resultType != null && resultType == 0) {
                        val next = flowTick + 9
                        flowTock = next % 128
                        val current = fragment.lastSenderName
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(
                            null, byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127), null,
                            126 - TextUtils.indexOf("", '0', 0), out
                        )
                        if (current == (out[0] as String).intern()) {
                            return
                        }
                    }
                    if (resultType != null && resultType == 1) {
                        val next = flowTick + 61
                        flowTock = next % 128
                        if (fragment.lastSenderName == "depositSenderName") {
                            return
                        }
                    }
                }

                // During a load the result is dropped with the loc_text_816 toast, before the
                // keyword or lastSenderName changes.
                if (fragment.isRefreshing) {
                    val next = flowTick + 39
                    flowTock = next % 128
                    val message = fragment.getString(ResourceIds.string.loc_text_816)
                    Toast.customToastShow(message, true)
                    val after = flowTock + 101
                    flowTick = after % 128
                    return
                }

                // From here the new search takes effect: the keyword, then the field key
                // ("depositSenderName" for null or any type other than 0), then the spinner and a
                // reload.
                fragment.vm.searchKeyword = sender
                if (resultType == null) {
                    val next = flowTock + 55
                    flowTick = next % 128
                } else if (resultType == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(
                        null, byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127), null,
                        127 - KeyEvent.keyCodeFromString(""), out
                    )
                    senderKey = (out[0] as String).intern()
                }
                fragment.lastSenderName = senderKey
                fragment.binding.swipeRefreshLayout.isRefreshing = true
                CallDispatcher.dispatch(arrayOf<Any?>(fragment), 1401239083, -1401239075, System.identityHashCode(fragment))
                // onRefresh restarts paging from the first page for the new keyword.
                fragment.onRefresh()
            }
        }
    }
}
