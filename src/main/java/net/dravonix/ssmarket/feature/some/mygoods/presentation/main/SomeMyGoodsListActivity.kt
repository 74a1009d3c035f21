package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItem
import app.network.BaseActivity2
import x.CountFlow
import x.CountFlowFactory
import x.GoodsItem
import x.GoodsListState
import app.network.Inject
import x.ListController
import x.MyGoodsResultCallback
import x.RecyclerDecoration
import x.SessionCheckerHolder
import java.util.ArrayList

/**
 * 내 판매 상품 List
 */
class SomeMyGoodsListActivity : BaseActivity2(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback, View.OnClickListener {

    private var token: Int = 0
    private var listController: ListController? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var floatingListener: FloatingOnScrollListener? = null
    private var lastTimeMillis: Long = 0L
    private var placeholder: Void? = null
    private var logListener: SendLogOnScrollListener? = null
    private var goodsAdapter: SomeMyGoodsListRecyclerAdapter? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var fetchListener: FetchOnScrollListener? = null

    @Inject
    lateinit var sessionChecker: SessionCheckerHolder

    private var layoutManager: LinearLayoutManager? = null
    private var inflater: LayoutInflater? = null

    private val viewModel: SomeMyGoodsListViewModel by ViewModelLazy(
        SomeMyGoodsListViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(this)
    )
    private val emptyText: String = ""
    private var goodsList: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    private val decoration: RecyclerDecoration = RecyclerDecoration()
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MyGoodsResultCallback(this))
    private var listState: GoodsListState = GoodsListState(0.toByte())
    private var goodsItems: ArrayList<GoodsItem> = ArrayList()
    private var adapterItems: ArrayList<AdapterItem> = ArrayList()
    private val countFlow: CountFlow<Int> = CountFlowFactory.create(0, 0, null, 7)
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            branchState = (branchCounter + 33) % 128
            onEditResult(this, result)
            val next = branchCounter + 43
            branchState = next % 128
            if (next % 2 == 0) {
                60 / 0
            }
        }

    companion object {
        private var encodedBytes: ByteArray? = null
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 99
        private var loopIndex: Int = 0
        private var loopStep: Int = 1

        // Counters that drive the always-false branches below
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        private var decodeSeed: Int = 407610958
        private var decodeMask: Int = -1509480005
        private var decodeOffset: Int = -1753656870
        private var encodedShorts: ShortArray = shortArrayOf()

        /**
         * Routes a bridged call to its handler; the three ints encode the handler index.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notFirst = first.inv()
            val notThird = third.inv()
            val masked = (second.inv() or first).inv()
            var result: Any? = null
            when (first * 55 + second * -107 +
                ((notFirst or second).inv() or (notThird or second).inv()) * -108 +
                ((first or notThird).inv() or ((notFirst or third).inv() or masked)) * 54 +
                (third or masked) * 54) {
                1 -> result = transactionBridge(args)
                2 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val appBar: View = args[1] as AppBarLayout
                    val offset = (args[2] as Number).toInt()
                    val step = branchCounter + 75
                    branchState = step % 128
                    if ((activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.tag == null ||
                        offset != (activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.tag as Int
                    ) {
                        (activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.tag = offset
                        val ratio = ((activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.measuredHeight -
                            (activity.binding as SomeMyGoodsListActivityBinding).headerBar.measuredHeight).toFloat() /
                            appBar.measuredHeight
                        val params = (activity.binding as SomeMyGoodsListActivityBinding).stickyHeader
                            .layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, offset + appBar.measuredHeight + (ratio * offset).toInt(), 0, 0)
                        (activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.layoutParams = params
                        (activity.binding as SomeMyGoodsListActivityBinding).stickyHeader.requestLayout()
                        val next = branchCounter + 79
                        branchState = next % 128
                    }
                }
                3 -> result = itemChangeBridge(args)
                4 -> result = adapterItemsOf(args)
                5 -> result = readBridge(args)
                6 -> result = queryBridge(args)
                7 -> result = setupBridge(args)
                8 -> result = writeBridge(args)
                9 -> result = iconBridge(args)
                10 -> result = layoutBridge(args)
                11 -> result = attributesBridge(args)
                12 -> result = connectedBridge(args)
                13 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    branchCounter = (branchState + 91) % 128
                    result = activity.viewModel
                    branchCounter = (branchState + 61) % 128
                }
                14 -> result = connectionCallbackBridge(args)
                15 -> result = suspendedBridge(args)
                16 -> result = failedBridge(args)
                17 -> result = baseBridge(args)
                18 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val step = branchState + 79
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        (activity.binding as SomeMyGoodsListActivityBinding).floatingButton.hide()
                        (activity.binding as SomeMyGoodsListActivityBinding).appBarLayout.setExpanded(false, false)
                        (activity.binding as SomeMyGoodsListActivityBinding).recyclerView.scrollToPosition(1)
                    } else {
                        (activity.binding as SomeMyGoodsListActivityBinding).floatingButton.hide()
                        (activity.binding as SomeMyGoodsListActivityBinding).appBarLayout.setExpanded(true, true)
                        (activity.binding as SomeMyGoodsListActivityBinding).recyclerView.scrollToPosition(0)
                    }
                }
                19 -> result = layoutManagerOf(args)
                20 -> result = searchResultBridge(args)
                21 -> result = descriptionBridge(args)
                22 -> result = customActionBridge(args)
                23 -> result = itemReceiverBridge(args)
                24 -> result = resultWrapperBridge(args)
                25 -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    val base = branchCounter
                    branchState = (base + 121) % 128
                    val adapter = activity.goodsAdapter
                    branchState = (base + 25) % 128
                    result = adapter
                }
                else -> {
                    val activity = args[0] as SomeMyGoodsListActivity
                    branchState = (branchCounter + 81) % 128
                    activity.refreshGoods()
                    branchState = (branchCounter + 41) % 128
                }
            }
            return result
        }

        @JvmStatic
        fun accessGoodsItems(activity: SomeMyGoodsListActivity): ArrayList<GoodsItem> {
            val base = branchCounter
            branchState = (base + 5) % 128
            val list = activity.goodsItems
            branchState = (base + 69) % 128
            return list
        }

        @JvmStatic
        fun accessLogListener(activity: SomeMyGoodsListActivity): SendLogOnScrollListener? {
            val step = branchState + 111
            branchCounter = step % 128
            val counter = branchCounter
            val listener = activity.logListener
            branchState = (counter + 41) % 128
            return listener
        }

        private fun layoutManagerOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeMyGoodsListActivity
            val base = branchState
            branchCounter = (base + 93) % 128
            val manager = activity.layoutManager
            val step = base + 5
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        @JvmStatic
        fun callLoadMoreGoods(activity: SomeMyGoodsListActivity) {
            val step = branchCounter + 53
            branchState = step % 128
            val parity = step % 2
            activity.loadMoreGoods()
            if (parity == 0) {
                80 / 0
            }
            val next = branchState + 33
            branchCounter = next % 128
            if (next % 2 != 0) {
                61 / 0
            }
        }

        @JvmStatic
        fun accessLastTimeMillis(activity: SomeMyGoodsListActivity): Long {
            val step = branchState + 7
            branchCounter = step % 128
            val counter = branchCounter
            val time = activity.lastTimeMillis
            val next = counter + 97
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return time
        }

        @JvmStatic
        fun callUpdateGoodsList(activity: SomeMyGoodsListActivity) {
            val step = branchCounter + 119
            branchState = step % 128
            val parity = step % 2
            activity.updateGoodsList()
            if (parity == 0) {
                throw NullPointerException()
            }
            branchCounter = (branchState + 27) % 128
        }

        @JvmStatic
        fun accessListState(activity: SomeMyGoodsListActivity): GoodsListState {
            val step = branchCounter + 111
            branchState = step % 128
            val state = activity.listState
            if (step % 2 == 0) {
                32 / 0
            }
            return state
        }

        @JvmStatic
        fun callResetGoodsState(activity: SomeMyGoodsListActivity) {
            branchState = (branchCounter + 3) % 128
            activity.resetGoodsState()
            val next = branchCounter + 111
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatchWithValues(activity: SomeMyGoodsListActivity, first: Int, second: Int) {
            val step = branchCounter + 13
            branchState = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(activity, first, second), 1782717974, -1782717953, first)
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity, first, second), 1782717974, -1782717953, first)
        }

        private fun adapterItemsOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeMyGoodsListActivity
            val base = branchCounter
            branchState = (base + 101) % 128
            val items = activity.adapterItems
            branchState = (base + 81) % 128
            return items
        }
    }
}
