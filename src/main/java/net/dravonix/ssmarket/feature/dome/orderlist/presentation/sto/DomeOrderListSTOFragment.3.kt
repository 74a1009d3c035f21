package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.content.Intent
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.viewholder.DomeOrderListSTOItemViewHolder
import x.BaseBindingFragment
import shared.ListItem
import shared.OrderActionType
import shared.OrderItemData
import shared.OrderListNavigator
import shared.OrderListState
import app.ResourceIds
import shared.ReviewNavigator
import shared.SinsangTalkLauncher
import shared.UserSession

class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(FragmentDomeOrderlistStoBinding::inflate), SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {

    val viewModel: DomeOrderListSTOViewModel by activityViewModels()

    private lateinit var orderAdapter: DomeOrderListSTORecyclerAdapter
    private var scrollListener: FetchOnScrollListener? = null

    private var layoutManager: LinearLayoutManager? = null

    private var orderFilter: OrderListState.OrderFilter? = null

    private var isLoading: Boolean = false

    private var backPressedCallback: OnBackPressedCallback? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, id: Int, position: Int, item: ListItem, subPosition: Int, subItem: Any?) {
        if (viewHolder == DomeOrderListSTOItemViewHolder::class.java) {
            val clickedItem = item.obj as OrderListState.OrderItem
            if (id != 0) {
                if (1 == id) {
                    CommonAlertDialogFragment.showForNormal(
                        requireActivity().supportFragmentManager,
                        false,
                        true,
                        getString(ResourceIds.StringIds.loc_text_2962),
                        getString(ResourceIds.StringIds.popup_orderlist_pack_complete),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                binding.connectionState.setRefreshing(true)
                                viewModel.updateOrderStatus(orderAdapter.getOrdernums(clickedItem), OrderActionType.PACKED)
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
                        object : CommonAlertDialogFragment.CommonAlertDialogListener {
                            override fun onRightButtonClicked() {
                                binding.connectionState.setRefreshing(true)
                                viewModel.updateOrderStatus(orderAdapter.getOrdernums(clickedItem), OrderActionType.REQUEST_COMPLETE)
                            }
                        }
                    )
                } else if (3 == id) {
                    clickedItem.isSelected = !clickedItem.isSelected

                    val selectedCount = selectedItemCount()
                    val totalCount = dispatch(arrayOf(this), 1539282693, -1539282687, System.identityHashCode(this)) as Int

                    binding.selectAllButton.isSelected = selectedCount == totalCount
                    binding.selectAllButton.text = if (selectedCount == totalCount) "" else ""
                    binding.selectedCountText.text = getString(ResourceIds.StringIds.parentheses_with_arg, selectedCount)

                    binding.bulkActionButton.isEnabled = selectedCount != 0
                    orderAdapter.updateItem(position)
                } else if (7 == id) {
                    val isFromAg = clickedItem.agRsIdx != 0L

                    val customerIdentity = "${UserSession.currentUser().userNumber()}:${if (isFromAg) clickedItem.agRsIdx else clickedItem.rsIdx}"
                    val targetId = if (isFromAg) clickedItem.agRsIdx else clickedItem.rsIdx
                    val custname = if (clickedItem.agbStoreName.isEmpty()) clickedItem.storeName else clickedItem.storeName.removePrefix(clickedItem.agbStoreName + "-")

                    SinsangTalkLauncher.openSinsangTalk(requireActivity(), targetId.toString(), customerIdentity, custname)

                    val eventName = arrayOfNulls<Any>(1)
                    decodeString(
                        true,
                        2 + KeyEvent.keyCodeFromString(""),
                        charArrayOf(),
                        109 - TextUtils.lastIndexOf("", '0', 0),
                        29 - TextUtils.getTrimmedLength(""),
                        eventName
                    )
                    FAHelper.sendEventActionSinsangTalk((eventName[0] as String).intern())
                } else if (id == 8) {
                    val reviewEventState = if (clickedItem.review.id.isEmpty()) "reviewWrite" else "reviewEdit"
                    val paramKey = arrayOfNulls<Any>(1)
                    decodeString(
                        false,
                        AndroidCharacter.getMirror('0') - 47,
                        charArrayOf(),
                        136 - TextUtils.indexOf("", ""),
                        4 - TextUtils.indexOf("", '0', 0),
                        paramKey
                    )
                    KinesisDravonixActions.clickButton(
                        reviewEventState,
                        params = hashMapOf((paramKey[0] as String).intern() to clickedItem.rsIdx.toString())
                    )

                    ReviewNavigator.openReview(
                        requireActivity(),
                        clickedItem.rsIdx,
                        clickedItem.storeImage.toResizedImageUrl200x200(),
                        clickedItem.storeName,
                        if (clickedItem.isOnline) "" else "오프라인 매장",
                        clickedItem.review.ratings
                    )
                }
            } else {
                val orders = orderAdapter.getArrayListTypeResultJDomeOrderItem().map {
                    OrderItemData(it.ordernum, it.storeName, it.status, it.isDeleted)
                }

                val curIdx = orderAdapter.getOrderListIndex(clickedItem)

                OrderListNavigator.showOrderList(
                    requireActivity(),
                    ArrayList(orders),
                    curIdx,
                )
            }
        }
    }

}
