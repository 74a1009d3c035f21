package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.AppBarOwner
import x.AppBarScrollHelper
import x.BaseActivity
import x.BaseFragment
import app.network.Injected
import x.OrderListState

class DomeOrderListSTOFragment :
    BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener,
    View.OnClickListener {

    override val vm: DomeOrderListSTOViewModel by viewModels()

    // Shares the view model that the hosting activity exposes through its vm.
    private val mainVm: CommonMainViewModel by lazy {
        val activity = requireActivity() as BaseActivity
        ViewModelProvider(activity)[activity.vm.javaClass] as CommonMainViewModel
    }

    internal val activityVm: DomeOrderListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    internal var isRefreshing = false

    internal var adapter: DomeOrderListSTORecyclerAdapter? = null

    private var scrollListener: FetchOnScrollListener? = null

    private var layoutManager: LinearLayoutManager? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override val appBar: AppBarLayout
        get() {
            return (requireParentFragment() as AppBarOwner).appBar
        }

    @Injected
    lateinit var topBarScrollDelegate: AppBarScrollHelper

    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    // Initial value comes from the encoded string table.
    private var selectedValue: String = run {
        val result = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, 127 - (ViewConfiguration.getTouchSlop() shr 8), result)
        (result[0] as String).intern()
    }

    private var orderFilter = OrderListState.OrderFilter.ALL

    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    // Whether the tab at the given position carries the id 1000.
    internal fun isReservedTab(position: Int): Boolean {
        return activityVm.tabList[position].first == 1000L
    }

    companion object {
        // State of the encoded string table.
        private var decodeTable: CharArray? = null
        private var decodeInverted: Boolean = false
        private var decodeBase: Int = 0
        private var decodeShifted: Boolean = false
        private var decodeKey: Int = 0
        private val decodeBytes = byteArrayOf()
        private val decodeSeed = 104
        private var decodeCounter = 0
        private var decodeCounterStep = 1

        init {
            initDecodeTables()
        }
    }
}
