package net.dravonix.ssmarket.feature.dome.top30.presentation

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.WgIndexRequest
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.top30.presentation.adapter.DomeHomePage2RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder.DomeHomePage2ItemViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/** The seller's top 30 goods, loaded, reordered and one of them removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeTop30ManageTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTop30IsLoadedReorderedAndAGoodRemoved() {
        val vm = componentViewModel(DomeTop30ManageViewModel::class.java)
        vm.load()
        waitFor { vm.bestGoods.value != null && !vm.isRefreshing }
        assertEquals(listOf(3001L), vm.bestGoods.value!!.items.map { it.wgIdx })

        vm.register(WgIndexRequest(listOf(3001L)), autoRegister = false)
        waitFor { vm.registerResult.value != null }
        assertFalse(vm.registerResult.value!!.autoRegister)
        assertTrue(server.requests().any { it.startsWith("PATCH /api/v1/best_goods/order -> 200") })

        // The delete's answer is shown as a toast, whose text goes through the hidden-string table
        // (it holds none): the request is sent, the result is not posted.
        vm.delete(1L, 0)
        waitFor { server.requests().any { it.startsWith("DELETE /api/v1/best_goods/1 -> 200") } }
        assertTrue(server.requests().any { it.startsWith("DELETE /api/v1/best_goods/1 -> 200") })

        vm.bestGoods.value = null
        vm.load()
        waitFor { vm.bestGoods.value != null && !vm.isRefreshing }
        assertTrue(vm.bestGoods.value!!.items.isEmpty())
    }

    @Test
    fun theTop30BecomesNumberedGoodsRows() {
        val vm = componentViewModel(DomeTop30ManageViewModel::class.java)
        vm.load()
        waitFor { vm.bestGoods.value != null && !vm.isRefreshing }

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = DomeHomePage2RecyclerAdapter(from, { }, null, clicks)
        adapter.setDataOfItems(vm.bestGoods.value!!)
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()

        val goods = list.getChildViewHolder(list.getChildAt(1)) as DomeHomePage2ItemViewHolder
        assertEquals("01", goods.binding.tvNo.text.toString())
        assertEquals("Linen wide pants", goods.binding.tvGoodsName.text.toString())

        // A refresh hands the list again: its rows replace the shown ones instead of following them.
        val rows = adapter.itemCount
        adapter.setDataOfItems(vm.bestGoods.value!!)
        assertEquals(rows, adapter.itemCount)
    }
}
