package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.RequestType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.adapter.DomeMyTradeListPage1RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.viewholder.DomeMyTradeItem1ViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/**
 * Behind the ledger's onCreate stop: the trade partners' first page, fetched as the partners
 * page fetches it, becomes the page's partner rows with each store's name and memo button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMyTradeListRowsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePartnersPageBecomesPartnerRows() {
        val vm = componentViewModel(DomeMyTradeListPage1ViewModel::class.java)
        vm.viewModelScope.launch {
            vm.partnerService.getPartners(vm.keyword, RequestType.CONFIRM, vm.page.toLong(), 30L, null, "totalCost")
                .onEach(LoadingStateCollector(vm)).collect()
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.summary.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = DomeMyTradeListPage1RecyclerAdapter(from, null, clicks)
        adapter.setDataOfItems(vm.summary.value!!)
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<DomeMyTradeItem1ViewHolder>()
        assertEquals(listOf("Seoul Select Shop", "Busan Corner"), rows.map { it.binding.tvStoreName.text.toString() })
        assertEquals(listOf("메모작성", "메모작성"), rows.map { it.binding.tvTradeMemo.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.binding.ivFavorite.isSelected })
    }
}
