package net.dravonix.ssmarket.feature.some.zzim.presentation

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.zzim.presentation.adapter.SomeZzimRecyclerAdapter
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemGridViewHolder
import net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder.SomeZzimItemListViewHolder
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
import x.GoodsResult
import x.RecyclerItem

/**
 * The wishlist lists the buyer's saved goods, numbered on from the goods already listed, as the
 * screen's grid cells. The screen's onCreate stops at its hidden event-bus key, so this runs its fetch
 * (the view model's repository with the filter bar's parameters, collected by SelectionEventCollector)
 * directly and lays the goods out through the screen's adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeZzimListLoadTest {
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

    private fun firstPage(): GoodsResult {
        val vm = componentViewModel(SomeZzimViewModel::class.java)
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.repository.getZzimList(p.priceHigh, p.priceLow, p.isSChoice, p.zzimByMe, p.ncdIdxList, p.building,
                p.madeInCountry, vm.page.toLong()).onEach(SelectionEventCollector(vm)).collect()
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.items.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.items.value!!
    }

    @Test
    fun theSavedGoodsOfTheFirstPageAreListed() {
        val result = firstPage()
        result.applyStartIndex(0)
        assertEquals(listOf("Linen wide pants" to 1, "Cotton crop shirt" to 2), result.items.map { it.goodsName to it.goodsIndex })
    }

    private fun adapter(from: Activity) = SomeZzimRecyclerAdapter(from, null, object : RecyclerListener {
        override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
            itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
        override fun fetch() = Unit
    })

    @Test
    fun inEditModeTheSavedGoodsBecomeGridCellsWithTheirCheckMarks() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = adapter(from)
        adapter.setDataOfItems(firstPage(), listMode = false, canSelect = true, checkAll = false)
        adapter.checkItem(adapter.dataOfItems[1])
        val list = RecyclerView(from).apply { layoutManager = GridLayoutManager(from, 3) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()

        val cells = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as SomeZzimItemGridViewHolder).binding }
        assertEquals(2, cells.size)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), cells.map { it.ivCheck.visibility })
        assertEquals(listOf(false, true), cells.map { it.ivCheck.isSelected })
        // Both goods are on sale, so neither cell shows the sold-out mask.
        assertEquals(listOf(View.GONE, View.GONE), cells.map { it.tvMask1.visibility })
    }

    @Test
    fun inListModeTheSavedGoodsBecomeRowsOfTheCommonGoodsRow() {
        // The rows' goods image is a ComposeView, which composes only in a window with a lifecycle: the list is the activity's content.
        val from = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = adapter(from)
        adapter.setDataOfItems(firstPage(), listMode = true, canSelect = false, checkAll = false)
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        from.setContentView(list)
        list.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as SomeZzimItemListViewHolder).binding }
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), rows.map { it.commonGoodsItem.tvGoodsName.text.toString() })
        assertEquals(listOf("18,000", "12,500"), rows.map { it.commonGoodsItem.tvPrice.text.toString() })
        assertEquals(listOf(View.GONE, View.GONE), rows.map { it.ivCheck.visibility })
    }
}
