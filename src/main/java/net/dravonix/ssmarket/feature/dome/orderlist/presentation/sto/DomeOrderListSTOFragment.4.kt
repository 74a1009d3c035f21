/*
 * Drives a screen that lists orders by status (all, order, packed complete, trade complete), with
 * keyword search, multi-select and bulk status change. One onClick dispatcher handles every
 * control: tabs set currentFilter and call onRefresh, search actions change
 * viewModel.searchKeyword and then refresh, and the select-all and change-status buttons act on
 * adapter items or open confirmation dialogs. The isRequesting flag blocks tab switches and search
 * while set. The search screen reports back through searchLauncher, which redraws the search label
 * and reloads the list.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.content.Intent
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.BaseBindingFragment
import shared.GuidePreferences
import shared.GuidePreferencesReader
import shared.ListItem
import shared.OrderListState
import shared.ResourceIds
import shared.SearchScreenLauncher

class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener, View.OnClickListener {

    /**
     * Fragment-scoped view model; it holds searchKeyword, which the search launch, clear and label
     * code read and write.
     */
    val viewModel: DomeOrderListSTOViewModel by viewModels()

    private lateinit var recyclerAdapter: DomeOrderListSTORecyclerAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: FetchOnScrollListener? = null
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Paging state for the list; it is declared here but not read by the code in this file.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * While true, tab switches are skipped and both search actions only show a toast, so the
     * filter and keyword cannot change during a load.
     */
    private var isRequesting = false

    /**
     * Holds the string decoded when search is cleared; a later search-box click compares against
     * it to choose the flag it passes to the search screen.
     */
    private var lastQuery: String? = null
    /**
     * Starts at ALL; changeStatusButton only opens a dialog when this is ORDER or PACKED_COMPLETE.
     */
    private var currentFilter = OrderListState.OrderFilter.ALL

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. The result code and data are ignored: every
     * return from the search screen redraws the label and reloads.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateSearchLabel()
            onRefresh()
        }

    /**
     * Matches the clicked view by identity against the binding's views, so each control needs its
     * click listener set to this fragment.
     */
    override fun onClick(view: View) {

        when (view) {
            // Filters
            binding.tabAll -> {
                binding.guideOverlay.visibility = View.GONE

                // Tapping the tab that is already selected calls the tab click handler instead of
                // reloading.
                if (binding.tabAll.isSelected) {
                    tabClickHandler().onTabClick()
                } else {
                    // The multi-select bar is hidden on every tab change, even when a request
                    // blocks the switch itself.
                    binding.selectionLayout.visibility = View.GONE

                    // Tab, filter and keyboard are updated before onRefresh, so the reload reads
                    // the new currentFilter.
                    if (!isRequesting) {
                        selectTab(0)
                        currentFilter = OrderListState.OrderFilter.ALL
                        if (hasPendingItems()) hideKeyboard()
                        onRefresh()
                    }
                }
            }
            binding.tabOrder -> {
                // The guide is shown only once
                if (!GuidePreferencesReader.isOrderGuideShown(GuidePreferences.current())) {
                    GuidePreferences.current().markOrderGuideShown()
                    binding.guideOverlay.visibility = View.VISIBLE
                    binding.guideOverlay.startAnimation(ViewUtils.getFadeInAnimation(200, 900))
                }

                if (binding.tabOrder.isSelected) {
                    tabClickHandler().onTabClick()
                } else {
                    binding.selectionLayout.visibility = View.GONE

                    if (!isRequesting) {
                        selectTab(1)
                        if (hasPendingItems()) hideKeyboard()
                        currentFilter = OrderListState.OrderFilter.ORDER
                        onRefresh()
                        // The action label follows the tab: the Order tab offers pack complete and
                        // the Packed Complete tab offers trade complete, the same pairing
                        // changeStatusButton uses to pick its dialog.
                        binding.statusChangeText.text = getString(ResourceIds.StringIds.pack_complete_status_change)
                    } else {
                        // Unlike the other tabs, this tab still calls the tab click handler while
                        // a request is running.
                        tabClickHandler().onTabClick()
                    }
                }
            }
            binding.tabPackedComplete -> {
                binding.guideOverlay.visibility = View.GONE

                if (binding.tabPackedComplete.isSelected) {
                    tabClickHandler().onTabClick()
                } else {
                    binding.selectionLayout.visibility = View.GONE

                    if (!isRequesting) {
                        selectTab(2)
                        currentFilter = OrderListState.OrderFilter.PACKED_COMPLETE
                        if (hasPendingItems()) hideKeyboard()
                        onRefresh()
                        binding.statusChangeText.text = getString(ResourceIds.StringIds.trade_complete_status_change)
                    }
                }
            }
            binding.tabTradeComplete -> {
                binding.guideOverlay.visibility = View.GONE

                if (binding.tabTradeComplete.isSelected) {
                    tabClickHandler().onTabClick()
                } else {
                    binding.selectionLayout.visibility = View.GONE

                    if (!isRequesting) {
                        selectTab(3)
                        currentFilter = OrderListState.OrderFilter.TRADE_COMPELTE
                        if (hasPendingItems()) hideKeyboard()
                        onRefresh()
                    }
                }
            }
            binding.guideOverlay -> {
                val fadeOut: Animation = ViewUtils.getFadeOutAnimation(200, 0)
                binding.guideOverlay.startAnimation(fadeOut)
                // The delay is 200 ms, the same length as the fade-out started just above, so
                // HideProgressLambda runs once the fade has finished.
                postDelay(200L, HideProgressLambda(this))
            }
            binding.searchBox -> {
                if (isRequesting) {
                    Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                    return
                }

                val bytes = byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127)
                val decoded = arrayOfNulls<Any>(1)
                decryptString(null, bytes, null, 127 - Gravity.getAbsoluteGravity(0, 0), decoded)
                // decoded[0] is filled by decryptString; the result chooses flag 0 when it equals
                // lastQuery and 1 otherwise. Both this call and the one in the clear branch use
                // the same byte table and a key of 127: getAbsoluteGravity(0, 0) returns 0, and
                // indexOf on an empty string returns -1.
                val isSame = (decoded[0] as String).intern() == lastQuery
                SearchScreenLauncher.open(requireActivity(), searchLauncher, viewModel.searchKeyword, "상가검색", if (isSame) 0 else 1, "HEADER_TYPE_DOME_SEARCH_ORDER")
            }
            binding.dismissKeyboardArea -> {
                hideKeyboard()
            }
            binding.searchClearIcon -> {
                if (isRequesting) {
                    Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                    return
                }

                // Emptying the keyword makes updateSearchLabel show the placeholder and the search
                // icon, and the reload then runs with no keyword.
                viewModel.searchKeyword = ""
                val bytes = byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127)
                val decoded = arrayOfNulls<Any>(1)
                decryptString(null, bytes, null, TextUtils.indexOf("", '0') + 128, decoded)
                lastQuery = (decoded[0] as String).intern()
                updateSearchLabel()
                onRefresh()
            }
            binding.changeStatusButton -> {
                // No dialog opens for the ALL or TRADE_COMPELTE filters. Each dialog gets a
                // listener bound to this fragment.
                if (currentFilter == OrderListState.OrderFilter.ORDER) {
                    // 포장완료 선택
                    CommonAlertDialogFragment.showForNormal(requireActivity().supportFragmentManager, false, true, getString(ResourceIds.StringIds.loc_text_2962), getString(ResourceIds.StringIds.popup_orderlist_pack_complete_selected), RightButtonListener(this))
                } else if (currentFilter == OrderListState.OrderFilter.PACKED_COMPLETE) {
                    // 거래완료 선택
                    CommonAlertDialogFragment.showForNormal(requireActivity().supportFragmentManager, false, true, getString(ResourceIds.StringIds.loc_text_317), getString(ResourceIds.StringIds.popup_orderlist_request_complete_selected), ConfirmRefreshListener(this))
                }
            }
            binding.selectAllButton -> {
                // The button state flips before the loop, so every item copies the new state.
                binding.selectAllButton.isSelected = !binding.selectAllButton.isSelected
                for (item: ListItem in recyclerAdapter.dataOfItems) {
                    // Only items of type 602 that carry an OrderItem are touched. An item whose
                    // status equals the decoded string keeps its selection.
                    if (item.type == 602 && item.obj is OrderListState.OrderItem) {
                        val orderItem = item.obj as OrderListState.OrderItem
                        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign test gives 0 and
                        // the second argument is 3.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(
                            true,
                            3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            charArrayOf('\u0bc0', '\uf0a0', '\u05a4', '\ufdfc'),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 48476,
                            4 - View.MeasureSpec.getMode(0),
                            decoded
                        )
                        if (orderItem.status != (decoded[0] as String).intern()) {
                            orderItem.isSelected = binding.selectAllButton.isSelected
                            recyclerAdapter.updateItem(item)
                        }
                    }
                    // This block sits inside the loop, so it runs after each item and the last
                    // pass sets the final label, count and button state. An empty adapter leaves
                    // them unchanged.
                    val count = selectedItemCount()
                    binding.selectAllButton.isSelected = binding.selectAllButton.isSelected
                    if (binding.selectAllButton.isSelected) {
                        binding.selectAllButton.text = "전체해제"
                        binding.selectedCountText.text = getString(ResourceIds.StringIds.parentheses_with_arg, count)
                        binding.changeStatusButton.isEnabled = true
                    } else {
                        binding.selectAllButton.text = "전체선택"
                        binding.selectedCountText.text = getString(ResourceIds.StringIds.parentheses_with_arg, 0)
                        binding.changeStatusButton.isEnabled = false
                    }
                }
            }
            binding.filterToggle -> {
                // Flipping the toggle and then reloading lets the refresh read the toggle's new
                // selected state.
                binding.filterToggle.isSelected = !binding.filterToggle.isSelected
                onRefresh()
            }
        }
    }

    /**
     * 검색창 텍스트 후처리
     */
    private fun updateSearchLabel() {
        // Keywords longer than 15 characters are cut. For example, a 20-character keyword shows
        // its first 15 characters plus "...", which is 18 characters, while a 15-character keyword
        // is shown whole.
        if (viewModel.searchKeyword.isNotEmpty()) {
            binding.searchText.text = if (viewModel.searchKeyword.length > 15) "${viewModel.searchKeyword.substring(0, 15)}..." else viewModel.searchKeyword
            binding.searchContainer.isSelected = true
            // The clear icon is clickable only while a keyword is set, so the searchClearIcon
            // branch in onClick cannot run on an empty keyword through a tap.
            binding.searchClearIcon.isClickable = true
            binding.searchClearIcon.setImageResource(ResourceIds.DrawableIds.ic_x_bold_16_white_ver01)
        } else {
            binding.searchText.text = "검색"
            binding.searchContainer.isSelected = false
            binding.searchClearIcon.isClickable = false
            binding.searchClearIcon.setImageResource(ResourceIds.DrawableIds.ic_search_16_ver01)
        }
    }

    /**
     * Fields in the companion object are shared by every instance of this fragment, not held by
     * each one.
     */
    companion object {
        private var cipherChars: CharArray? = null
        private var cipherFlipped = false
        private var cipherReversed = false
        private var cipherOffset = 0
    }

}
