/*
 * Shows a paged, swipe-refreshable list of orders for the store id passed in the intent, and
 * returns the order the user taps to the calling screen as JSON. fetch() asks the view model for
 * the next page, and the orderItems observer sorts each result with ListLoadingUtil into MORE or
 * NOMORE, fills the adapter and advances the page. Scrolling near the end calls fetch() again
 * through the scroll listener. Pulling to refresh clears the adapter, resets the page to 1 and
 * fetches anew. The shared loadingInfo field decides whether fetch() sends a request at all.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityOpponentOrderListBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter
import x.AdapterItem
import x.BaseActivity
import x.ChatMode
import x.OrderItems
import app.network.SessionChecker
import x.SessionCheckerHolder
import x.StringDecoder

class ChatOpponentOrderListActivity : BaseActivity(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var sessionChecker: SessionCheckerHolder
    override fun provideSessionChecker() = sessionChecker as SessionChecker

    private lateinit var orderAdapter: ChatUsableOrderListRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Starts at MORE so the first fetch runs. Once the observer sets NOMORE, fetch() does nothing
     * until onRefresh sets MORE again.
     */
    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Lazy because the adapter and layout manager are lateinit and are only assigned in onCreate.
     * The first access, when the listener is added to the RecyclerView, happens after both are
     * set. While a load is running, this listener skips silently, whereas a direct fetch() shows a
     * toast.
     */
    private val fetchOnScrollListener by lazy {
        object : FetchOnScrollListener(orderAdapter, layoutManager) {
            override fun onFetch() {
                if (viewModel.isLoading) return
                fetch()
            }
        }
    }

    override val screenCode: String?
        get()
        {
            return null
        }

    /**
     * Returns null when the chat mode is unsupported; otherwise it picks the wholesale or retail
     * label.
     */
    override val screenName: String?
        get()
        {
            if (!ChatMode.isSupported()) return null
            return if (ChatMode.isWholesale()) "도매_신상톡_이매장과의거래내역" else "소매_신상톡_이매장과의거래내역"
        }

    private val viewModel: ChatOpponentOrderListViewModel by viewModels()
    override val vm: BaseViewModel get() {
        return viewModel
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityOpponentOrderListBinding {
        return ActivityOpponentOrderListBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(R.string.loc_text_2190), false)

        orderAdapter = ChatUsableOrderListRecyclerAdapter(this, this, this)
        layoutManager = LinearLayoutManager(this)

        binding.apply {
            ViewFlowerUtil.initRecyclerView(recyclerView, orderAdapter, layoutManager)
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, this@ChatOpponentOrderListActivity)
            recyclerView.addOnScrollListener(fetchOnScrollListener)
        }

        // The page is passed to loadingSuccessPreHandle before it is incremented. On MORE, the
        // bottom item is added and the page advances, for example from 1 to 2. On NOMORE, only the
        // items are set. Any other result leaves the adapter and page unchanged.
        viewModel.orderItems.observe(this) {
            val loadingSize = it.items.size
            loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(orderAdapter, binding.swipeRefresh, it, loadingSize, viewModel.page.toInt())

            if (loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                orderAdapter.setDataOfItems(it)
            } else if(loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                orderAdapter.setDataOfItems(it)
                orderAdapter.updateBottomAdd()
                viewModel.page++
            }
        }

        // The current, unadvanced page is passed, so a failed request leaves the page number as it
        // was.
        viewModel.orderError.observe(this) {
            ListLoadingUtil.loadingFailHandle(orderAdapter, binding.swipeRefresh, it, viewModel.page.toInt())
            // the error meta is turned into the toast message through an indirect call
            val args = arrayOfNulls<Any>(1)
            args[0] = it.meta
            Toast.customToastShow(StringDecoder.dispatch(args, 1147175040, -1147175039, System.identityHashCode(args[0])) as String)
        }

        // An initial load runs only when the adapter is empty, and the spinner is shown before the
        // request starts.
        if (orderAdapter.itemCount == 0) {
            binding.swipeRefresh.isRefreshing = true
            fetch()
        }
    }

    /**
     * The scroll listeners and the adapter are detached before super.onDestroy(), so the
     * RecyclerView no longer holds this activity's listener or adapter.
     */
    override fun onDestroy() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    override fun onViewClick(holder: Class<out ViewHolderGeneralAbstract<*>>, viewId: Int, position: Int, item: AdapterItem, state: Int, tag: Any?) {
        when(viewId) {
            // Only view id 1 is handled. The tag must be an OrderItems.Item, or the cast throws.
            // The selected order is returned as JSON under INTENT_SELECT_ORDER with RESULT_OK, and
            // the activity closes.
            1 -> {
                (tag as OrderItems.Item).also { order ->
                    val intent = Intent().apply { putExtra("INTENT_SELECT_ORDER", order.toSafeJson()) }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun fetch() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(R.string.loc_text_816), false)
            return
        }

        // Requests go out only while more pages may exist.
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            val storeId = intent.getStringExtra("INTENT_STORE_ID") ?: ""
            viewModel.fetchOrderWithModel(storeId)
        }
    }

    override fun onRefresh() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(R.string.loc_text_816), false)
            return
        }
        // loadingInfo is reset before fetch() is called. After a NOMORE result, fetch() would
        // otherwise skip the request and the refresh would load nothing.
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        orderAdapter.retain()
        viewModel.apply {
            page = 1L

        }

        binding.apply {
            swipeRefresh.isRefreshing = true
        }
        fetch()
    }

    /**
     * These lifecycle overrides only call the base class and add no behaviour.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object
}
