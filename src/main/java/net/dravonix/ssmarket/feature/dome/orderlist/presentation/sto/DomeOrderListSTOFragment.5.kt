/*
 * Builds an order-list screen from one setup pass, setupViews. It wires pull-to-refresh, a
 * vertical RecyclerView with a scroll listener, click handling for the search, filter, sort,
 * period, select-all, selected-action, retry and tab controls, and Compose content for a go-top
 * button and a search dialog. The fragment is itself the refresh, recycler and click listener, so
 * those events call back into it. updateTabSelection keeps exactly one of the four tabs selected
 * and bold, and the selection counts are read straight from the adapter.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.content.Intent
import android.graphics.Point
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.BaseBindingFragment
import x.OrderListOption
import net.dravonix.ssmarket.R
class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {
    val viewModel by viewModels<DomeOrderListSTOViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so the same instance is shared with other
     * fragments of that activity and outlives this one.
     */
    private val commonViewModel by activityViewModels<CommonMainViewModel>()
    /**
     * These lateinit fields are assigned only in setupViews; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeOrderListSTORecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: FetchOnScrollListener

    private lateinit var orderFilter: OrderListOption.OrderFilter
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * Starts false on each new fragment instance.
     */
    private var hasPendingLoad = false
    private var searchText: String? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun setupViews() {
        initGoTop()
        initObservers()
        backPressedCallback = BackPressCallback(this)
        // The callback is registered with the fragment's view as lifecycle owner, so it is removed
        // when the view is destroyed; the reference is kept so it can be enabled, disabled or
        // removed later.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)
        // Passing this fragment as the listener means each pull-to-refresh gesture calls its
        // onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            R.color.primary01,
            400,
            this
        )

        // recycler list setup
        adapter = DomeOrderListSTORecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, true)

        // Depends on adapter and layoutManager already being assigned. Reordering these steps
        // would hit an unassigned lateinit field.
        scrollListener = OrderListScrollListener(this, adapter, layoutManager)
        binding.recyclerView.addOnScrollListener(scrollListener)

        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)

        binding.btnSearch.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)
        binding.btnSort.setOnClickListener(this)
        binding.btnPeriod.setOnClickListener(this)

        // Only the selected flags are set here; the bold and regular font weights are applied when
        // updateTabSelection runs.
        binding.tvTabFirst.isSelected = true
        binding.tvTabSecond.isSelected = false
        binding.tvTabThird.isSelected = false
        binding.tvTabFourth.isSelected = false

        binding.btnSelectAll.setOnClickListener(this)
        binding.btnSelectedAction.setOnClickListener(this)
        // This must come after setOnClickListener, because setting a click listener makes the view
        // clickable again and would undo this line.
        binding.btnSelectedAction.isClickable = false
        binding.tvTabFirst.setOnClickListener(this)
        binding.tvTabSecond.setOnClickListener(this)
        binding.tvTabThird.setOnClickListener(this)
        binding.tvTabFourth.setOnClickListener(this)

        binding.btnRetry.setOnClickListener(this)

        // Hosts the Compose search dialog inside the classic view hierarchy.
        binding.composeSearchView.setSSMContent {
            OrderListSearchDialog()
        }
    }

    private fun initGoTop() {
        binding.composeGoTop.setSSMContent {
            // collectAsState turns the visibility flow into Compose state, so GoTop recomposes
            // whenever the flag changes.
            val isGoTopVisible by goTopViewModel.isVisible.collectAsState()
            GoTop(isGoTopVisible, onClick = ScrollToTopFunction(goTopViewModel))
        }
    }

    /**
     * Handles pos 0 to 3 only; any other value matches no branch and leaves every tab as it was.
     * For example, pos 2 selects the third tab at weight 700 and sets the other three to weight
     * 400 and unselected.
     */
    private fun updateTabSelection(pos: Int) {
        when (pos) {
            0 -> {
                binding.tvTabFirst.isSelected = true
                binding.tvTabSecond.isSelected = false
                binding.tvTabThird.isSelected = false
                binding.tvTabFourth.isSelected = false
                binding.tvTabFirst.setWeight(700)
                binding.tvTabSecond.setWeight(400)
                binding.tvTabThird.setWeight(400)
                binding.tvTabFourth.setWeight(400)
            }
            1 -> {
                binding.tvTabFirst.isSelected = false
                binding.tvTabSecond.isSelected = true
                binding.tvTabThird.isSelected = false
                binding.tvTabFourth.isSelected = false
                binding.tvTabFirst.setWeight(400)
                binding.tvTabSecond.setWeight(700)
                binding.tvTabThird.setWeight(400)
                binding.tvTabFourth.setWeight(400)
            }
            2 -> {
                binding.tvTabFirst.isSelected = false
                binding.tvTabSecond.isSelected = false
                binding.tvTabThird.isSelected = true
                binding.tvTabFourth.isSelected = false
                binding.tvTabFirst.setWeight(400)
                binding.tvTabSecond.setWeight(400)
                binding.tvTabThird.setWeight(700)
                binding.tvTabFourth.setWeight(400)
            }
            3 -> {
                binding.tvTabFirst.isSelected = false
                binding.tvTabSecond.isSelected = false
                binding.tvTabThird.isSelected = false
                binding.tvTabFourth.isSelected = true
                binding.tvTabFirst.setWeight(400)
                binding.tvTabSecond.setWeight(400)
                binding.tvTabThird.setWeight(400)
                binding.tvTabFourth.setWeight(700)
            }
        }
    }

    /**
     * Delegates to the adapter, so calling it before setupViews throws because adapter is still
     * unassigned.
     */
    private fun selectedItemCount() = adapter.selectedItemCount

    /**
     * Like selectedItemCount, this reports whatever count the adapter currently holds, with no
     * caching in the fragment.
     */
    private fun allItemCount() = adapter.allItemCount
}
