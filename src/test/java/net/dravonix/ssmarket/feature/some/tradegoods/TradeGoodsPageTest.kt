package net.dravonix.ssmarket.feature.some.tradegoods

import android.os.Looper
import app.network.StoreItem2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.CaptionRefresher
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.CaptionShuffler
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.LoadingStarter
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsViewModel
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.adapter.SomeHomeTradeGoodsRecyclerAdapter
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import app.network.TypedValue2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer home's trade-partners goods tab (5). Its first page's exposure log stops on a
 * hidden screen name; behind it, the tab's fetch (as the fragment runs it) loads the brand groups,
 * then the first goods page, and the list shows the goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class TradeGoodsPageTest {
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

    @Test
    fun theFirstFetchLoadsTheBrandGroupsThenTheGoods() {
        val vm = componentViewModel(SomeHomePageTradeGoodsViewModel::class.java)
        vm.onApiResultInViewModelScope(
            vm.tradeDataSource.fetchTradeBrandGroups(vm.parameters.ncdIdxList),
            LoadingStarter(vm), CaptionShuffler(vm), CaptionRefresher(vm),
        )
        val until = System.currentTimeMillis() + 10_000
        while (vm.postResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val page = vm.postResult.value!!
        assertEquals(true, page.meta.isSuccess())
        assertEquals(listOf(3001L, 3002L, 3003L), page.items().map { it.wgIdx })

        val adapter = SomeHomeTradeGoodsRecyclerAdapter(RuntimeEnvironment.getApplication(), null, NoClicks)
        adapter.setDataOfItems(page, vm.brandGroups)
        assertEquals(listOf(3001L, 3002L, 3003L), adapter.dataOfItems.map { (it.obj as StoreItem2).wgIdx })
    }

    private object NoClicks : RecyclerListener {
        override fun onViewClick(
            viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
            itemForRecycler: TypedValue2, extraInfo: Int, extraObject: Any?,
        ) = Unit

        override fun fetch() = Unit
    }
}
