package net.dravonix.ssmarket.feature.some.search.presentation.base

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import java.time.Duration
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.ad.backad.BackAdUiDelegateImpl
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
import x.RecyclerItem

/**
 * The back ad of the search goods lists (GoodsListBuildingActivity, GoodsListSearchCategoryActivity), their
 * BackAdUiDelegateImpl. The screens stop when they are made and their goods load at a keyed flag; so a plain host
 * holds the goods grid as the list base sets it up, the building list's goods for "shirt" handed to it as the
 * screen's result observer does, and the delegate initialised as the screens' onCreate does. A goods click (the
 * delegate's onGoodsClick, as onViewClick calls it) and the return to the list (pause, resume) fetch the back ad of
 * the clicked goods and the word: its row (1717) goes right after the clicked goods' row and holds the answer's goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SearchGoodsListBackAdTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** loadMore's request behind its keyed flag, its answer posted to searchResult as loadMore does. */
    private fun fetch(vm: SomeGoodsListBuildingViewModel): ResultGetSearch {
        vm.searchResult.value = null
        val p = vm.parameters
        vm.onEachApiInViewModelScope(
            vm.shopApi.searchFiltered(
                vm.buildingId, vm.filterState.value.query, p.color, p.ncdIdxList, vm.currentPage.toLong(),
                SomeGoodsListBuildingViewModel.PAGE_SIZE, p.madeInCountry, p.priceLow, p.priceHigh, p.isSDelivery,
                p.isSaleProduct, p.isMbsShootExist, p.canBuySingle, p.excludeSoldOut, p.isRecentProduct
            )
        ) {
            if (it is ResultWrapper.Success) vm.searchResult.value = it.data
        }
        waitFor { vm.searchResult.value != null }
        return vm.searchResult.value!!
    }

    @Test
    fun aGoodsClickAndTheReturnPutTheBackAdAfterTheClickedGoodsRow() {
        val vm = componentViewModel(
            SomeGoodsListBuildingViewModel::class.java,
            SavedStateHandle(mapOf("SomeGoodsListBuilding.KEY_BUILDING_ID" to 2L))
        )
        vm.setQuery("shirt")

        // The host's list as SomeSEGoodsListBaseActivity.setupList sets it up. The screens' scroll logs need the
        // screens, and their second log's delay and distance come from TextDecoder, which stops when it is loaded
        // (its table is empty): plain logs take the 0 ms and 0 px its getters give.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val host = controller.create().get()
        val list = RecyclerView(host)
        host.setContentView(list)
        val listener = object : RecyclerListener {
            override fun onViewClick(
                viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?
            ) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeSEGoodsRecyclerAdapter(vm, host, null, listener)
        val layoutManager = GridLayoutManager(host, 3)
        ViewFlowerUtil.initRecyclerView(list, adapter, layoutManager, true)
        list.addItemDecoration(adapter.getItemDecoration())
        layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
        val logV1 = object : SendLogOnScrollListener(layoutManager) {}
        val logV2 = object : SendLogOnScrollListenerV2(layoutManager, 0L, 0) {}
        list.addOnScrollListener(logV1)
        list.addOnScrollListener(logV2)
        // The screens' list name is their decoded log name (a stop): an empty one here.
        val delegate = BackAdUiDelegateImpl()
        delegate.initBackAdUiDelegate(host, vm, list, "", logV1, logV2)
        controller.start().resume().visible()

        val result = fetch(vm)
        ResultGetSearch.prepare(result, adapter.getLastGoodsIndex())
        adapter.setDataOfItems(result, vm.brandGroups, !vm.filterState.value.query.isNullOrEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(7, adapter.goodsCount)

        // The click on the first goods, then the screen left for the goods detail and come back to.
        val clicked = result.outputItems.first { it.wgIdx == 3201L }
        host.lifecycleScope.launch { delegate.onGoodsClick(clicked) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        controller.pause().resume()
        waitFor { adapter.indexOfBackAd() != null }

        // The clicked goods opens its grid row (goodsIndex 1, column 0): the ad takes the place after that row.
        assertEquals(1, clicked.goodsIndex)
        val row = adapter.indexOfBackAd()!!
        assertEquals(adapter.indexOf(clicked) + 3, row)
        val backAd = adapter.dataOfItems[row].obj as BackAdUiState
        assertEquals(clicked, backAd.purposeGoods)
        assertEquals(listOf(3002L, 3202L, 3203L, 3204L, 3205L, 3206L, 3207L), backAd.goodsList.map { it.wgIdx })
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /retrieval/v1/search/product/back-ad") && it.contains("reqProdCd=3201") && it.contains("lookupKey=shirt")
        })
    }
}
