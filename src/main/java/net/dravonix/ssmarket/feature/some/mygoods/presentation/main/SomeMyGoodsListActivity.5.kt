/*
 * Sets up and loads a screen that shows a paged list of goods, with pull-to-refresh, a collapsing
 * app bar and a cart option view. The list data lives in pagingAdapterItems, which the recycler
 * adapter shares, while the view model instance from lazyViewModel is handed to the adapter and to
 * refresh handling. Three scroll listeners on the same RecyclerView cover paging, the
 * scroll-to-top button and log sending. initLoadData always runs loadInitialData before
 * loadFirstPage.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.AppEnvironment
import x.AppResources
import x.BaseActivity2
import x.GoodsItem
import x.MyGoodsClickListener

/**
 * The class implements the swipe-refresh, action bar, click and recycler listener interfaces, so
 * it can pass itself as the listener to the swipe layout and to the adapter.
 */
class SomeMyGoodsListActivity : BaseActivity2(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {

    /**
     * The view model is created lazily and read through .value. The adapter and setRefreshing use
     * that same instance.
     */
    private val lazyViewModel = viewModel<SomeMyGoodsListViewModel, _>(isSharedLifecycle = false)
    private val binding by viewBinding(SomeMyGoodsListActivityBinding::inflate)

    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private lateinit var fetchScrollListener: FetchOnScrollListener
    private lateinit var fabScrollListener: FloatingOnScrollListener
    private lateinit var logScrollListener: SendLogOnScrollListener
    private lateinit var offsetChangedListener: AppBarLayout.OnOffsetChangedListener

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var goodsItems: ArrayList<GoodsItem>

    /**
     * The list is built when the activity is constructed, not in setupViews, so it already exists
     * when the adapter is created.
     */
    private val pagingAdapterItems: AdapterItemList = AdapterItemList(this)

    private lateinit var loadingInfo: ListLoadingUtil.LoadingInfo

    private var lastRefreshTime: Long = 0L

    override fun initLoadData() {
        loadInitialData()
        loadFirstPage()
    }

    private fun setupViews() = with(binding) {
        // The activity itself is passed as the refresh callback.
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this@SomeMyGoodsListActivity)
        fabTop.setCompatElevation(0f)
        // The button starts hidden and is handed to FloatingOnScrollListener below.
        fabTop.hide()

        // 앱바 오프셋 변화 감지
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
        // The listener is kept in a field, so this exact instance can still be reached after
        // registration.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)

        // The layout manager has to exist before initRecyclerView and the scroll listeners,
        // because each of them takes it.
        layoutManager = LinearLayoutManager(requireActivity())
        // The activity is passed twice, filling two listener parameters.
        adapter = SomeMyGoodsListRecyclerAdapter(lazyViewModel.value, requireActivity(), pagingAdapterItems, this@SomeMyGoodsListActivity, this@SomeMyGoodsListActivity)
        ViewFlowerUtil.initRecyclerView(recyclerView, adapter, layoutManager)

        // 무한 스크롤
        fetchScrollListener = InfiniteScrollListener(this@SomeMyGoodsListActivity, adapter, layoutManager).also {
            recyclerView.addOnScrollListener(it)
        }

        // 상단 이동 버튼
        fabScrollListener = FloatingOnScrollListener(fabTop).also {
            recyclerView.addOnScrollListener(it)
        }

        // 로그 전송
        logScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(firstIdx: Int, lastIdx: Int) {
                // The visible index range from the scroll listener is forwarded to sendLogs
                // together with the activity.
                sendLogs(this@SomeMyGoodsListActivity, firstIdx, lastIdx)
            }
        }.also {
            recyclerView.addOnScrollListener(it)
        }

        fabTop.setOnClickListener(MyGoodsClickListener(this@SomeMyGoodsListActivity))

        cartOptionView.setmListener(object : CustomCartOptionView.OptionListener {
            override fun onOptionClick() {
                // Each option click posts a new LoadMyGoodsCoroutine.
                post(LoadMyGoodsCoroutine(this@SomeMyGoodsListActivity))
            }
        })

        // The guide text is picked once, from the login state at setup time.
        guideText.text = if (AppEnvironment.isLogin()) { AppResources.StringKeys.loc_text_2775.getString() } else { AppResources.StringKeys.loc_text_2776.getString() }

        updateTitleText()
    }

    /**
     * The activity is taken as an explicit argument, and isAuto is passed unchanged to the view
     * model.
     */
    private fun setRefreshing(activity: SomeMyGoodsListActivity, isAuto: Boolean) {
        activity.lazyViewModel.value.setRefreshing(isAuto)
    }
}
