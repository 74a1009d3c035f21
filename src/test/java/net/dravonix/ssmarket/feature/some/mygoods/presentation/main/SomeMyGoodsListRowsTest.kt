package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ResultWrapper
import java.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsCountViewHolder
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar.SearchTextBarWithTagViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListBottomViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListFolderViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemButtonViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder.SomeMyGoodsListStoreViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.AdapterItemList
import x.RecyclerItem

/**
 * Behind the list screen's onCreate stop (the screen log): the first page of the buyer's goods,
 * loaded as the screen's fetch loads it and handed to the screen's adapter as updateGoodsList hands it,
 * is laid out in the list as setupViews sets it up. Every row is made and bound: the folder strip with
 * the buyer's folders, the search bar, the filter bar, the goods count, each goods' store, goods and
 * button rows, and the end row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyGoodsListRowsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private val goodsNames = setOf("Linen wide pants", "Cotton crop shirt", "Leather belt")

    @Test
    fun theFirstPageIsLaidOutAsTheListsRows() {
        val vm = componentViewModel(SomeMyGoodsListViewModel::class.java)
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.repository.getMyGoods(vm.pageIndex, vm.filterState.value.query, null, p.isSChoice, p.isSDelivery,
                p.hasOrdered, p.ncdIdxList, p.building, p.color, p.priceLow, p.priceHigh, p.madeInCountry,
                p.rangeYearMonthStart, p.rangeYearMonthEnd).onEach(ListStateCollector(vm)).collect()
        }
        // The folder strip's list (the screen's folderItems), holding the buyer's folders.
        val folders = AdapterItemList()
        vm.viewModelScope.launch {
            vm.repository.getFolders(false).collect { if (it is ResultWrapper.Success) folders.folders.addAll(it.data.items) }
        }
        val until = System.currentTimeMillis() + 10_000
        while ((vm.listState.value == null || folders.folders.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The list as setupViews sets it up, tall enough for every row.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val host = controller.create().get()
        val list = RecyclerView(host)
        host.setContentView(FrameLayout(host).apply { addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20_000)) })
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeMyGoodsListRecyclerAdapter(vm, host, folders, null, clicks)
        ViewFlowerUtil.initRecyclerView(list, adapter, LinearLayoutManager(host))
        controller.start().resume().visible()

        // The first page as updateGoodsList hands it over: the count, then the rows and the end row.
        val page = vm.listState.value!!
        adapter.updateTotalGoodsCount(page.totalCount)
        val loading = ListLoadingUtil.loadingSuccessPreHandleForSearch(
            adapter, SwipeRefreshLayout(host), page.content.items.size.toLong(), 1L, 36L, 123)
        assertEquals(ListLoadingUtil.LoadingInfo.NOMORE, loading)
        adapter.setDataOfItems(page, false)
        adapter.updateBottomAddNoMoreData()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val holders = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) }
        val goods = listOf(SomeMyGoodsListStoreViewHolder::class.java, SomeMyGoodsListGoodsItemViewHolder::class.java,
            SomeMyGoodsListGoodsItemButtonViewHolder::class.java)
        assertEquals(
            listOf(SomeMyGoodsListFolderViewHolder::class.java, SearchTextBarWithTagViewHolder::class.java,
                NormalFilterBarViewHolder::class.java, CommonGoodsCountViewHolder::class.java) +
                goods + goods + goods + SomeMyGoodsListBottomViewHolder::class.java,
            holders.map { it?.javaClass })

        val text = ScreenText.of(host)
        val lines = text.lines()
        val folderStrip = holders[0]!!.itemView.findViewById<RecyclerView>(net.dravonix.ssmarket.R.id.rvFolder)
        assertEquals(listOf("Spring resale 3", "Best sellers 0"),
            (0 until folderStrip.childCount).map { (folderStrip.getChildAt(it) as TextView).text.toString() })
        assertTrue(text, (holders[1] as SearchTextBarWithTagViewHolder).placeholder in lines)
        assertTrue(text, host.getString(net.dravonix.ssmarket.R.string.filter_tab_color) in lines)
        assertTrue(text, "3" in lines)
        assertEquals(listOf("Dongdaemun Line 101", "Linen wide pants", "Dongdaemun Line 101", "Cotton crop shirt",
            "Nuzzon B1-07", "Leather belt"),
            lines.map { it.trim() }.filter { it.startsWith("Dongdaemun") || it.startsWith("Nuzzon") || it in goodsNames })
    }
}
