/*
 * Shows a goods detail screen as a RecyclerView with per-item column spans, plus bottom buttons, a
 * bottom panel and a bottom bar drawn with Compose, all reading from the inherited viewModel.
 * Scroll events do three things: ask the view model for more media images, set the action bar's
 * alpha, and switch the status bar icon style depending on whether the list is near the top.
 * Touching the list hides the overlay and clears focus. The adapter must be built before the
 * layout manager, because the layout manager takes its span lookup from the adapter.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.DisplayInfo
import app.network.GoodsDetailBaseActivity
import app.network.GoodsDetailBottom
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGoodsDetail
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager

class SomeGoodsDetailActivity :
    GoodsDetailBaseActivity<ActivitySomeGoodsDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    private val screenNameValue: String
    private val activityResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter
    private lateinit var layoutManager: SomeGoodsDetailRecyclerLayoutManager
    /**
     * Set to the adapter's item count each time scrolling comes to rest.
     */
    private var mediaItemCount: Int = 0

    private lateinit var glideTimerListener: GlideTimerOnScrollListener

    private lateinit var sendLogScrollListener: SendLogOnScrollListener

    private fun setUpRecyclerView() {
        recyclerAdapter = SomeGoodsDetailRecyclerAdapter(
            requireActivity(),
            this,
            this
        )
        layoutManager = SomeGoodsDetailRecyclerLayoutManager(
            requireActivity()
        ).apply {
            // Lets the adapter decide how many grid columns each item spans, so recyclerAdapter
            // must already exist here.
            spanSizeLookup = recyclerAdapter.getMySpanSizeLookup()
        }
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            recyclerAdapter,
            layoutManager,
            true
        )
        binding.recyclerView.addItemDecoration(recyclerAdapter.getItemDecoration())
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls. Hiding
        // the overlay is posted so it runs after the current touch has been handled.
        binding.recyclerView.setOnTouchListener { _, _ ->
            if (binding.overlayContainer.visibility == View.VISIBLE) {
                post {
                    binding.overlayContainer.visibility = View.GONE
                }
            }
            clearFocus()
            false
        }

        sendLogScrollListener = SendLogScrollListener(this, layoutManager)
        glideTimerListener = GlideTimerOnScrollListener(requireActivity())

        // Added alongside the anonymous listener below, so each scroll event reaches all three
        // listeners.
        binding.recyclerView.addOnScrollListener(sendLogScrollListener)
        binding.recyclerView.addOnScrollListener(glideTimerListener)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Runs on every scroll callback while the last visible position is 2 or more and
                // the view model reports more than two media images.
                if (viewModel.isGoodsMediaImageCountMoreThanTwo() &&
                    lastVisibleItemPosition > 1
                ) {
                    viewModel.getMoreGoodsMediaImage()
                }

                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // The list counts as at the top while the first item has scrolled up
                // by no more than 4/3 of the screen width.
                val isScrollTop = if (firstVisibleItem <= 0) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(0)
                    holder?.itemView?.let { itemView ->
                        val location = IntArray(2)
                        itemView.getLocationInWindow(location)
                        -location[1] <= DisplayInfo.screenWidth * 4 / 3
                    } ?: false
                } else {
                    false
                }

                (actionBarHelper as ActionBarHelperGoodsDetail).setActionBarAlpha(isScrollTop)
                WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = !isScrollTop
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posted so the count is read after any layout that the scroll has queued.
                    post {
                        mediaItemCount = recyclerAdapter.itemCount
                    }
                }
            }
        })
    }

    private fun initBottomButtons() {
        // Both Compose hosts start hidden, and nothing in this method makes them visible again;
        // their content is attached below.
        binding.composeBottomButtons.visibility = View.GONE


        binding.composeBottomPanel.visibility = View.GONE


        binding.composeBottomButtons.setSSMContent {
            // collectAsState recomposes the buttons each time bottomButtonsUiState emits a new
            // value.
            val buttons by viewModel.bottomButtonsUiState.collectAsState()

            GoodsDetailBottom(
                buttons,
                { viewModel.startBuy(requireActivity()) },
                viewModel::putBasket,
                viewModel::startList
            )
        }
        binding.composeBottomPanel.setSSMContent {
            SomeGoodsDetailContent(
                viewModel = viewModel
            )
        }
    }

    private fun setUpBottomBar() {
        // The bar is not hidden here, unlike the two hosts in initBottomButtons.
        binding.composeBottomBar.setSSMContent {
            SomeGoodsDetailBottomBar(
                viewModel = viewModel
            )
        }
    }
}
