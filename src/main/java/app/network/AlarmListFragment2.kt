package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmListViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.adapter.AlarmListRecyclerAdapter
import app.network.AlarmLinks as WebNavigator

/**
 * One category page of the alarm list, inside AlarmListFragment's pager: the category's alarms,
 * page by page, with the unread count on top. A click on an alarm marks it read (through the
 * hosting activity, [Listener]) and opens its link; its "make unread" action marks it unread.
 * Written from its callers and pieces (the class is absent from the first commit), on the board
 * and event pages.
 */
class AlarmListFragment2 : BaseBindingFragment<ActivityCommonRecyclerBinding, AlarmSubViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /** What the page asks of its activity (AlarmActivity): mark an alarm read or unread. */
    interface Listener {
        fun onAlarmItemAction(placementKey: String, seqId: Long, isMarkingAsRead: Boolean)
    }

    private val subViewModel: AlarmSubViewModel by viewModels()
    private val listViewModel: AlarmListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val alarmViewModel: AlarmViewModel by activityViewModels()

    override val vm: AlarmSubViewModel
        get() = subViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityCommonRecyclerBinding
        get() = ActivityCommonRecyclerBinding::inflate

    private lateinit var adapter: AlarmListRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: FetchOnScrollListener

    fun refreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subViewModel.category = requireArguments().getString(KEY_CATEGORY, "")
        adapter = AlarmListRecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)
        scrollListener = AlarmScrollListener(this, adapter, layoutManager)
        binding.rvMain.addOnScrollListener(scrollListener)

        alarmViewModel.ldScrollToTop.observe(viewLifecycleOwner) { index ->
            if (index == 0) {
                binding.rvMain.scrollToPosition(0)
            }
        }
        listViewModel.ldCounts.observe(viewLifecycleOwner) {
            adapter.updateUnreadCount(listViewModel.unreadCount(subViewModel.category).toInt())
        }
        subViewModel.ldIsRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        }
        subViewModel.ldMessages.observe(viewLifecycleOwner) { feed ->
            if (feed.meta.isSuccess) {
                val info = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter,
                    binding.swipeRefreshLayout,
                    feed.items.size,
                    feed.nextPageToken,
                    3
                )
                subViewModel.loadingInfo = info
                if (info != ListLoadingUtil.LoadingInfo.NODATA) {
                    adapter.setDataOfItems(feed, listViewModel.unreadCount(subViewModel.category).toInt())
                    if (info == ListLoadingUtil.LoadingInfo.MORE) {
                        subViewModel.nextPageToken = feed.nextPageToken
                        adapter.updateBottomAdd()
                    } else {
                        adapter.updateBottomAddNoMoreData()
                    }
                }
            } else {
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, feed, subViewModel.nextPageToken)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adapter.isItemsEmpty()) {
            fetch()
        }
    }

    override fun onDestroyView() {
        binding.rvMain.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun fetch() {
        if (subViewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        if (subViewModel.isRefreshing()) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        subViewModel.fetch()
    }

    override fun onRefresh() {
        if (subViewModel.isRefreshing()) {
            if (adapter.itemCount > 0) {
                ToastUtil.show(getString(R.string.loc_text_816), false)
            }
            return
        }
        subViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        subViewModel.nextPageToken = ""
        adapter.retain()
        listViewModel.loadCounts()
        fetch()
    }

    /** viewId 0: the row (read, and open its link); 1: its "make unread" action. */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) {
        val item = itemForRecycler.obj as? NoticeFeed.FeedItem ?: return
        val listener = requireActivity() as? Listener
        when (eventType) {
            0 -> {
                if (!item.isConfirm) {
                    adapter.readItem(itemIndex, true)
                    listener?.onAlarmItemAction(subViewModel.category, item.pnIdx, true)
                }
                if (item.url.isNotEmpty()) {
                    WebNavigator.open(requireActivity(), item.title, item.url, null)
                }
            }
            1 -> {
                adapter.readItem(itemIndex, false)
                listener?.onAlarmItemAction(subViewModel.category, item.pnIdx, false)
            }
        }
    }

    companion object {
        private const val KEY_CATEGORY = "KEY_CATEGORY"

        fun newInstance(category: String): AlarmListFragment2 = AlarmListFragment2().apply {
            arguments = Bundle().apply { putString(KEY_CATEGORY, category) }
        }
    }
}
