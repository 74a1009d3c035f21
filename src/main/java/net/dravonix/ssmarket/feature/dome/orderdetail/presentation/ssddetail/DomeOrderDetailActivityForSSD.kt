package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.ui.Alignment
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.network.AppUtils
import app.network.DomeOrderDetailSsdActivityBase
import app.network.DomeOrderDetailSsdClickListener
import app.network.OrderApi
import app.network.OrderDetailPagerAdapter
import app.network.OverlayFeature
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.SsdOrderItem
import app.network.ToastUtil
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailForSsdActivityBinding

/**
 * The seller's SS-delivery order detail: one page (DomeOrderDetailSSDFragment) per order the list
 * handed over, swiped left and right. Written from its pieces: the base that injects it
 * (DomeOrderDetailSsdActivityBase, SsdActivityInjector: retrofitRepositoryOrderDetail,
 * sessionChecker), its binding (toolbar, pager, the tooltip's composeView), its pager
 * (OrderDetailPagerAdapter), its toolbar click (DomeOrderDetailSsdClickListener ->
 * handleViewClick), the view model getters its viewModels() lazy is made of, and the sibling
 * DomeOrderDetailActivity (an empty order list closes the screen with the same toast).
 *
 * SsdOrderDetailLauncher puts the orders and the selected position under hidden keys; no file reads
 * them back, so the orders are taken as the intent's one list of SsdOrderItem and the position as its
 * one Int extra, whatever their keys.
 */
class DomeOrderDetailActivityForSSD :
    DomeOrderDetailSsdActivityBase<DomeOrderDetailForSsdActivityBinding, DomeOrderDetailSSDAViewModel>() {

    override val bindingInflater: (LayoutInflater) -> DomeOrderDetailForSsdActivityBinding get() = InflateBindingFunction

    val viewModel: DomeOrderDetailSSDAViewModel by ViewModelLazy(
        DomeOrderDetailSSDAViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(this)
    )

    override val vm: DomeOrderDetailSSDAViewModel get() = viewModel

    lateinit var retrofitRepositoryOrderDetail: OrderApi

    lateinit var sessionChecker: SessionChecker

    lateinit var pagerAdapter: OrderDetailPagerAdapter

    /** The page shown. */
    var orderItemIndex = 0

    /** The order of the page shown. */
    val orderId: Long get() = viewModel.orderItems.getOrNull(orderItemIndex)?.ordernum ?: 0L

    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setVariable(VARIABLE_VIEW_MODEL, viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(DomeOrderDetailSsdClickListener(this))

        if (savedInstanceState == null || viewModel.orderItems.isEmpty()) readOrders()
        if (viewModel.orderItems.isEmpty()) {
            ToastUtil.show(AppUtils.getString(ResourceIds2.string.loc_text_1898), true)
            finish()
            return
        }
        initView()
    }

    private fun readOrders() {
        val extras = intent.extras ?: return
        viewModel.orderItems.clear()
        for (key in extras.keySet()) {
            when (val value = extras.get(key)) {
                is ArrayList<*> -> viewModel.orderItems.addAll(value.filterIsInstance<SsdOrderItem>())
                is Int -> orderItemIndex = value
            }
        }
        orderItemIndex = orderItemIndex.coerceIn(0, (viewModel.orderItems.size - 1).coerceAtLeast(0))
    }

    private fun initView() {
        supportActionBar?.title = titleOf(orderItemIndex)
        pagerAdapter = OrderDetailPagerAdapter(this, supportFragmentManager, viewModel.orderItems)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                orderItemIndex = position
                supportActionBar?.title = titleOf(position)
            }
        })
        binding.pager.currentItem = orderItemIndex
        binding.composeView.setSSMContent {
            Tooltip(AppUtils.getString(ResourceIds2.string.loc_text_2601), false, 0, Alignment.Start) {}
        }
    }

    private fun titleOf(position: Int): String =
        AppUtils.getString(ResourceIds2.string.loc_text_2538, position + 1, viewModel.orderItems.size)

    companion object {
        /** The layout's view model variable (DomeOrderDetailForSsdActivityBindingImpl.setVariable). */
        private const val VARIABLE_VIEW_MODEL = 14

        /** The toolbar's click: the screen closes. */
        @JvmStatic
        fun handleViewClick(activity: DomeOrderDetailActivityForSSD) {
            activity.finish()
        }
    }
}
